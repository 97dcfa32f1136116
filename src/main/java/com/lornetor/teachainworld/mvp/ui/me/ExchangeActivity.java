/*
 * Shows three pages of MyExchangeFragment in a ViewPager with a SlidingTabLayout strip above it,
 * one tab per entry in mTitles. initView fills the fragment list, gives it to MyPagerAdapter and
 * then links the tab strip to the pager. The adapter reads that list and the title array by the
 * same position, so both must keep the same length and order. No presenter is built, and the back
 * button only closes the screen.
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
import com.lornetor.teachainworld.mvp.ui.fragment.MyExchangeFragment;

import java.util.ArrayList;

//我的兑换啊
public class ExchangeActivity extends BaseActivity {
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages in tab order; the fragment at index i is shown under mTitles[i].
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * getPageTitle indexes this array directly, so a fourth fragment added without a fourth title
     * would throw ArrayIndexOutOfBoundsException.
     */
    private String[] mTitles = {"全部", "待收货", "已完成"};
    private MyPagerAdapter mAdapter;

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_exchange;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Each fragment gets its own argument: an empty string for the first tab, "3" and "4" for
        // the other two.
        mFagments.add(MyExchangeFragment.newInstance(""));
        mFagments.add(MyExchangeFragment.newInstance("3"));
        mFagments.add(MyExchangeFragment.newInstance("4"));

        mAdapter = new ExchangeActivity.MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Called after setAdapter so the tab strip can read the page count and titles from the
        // adapter already in place.
        slidingTab.setViewPager(viewPager);
    }

    @Override
    protected void initEventLoadData() {

    }


    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from the list, so a page exists only for a fragment added in
            // initView.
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

    @OnClick(R.id.img_btn_back)
    void allOnClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_btn_back:
                finish();
                break;
        }
    }


}
