/*
 * Shows the event list split into four tabs, each an AllActivitysFragment with its own state
 * string, paged in a ViewPager under a SlidingTabLayout. There is no presenter. initEventLoadData
 * builds the fragments, sets the adapter and links the tabs. The adapter reads fragments and
 * titles from two parallel collections by position, so mFagments and mTitles must keep the same
 * length and order.
 */
package com.lornetor.teachainworld.mvp.ui.home;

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

import java.util.ArrayList;

/**
 * 全部活动
 */
public class AllActivitysActivity extends BaseActivity {
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * The title at index i labels the fragment at mFagments index i. The adapter's getPageTitle
     * supplies these titles to the tab layout.
     */
    private String[] mTitles = new String[]{"全部", "即将开始", "进行中", "已结束"};
    private MyPagerAdapter mAdapter;

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_all_activitys;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void initView(Bundle savedInstanceState) {
    }

    @Override
    protected void initEventLoadData() {
        // The states "", "1", "2" and "3" pair with titles 0 to 3 by insertion order. The empty
        // string goes to the first tab.
        mFagments.add(AllActivitysFragment.newInstance(""));
        mFagments.add(AllActivitysFragment.newInstance("1"));
        mFagments.add(AllActivitysFragment.newInstance("2"));
        mFagments.add(AllActivitysFragment.newInstance("3"));
        // The adapter is set before setViewPager because the tab layout takes its tabs and titles
        // from the pager's adapter when linked.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        slidingTab.setViewPager(viewPager);
    }

    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }
    }

    /**
     * getCount comes from mFagments while titles come from mTitles. Adding a fragment without a
     * title would make getPageTitle index past the array.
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
