/*
 * Shows mall orders on five swipeable pages under a sliding tab strip, with one MallOrdersFragment
 * for each order status. initData reads the "state" intent extra. initView builds the pages,
 * attaches the adapter and opens the tab whose key matches that extra, so it relies on initData
 * having run first. The adapter reads mFagments and mTitles by the same position. The back button
 * closes the screen.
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
import com.lornetor.teachainworld.mvp.ui.fragment.MallOrdersFragment;

import java.util.ArrayList;

/**
 * 商城订单的页面
 */
public class MallOrdersActivity extends BaseActivity{

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    /**
     * Status key for the tab to open; initData overwrites this default, and only "" and "1" to "4"
     * select a tab.
     */
    private String state="全部";
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Titles by page position; there must be at least as many titles as fragments, or getPageTitle
     * throws for the extra pages.
     */
    private String[] mTitles = {"全部","未付款","待发货","待收货","已完成"};

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mallorders;
    }

    @Override
    protected void initData() {
        state = getIntent().getStringExtra("state");

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each fragment gets its page's status key: "" for all orders and "1" to "4" for the four
        // statuses, in the same order as mTitles.
        mFagments.add(MallOrdersFragment.newInstance(""));
        mFagments.add(MallOrdersFragment.newInstance("1"));
        mFagments.add(MallOrdersFragment.newInstance("2"));
        mFagments.add(MallOrdersFragment.newInstance("3"));
        mFagments.add(MallOrdersFragment.newInstance("4"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The pager needs its adapter before this call, because the tab strip builds its tabs from
        // that pager.
        slidingTab.setViewPager(viewPager);
        // Maps the key to a tab index, e.g. state "3" selects index 3, 待收货; any other key selects
        // nothing, so the first page stays shown.
        if(state.equals("")){
            slidingTab.setCurrentTab(0);
        }
        if(state.equals("1")){
            slidingTab.setCurrentTab(1);
        }
        if(state.equals("2")){
            slidingTab.setCurrentTab(2);
        }
        if(state.equals("3")){
            slidingTab.setCurrentTab(3);
        }
        if(state.equals("4")){
            slidingTab.setCurrentTab(4);
        }
    }

    @Override
    protected void initEventLoadData() {

    }

    /**
     * 按钮的点击事件
     */
    @OnClick( { R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()){
            case R.id.img_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for that
     * position yet, so it returns the prebuilt page instead of making a new one.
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
