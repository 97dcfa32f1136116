/*
 * Lists the user's activities for one state string given at creation. onCreate reads the string
 * from the arguments, and every onResume sends it to the presenter. The presenter reaches the list
 * and the empty-state layout through the two getters.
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
import com.lornetor.teachainworld.mvp.contract.MyActivitysFragmentContract;
import com.lornetor.teachainworld.mvp.presenter.MyActivitysFragmentPresenter;

public class MyActivityFragment extends BaseFragment<MyActivitysFragmentPresenter> implements MyActivitysFragmentContract.IView {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;


    /**
     * Set in onCreate from the "mState" argument; getString returns null if that key was never
     * put.
     */
    private String mState;


    @Override
    public MyActivitysFragmentPresenter buildPresenter() {
        return new MyActivitysFragmentPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {


    }


    /**
     * The fragment must be created here, because onCreate reads the "mState" key from these
     * arguments, and the key string has to match in both places.
     */
    public static final MyActivityFragment newInstance(String state) {
        MyActivityFragment f = new MyActivityFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", state);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
    public void onResume() {
        super.onResume();
        // Queried on each resume, so the request is repeated whenever the fragment returns to the
        // foreground.
        mPresenter.findMyActivty(mState);
    }
}
