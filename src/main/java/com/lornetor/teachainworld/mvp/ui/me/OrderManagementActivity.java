/*
 * Shows four order lists as swipeable tabs. initView creates one OrdermanagementFragment per
 * status code, "1" to "4", and places them in a ViewPager through MyPagerAdapter. It then links
 * the SlidingTabLayout to that pager, so the tab labels come from mTitles. No presenter is used,
 * and the back button only finishes the activity.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.mvp.ui.fragment.OrdermanagementFragment;

import java.util.ArrayList;

public class OrderManagementActivity extends BaseActivity {

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private String state="全部";

    private MyPagerAdapter mAdapter;
    /**
     * The fragments and mTitles are matched by index, so both must keep the same length and order.
     * getPageTitle indexes mTitles with positions counted from this list.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {"待付款", "待发货", "待收货","已完成"};

    @Override
    protected int getLayout() {
        return R.layout.activity_order_management;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected BasePresenter buildPresenter() {
        // Returns null because this screen has no presenter, so nothing in it may use mPresenter.
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is filled before setAdapter, so the pager sees all four pages when it first
        // asks the adapter for its count.
        mFagments.add(OrdermanagementFragment.newInstance("1"));
        mFagments.add(OrdermanagementFragment.newInstance("2"));
        mFagments.add(OrdermanagementFragment.newInstance("3"));
        mFagments.add(OrdermanagementFragment.newInstance("4"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // This call comes after setAdapter because SlidingTabLayout builds its tabs from the
        // pager's adapter and rejects a pager that has none.
        slidingTab.setViewPager(viewPager);
    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick(R.id.img_btn_back)
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }
    }

    /**
     * getItem returns the prebuilt fragment at that index instead of creating a new one. Each of
     * the four pages is therefore always the instance made in initView.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }


}
