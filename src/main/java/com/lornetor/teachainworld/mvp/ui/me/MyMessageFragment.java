/*
 * One page of the message center: a refreshable list whose loading is left to MyMessagePresenter.
 * newInstance stores the state code in the arguments, and onCreate reads it back into mState. The
 * presenter reaches the refresh layout, the list and the state through the view accessors. Data is
 * requested only in lazyLoad, after the base class has done its own lazy-load step.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.MyMessageContract;
import com.lornetor.teachainworld.mvp.presenter.MyMessagePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * @Description: 消息中心Fragment
 */
public class MyMessageFragment extends BaseFragment<MyMessagePresenter> implements MyMessageContract.IView {

    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerView;

    /**
     * 当前Fragment 状态
     */
    private String mState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_message;
    }

    @Override
    protected void initData(Bundle bundle) {

    }


    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {

    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();                              //重载父类方法，实现懒加载必要操作
        mPresenter.setLoadData();                                                      //设置Fragment数据加载操作
    }

    /**
     * The code travels through the arguments rather than a field, so it survives the system
     * recreating the fragment from its arguments.
     */
    public static final MyMessageFragment newInstance(String mState) {
        MyMessageFragment fragment = new MyMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mState", mState);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to come from newInstance; without arguments, getArguments()
        // returns null and this line throws.
        mState = getArguments().getString("mState");
    }

    /**
     * Each fragment builds its own presenter, so the three tabs load their lists independently.
     */
    @Override
    public MyMessagePresenter buildPresenter() {
        return new MyMessagePresenter();
    }

    @Override
    public SmartRefreshLayout smartRefreshLayout() {
        return smartRefreshLayout;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }

    /**
     * Returns the code from the arguments, for example "2" on the first tab of MyMessageActivity,
     * and null before onCreate has run.
     */
    @Override
    public String mState() {
        return mState;
    }
}
