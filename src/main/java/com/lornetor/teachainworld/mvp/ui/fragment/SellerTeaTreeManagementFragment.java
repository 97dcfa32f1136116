/*
 * Shows one filtered list of deal orders, with SellTeaTreeManagementPresenter doing all fetching
 * and drawing into the bound RecyclerView or the no-data layout. The filter string goes from
 * newInstance into the arguments Bundle, then into mState during onCreate. lazyLoad passes it
 * straight to findTeaTreeDealOrderList. Each instance therefore asks for its own filtered list.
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
import com.lornetor.teachainworld.mvp.contract.SellTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.presenter.SellTeaTreeManagementPresenter;

public class SellerTeaTreeManagementFragment extends BaseFragment<SellTeaTreeManagementPresenter> implements SellTeaTreeManagementContract.IView {
    private String mState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    @Override
    public SellTeaTreeManagementPresenter buildPresenter() {
        return new SellTeaTreeManagementPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_seller_tea_tree_management;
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
        // The base-class lazyLoad runs first. Here the state is passed as an argument, so the
        // presenter needs no getter for it, and this view offers none.
        mPresenter.findTeaTreeDealOrderList(mState);
    }

    /**
     * The key "mState" must match the one onCreate reads back, or the state arrives as null.
     */
    public static final SellerTeaTreeManagementFragment newInstance(String mState) {
        SellerTeaTreeManagementFragment f = new SellerTeaTreeManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", mState);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This read works only if the fragment came from newInstance, the only shown code that
        // sets arguments.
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

}
