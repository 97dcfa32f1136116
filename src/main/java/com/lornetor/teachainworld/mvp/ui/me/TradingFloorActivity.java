/*
 * Runs a two-page trading screen in which a segmented tab bar and a ViewPager show a tea-tree
 * transfer page and a deal-record page. Each control follows the other: tab taps move the pager,
 * and swipes move the tab. The pages live in a list that the inner adapter reads, and the titles
 * come from a parallel array at the same index. The back button closes the screen, and the rules
 * link asks the presenter for the trading agreement.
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

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.TeaTreeTradingContract;
import com.lornetor.teachainworld.mvp.presenter.TeaTreeTradingPresenter;
import com.lornetor.teachainworld.mvp.ui.fragment.DealAccomplishFragment;
import com.lornetor.teachainworld.mvp.ui.fragment.TransferTeaTreeFragment;

import java.util.ArrayList;

/**
 * 交易大厅：茶树转让、交易成就两页，以及茶树交易规则。
 */
public class TradingFloorActivity extends BaseActivity<TeaTreeTradingPresenter> implements TeaTreeTradingContract.IView {
    @BindView(R.id.segment_tab)
    SegmentTabLayout segmentTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;

    /**
     * The order of this list fixes the page order, so index 0 must stay paired with the first
     * entry in mTitles.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {"茶树转让", "交易成就"};

    @Override
    protected TeaTreeTradingPresenter buildPresenter() {
        return new TeaTreeTradingPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_trading_floor;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The list is filled before setAdapter, so the pager sees a count of 2 from its first
        // query; adding pages later would need notifyDataSetChanged.
        mFagments.add(new TransferTeaTreeFragment());
        mFagments.add(new DealAccomplishFragment());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        segmentTab.setTabData(mTitles);
        segmentTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab highlight in step when the user swipes instead of tapping.
                segmentTab.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void initEventLoadData() {

    }

    /**
     * Bound to two ids; any other view passed in falls through the switch and does nothing.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_trading_agreement})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back://返回
                finish();
                break;
            case R.id.tv_trading_agreement://交易规则
                mPresenter.findAgreement();
                break;
        }
    }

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
            // mTitles and mFagments must have the same length, or a position past the end of the
            // titles throws ArrayIndexOutOfBoundsException.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }
}
