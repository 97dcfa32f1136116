/*
 * Lists the user's activities on four swipeable pages under a sliding tab strip, with one
 * MyActivityFragment for each status key. The pages are built in initEventLoadData, while initView
 * does nothing. The adapter reads the mFagments list and the mTitles array by the same position.
 * No tab is selected in code, so the pager opens on its first page, 全部. The back button closes the
 * screen.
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
import com.lornetor.teachainworld.mvp.ui.fragment.MyActivityFragment;

import java.util.ArrayList;

/**
 * 我的活动
 */
public class MyActivityActivity extends BaseActivity {
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Titles line up with the keys added in initEventLoadData: "" is 全部, "1" 进行中, "2" 审核中 and "3"
     * 已完成.
     */
    private String[] mTitles = {"全部", "进行中", "审核中", "已完成"};

    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // The list must be filled before the adapter is attached, because getCount reports its
        // size.
        mFagments.add(MyActivityFragment.newInstance(""));
        mFagments.add(MyActivityFragment.newInstance("1"));
        mFagments.add(MyActivityFragment.newInstance("2"));
        mFagments.add(MyActivityFragment.newInstance("3"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The adapter is set first because the tab strip builds its tabs from the pager it is
        // given.
        slidingTab.setViewPager(viewPager);

    }

    /**
     * 按钮的点击事件
     */
    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * FragmentPagerAdapter calls getItem only when its FragmentManager holds no fragment for that
     * position, so it returns the prebuilt page.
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
