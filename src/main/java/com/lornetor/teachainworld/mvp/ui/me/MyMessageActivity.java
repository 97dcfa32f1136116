/*
 * Shows three message lists as swipeable pages under a sliding tab bar. initView creates one
 * MyMessageFragment per tab, each given a state code, and hands them to a FragmentPagerAdapter
 * over the support fragment manager. It then links the tab layout to the pager, so the tab titles
 * come from mTitles. The only click handled is the back image, which finishes the activity, and no
 * presenter is built.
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

import java.util.ArrayList;

/**
 * @Description: 消息中心
 */
public class MyMessageActivity extends BaseActivity {

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Holds the pages in tab order. It is filled in initView and the adapter reads it live, so its
     * size is the page count.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Indexed by pager position, so it must be at least as long as mFagments or getPageTitle
     * throws.
     */
    private String[] mTitles = {"茶树交易信息", "茶品交易信息", "系统消息"};
    private MyPagerAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        //顺序须与mTitles一致
        mFagments.add(MyMessageFragment.newInstance("2"));
        // The codes are not ascending: the first tab gets "2", the second "3" and the third "1".
        // Each fragment exposes its code through mState().
        mFagments.add(MyMessageFragment.newInstance("3"));
        mFagments.add(MyMessageFragment.newInstance("1"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // Comes after setAdapter because the tab layout reads the adapter's count and titles when
        // it is linked.
        slidingTab.setViewPager(viewPager);
    }

    @Override
    protected BasePresenter buildPresenter() {
        // Returns null, so this screen has no presenter and never uses one.
        return null;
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
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFagments.get(position);
        }
    }
}
