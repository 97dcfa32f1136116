/*
 * Shows a refreshable list of deals with a filter area, using TradingFloorPresenter for every
 * request, list update and popup. initEventLoadData starts the first fetch and then calls
 * RefreshData. The presenter reaches the SmartRefreshLayout, the list, the empty-state layout and
 * the filter container through the IView getters. A tap on the screening text opens the filter
 * popup through the presenter.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.TradingFloorContract;
import com.lornetor.teachainworld.mvp.presenter.TradingFloorPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TransferTeaTreeFragment extends BaseFragment<TradingFloorPresenter> implements TradingFloorContract.IView{

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    @BindView(R.id.ll_screening)
    LinearLayout llScreening;

    @Override
    public TradingFloorPresenter buildPresenter() {
        return new TradingFloorPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_transfer_tea_tree;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {
        // The initial fetch is made first, then RefreshData; both run once, from the base class's
        // load step.
        mPresenter.findTeaTreeDealList();
        mPresenter.RefreshData();
    }

    /**
     * Only tv_screening is handled. The container the presenter works with, llScreening, is a
     * separate bound view exposed through its getter.
     */
    @OnClick({R.id.tv_screening})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_screening:
                mPresenter.screeningPopu();
                break;
        }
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
    public RelativeLayout rlNoData() {
        return rlNoData;
    }

    @Override
    public LinearLayout llScreening() {
        return llScreening;
    }

}
