/*
 * Commission screen that exposes its widgets to CommissionPresenter through the contract getters;
 * the presenter does the loading and display work. initEventLoadData calls parameterType, then
 * findUserCommission, then setLoadData, in that order. Each of the four clickable views maps to a
 * single action: back closes the activity, and the other three go to presenter methods for the
 * rules, withdrawal and the screening popup.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.CommissionContract;
import com.lornetor.teachainworld.mvp.presenter.CommissionPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommissionActivity extends BaseActivity<CommissionPresenter> implements CommissionContract.IView {
    private Context mContext;
    /**
     * CommissionActivity_ViewBinding fills these view fields and nulls them again in unbind.
     */
    @BindView(R.id.tv_commission)
    TextView tvCommission;
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tv_screen)
    TextView tvScreen;

    private String state = "全部";

    @Override
    protected CommissionPresenter buildPresenter() {
        return new CommissionPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_commission;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mContext = this;

    }

    @Override
    protected void initEventLoadData() {
        // These three presenter calls run once per start, in the order written.
        mPresenter.parameterType();
        mPresenter.findUserCommission();
        mPresenter.setLoadData();
    }

    /**
     * tv_screen is both a bound field and a click target. The other three ids are bound only for
     * clicks.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_commission_rules, R.id.ll_withdrawal, R.id.tv_screen})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back: //返回
                finish();
                break;
            case R.id.tv_commission_rules:  //佣金规则
                mPresenter.findAgreement();
                break;
            case R.id.ll_withdrawal: //提现
                mPresenter.intentCommissionWithdraw();
                break;
            // The presenter shows the screening popup. tvScreen is also handed to it through the
            // getter below.
            case R.id.tv_screen: //筛选
                mPresenter.showScreeningPopu();
                break;
        }
    }

    /**
     * The getters return the bound views directly, so they return null after unbind.
     */
    @Override
    public TextView tvCommission() {
        return tvCommission;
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
    public TextView tvScreen() {
        return tvScreen;
    }
}
