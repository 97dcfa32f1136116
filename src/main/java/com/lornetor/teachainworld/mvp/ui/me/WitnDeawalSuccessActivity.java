/*
 * Shows the withdrawal success screen from the activity_withdraw_success layout. It loads no data
 * and builds no presenter, and its only action closes the screen when the back button is tapped.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class WitnDeawalSuccessActivity extends BaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw_success;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        // Any id other than the back button falls to the empty default and does nothing.
        switch (view.getId()) {
            case R.id.img_btn_back: {
                finish();
            }
            break;
            default: {
            }
        }
    }

    /**
     * 获取Presenter
     */
    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }
}
