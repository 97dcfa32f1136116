package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.HelpCenterContract;
import com.lornetor.teachainworld.mvp.presenter.HelpCenterPresenter;

//帮助中心
public class HelpCenterActivity extends BaseActivity<HelpCenterPresenter> implements HelpCenterContract.IView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @Override
    protected HelpCenterPresenter buildPresenter() {
        return new HelpCenterPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_help_center;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        mPresenter.setData();
    }

    @OnClick(R.id.img_btn_back)
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }
    }


    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }
}
