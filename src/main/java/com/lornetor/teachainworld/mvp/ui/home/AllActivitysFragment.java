/*
 * One tab of the event list. AllActivitysFragmentPresenter fetches that tab's events and fills the
 * RecyclerView or shows the no-data layout. The tab's state string arrives through newInstance and
 * the arguments Bundle, is read in onCreate, and reaches the presenter through mState(). Fetching
 * happens in onResume, so the list is requested again each time the fragment resumes, not only the
 * first time.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.AllActivitysFragmentContract;
import com.lornetor.teachainworld.mvp.presenter.AllActivitysFragmentPresenter;

public class AllActivitysFragment extends BaseFragment<AllActivitysFragmentPresenter> implements AllActivitysFragmentContract.IView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.rl_no_data)
    RelativeLayout rlNoData;
    private String mState;

    @Override
    public AllActivitysFragmentPresenter buildPresenter() {
        return new AllActivitysFragmentPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_activity;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
    }

    @Override
    protected void initEventLoadData() {

    }

    /**
     * The key "mState" must match the one onCreate reads back.
     */
    public static final AllActivitysFragment newInstance(String mState) {
        AllActivitysFragment f = new AllActivitysFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", mState);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This requires creation through newInstance, the only shown code that fills the
        // arguments.
        mState = getArguments().getString("mState");
    }

    @Override
    public void onResume() {
        super.onResume();
        // findAllActivitysList takes no argument, so this tab's state reaches the presenter only
        // through mState().
        mPresenter.findAllActivitysList();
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
