/*
 * Shows the user's benefits as a summary text and a list. When loading starts, initEventLoadData
 * calls the presenter's findListByUser. The two views go to the presenter through the contract
 * interface, and nothing in this class fills them. The back button closes the screen.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MyBenefitContract;
import com.lornetor.teachainworld.mvp.presenter.MyBenefitPresenter;

/**
 * 我的权益
 */
public class MyBenefitActivity extends BaseActivity<MyBenefitPresenter> implements MyBenefitContract.IView{

    @BindView(R.id.tv_my_benefit)
    TextView tvMyBenefit;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @Override
    protected MyBenefitPresenter buildPresenter() {
        return new MyBenefitPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_benefit;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // This is the only load call in the class; nothing else asks for the list again.
        mPresenter.findListByUser();

    }

    /**
     * 按钮的点击事件
     */
    @OnClick( { R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public TextView tvMyBenefit() {
        return tvMyBenefit;
    }

    @Override
    public RecyclerView recyclerView() {
        // Returned as bound; this class sets no adapter or layout manager on it.
        return recyclerView;
    }
}
