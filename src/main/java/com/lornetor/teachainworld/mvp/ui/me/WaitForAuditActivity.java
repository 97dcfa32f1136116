/*
 * Shows a fixed waiting-for-audit screen. The layout supplies all the content, the lifecycle hooks
 * do nothing, and the only behaviour is that the back button closes the activity.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class WaitForAuditActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected int getLayout() {
        return R.layout.activity_waitfor_audit;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventLoadData() {

    }

    @Override
    protected BasePresenter buildPresenter() {
        // No presenter is built, so nothing on this screen can rely on mPresenter.
        return null;
    }


    @OnClick(R.id.img_btn_back)
    void allOnClick(View view) {
        // Only the back id is registered for clicks, so this switch handles a single case.
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }

    }
}
