/*
 * Shows one list of mall orders for a state string. newInstance puts the state in the arguments,
 * onCreate copies it into mState, and the presenter reads it through mState() when it fills
 * recyclerView or rlNoData. Loading starts in lazyLoad; initEventLoadData does nothing.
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
import com.lornetor.teachainworld.mvp.contract.MallOrdersContract;
import com.lornetor.teachainworld.mvp.presenter.MallOrdersPresenter;

public class MallOrdersFragment extends BaseFragment<MallOrdersPresenter> implements MallOrdersContract.IView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Set once in onCreate from the arguments and returned unchanged by mState().
     */
    private String mState;

    @Override
    public MallOrdersPresenter buildPresenter() {
        return new MallOrdersPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_orders;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View rootView) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        mPresenter.findOrderList();
    }

    /**
     * The only place here that sets the "mState" argument, so create the fragment through it.
     */
    public static final MallOrdersFragment newInstance(String state) {
        MallOrdersFragment fragment = new MallOrdersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", state);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here, which holds when the fragment comes from
        // newInstance.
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
