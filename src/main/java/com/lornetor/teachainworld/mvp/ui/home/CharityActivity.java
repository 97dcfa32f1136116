/*
 * Shows a refreshable charity list and a count text. CharityPresenter does the loading and fills
 * the views through the IView getters. initEventLoadData starts the first fetch and then calls
 * setLoadData. The donate button goes to findSavePar in the presenter, and back closes the screen.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.CharityContract;
import com.lornetor.teachainworld.mvp.presenter.CharityPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 慈善
 */

public class CharityActivity extends BaseActivity<CharityPresenter> implements CharityContract.IView{
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tv_chatity_num)
    TextView tvChatityNum;

    @Override
    protected CharityPresenter buildPresenter() {
        return new CharityPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chatity;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEventLoadData() {
        // The fetch is issued before setLoadData; both run once, from the base class's load step.
        mPresenter.findCharityList();
        mPresenter.setLoadData();
    }

    @Override
    public SmartRefreshLayout smartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    @Override
    public TextView tvChatityNum() {
        return tvChatityNum;
    }

    /**
     * Only these two ids are handled. A view with any other id matches no case and is ignored.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_btn_donate})
    void allOnClick(View view){
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_donate:
                mPresenter.findSavePar();
                break;
        }
    }

}
