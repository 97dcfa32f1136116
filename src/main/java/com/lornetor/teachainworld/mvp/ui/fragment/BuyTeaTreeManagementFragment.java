/*
 * Hosts a list that its presenter fills through teaTreeDealOrderBuyList, asked for with a state
 * string. newInstance stores that string in the arguments bundle, onCreate copies it into mState,
 * and lazyLoad hands it to the presenter. The presenter gets the RecyclerView, the no-data layout
 * and the fragment itself through the contract's accessor methods, and activity results are
 * forwarded to it.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.BuyTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.presenter.BuyTeaTreeManagementPresenter;

public class BuyTeaTreeManagementFragment extends BaseFragment<BuyTeaTreeManagementPresenter> implements BuyTeaTreeManagementContract.IView {
    /**
     * Filled from the arguments in onCreate, before lazyLoad passes it on; it is null if the
     * bundle has no "mState" key.
     */
    private String mState;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;

    /**
     * Holds this same instance, so getFragmnet can give the presenter the fragment it works for.
     */
    private Fragment fragmnet = this;

    @Override
    public BuyTeaTreeManagementPresenter buildPresenter() {
        return new BuyTeaTreeManagementPresenter();
    }

    @Override
    protected void initData(Bundle args) {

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
        // Relies on onCreate having already set mState from the arguments.
        mPresenter.teaTreeDealOrderBuyList(mState);
    }

    /**
     * Create the fragment through this method rather than the constructor: onCreate calls
     * getArguments() without a null check, and the key written here must match the "mState" key
     * read there.
     */
    public static final BuyTeaTreeManagementFragment newInstance(String mState){
        BuyTeaTreeManagementFragment fragment = new BuyTeaTreeManagementFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState",mState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base handling, the presenter receives the same request code, result code and
        // data, so results of activities it starts come back to it.
        mPresenter.onActivityResult(requestCode,resultCode,data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are kept when the fragment is re-created, so reading the state from them here
        // restores it after re-creation as well.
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
    public Fragment getFragmnet() {
        return fragmnet;
    }
}
