/*
 * Displays the "title" intent extra in the header and has no presenter and no data loading. Its
 * only action is the back icon, which finishes the activity.
 */
package com.lornetor.teachainworld.mvp.ui.culture;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;

public class CultureDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * @return 返回Presenter
     */
    @Override
    protected BasePresenter buildPresenter() {
        // Returning null means this screen has no presenter, so nothing here may call mPresenter.
        return null;
    }

    /**
     * @return 返回布局文件
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_culture_details;
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {

    }

    /**
     * 初始化界面
     *
     * @param savedInstanceState
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        // The header shows whatever title the opening screen put in the intent.
        tv_title.setText(getIntent().getStringExtra("title"));
    }

    /**
     * 事件处理和加载网络数据
     */
    @Override
    protected void initEventLoadData() {

    }
    @OnClick(R.id.img_btn_back)
    void allOnClick(View view){
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
        }
    }
}
