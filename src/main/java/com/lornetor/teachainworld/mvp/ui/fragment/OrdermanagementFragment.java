/*
 * Shows a list screen for OrdermanagementPresenter. The fragment supplies only its layout, the
 * bound RecyclerView, the empty-state layout and a state string, while the presenter fetches the
 * data and fills the views. Callers create it through newInstance, which stores the state in the
 * arguments Bundle. onCreate reads that value into mState, and the presenter can get it through
 * mState(). Loading starts in lazyLoad.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.OrdermanagementContract;
import com.lornetor.teachainworld.mvp.presenter.OrdermanagementPresenter;

public class OrdermanagementFragment extends BaseFragment<OrdermanagementPresenter> implements OrdermanagementContract.IView {
    private String mState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @Override
    public OrdermanagementPresenter buildPresenter() {
        return new OrdermanagementPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_management;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
    }

    @Override
    protected void initEventLoadData() {
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // The base-class lazyLoad runs first. The state is not passed in this call, so the
        // presenter can reach it only through mState().
        mPresenter.findShopOrders();
    }

    /**
     * The state goes under the key "mState", the same key onCreate reads. The framework restores
     * arguments set this way when it re-creates the fragment, which a constructor parameter would
     * not survive.
     */
    public static final OrdermanagementFragment newInstance(String mState) {
        OrdermanagementFragment f = new OrdermanagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", mState);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is filled only by newInstance in the shown code, so this fragment must be
        // created through it.
        mState = getArguments().getString("mState");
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
    public String mState() {
        return mState;
    }

}
