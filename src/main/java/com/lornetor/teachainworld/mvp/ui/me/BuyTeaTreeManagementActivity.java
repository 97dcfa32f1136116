/*
 * Shows the purchase-order list ("购入订单") as four tabs over a ViewPager. Each tab is a
 * BuyTeaTreeManagementFragment created with a state code: "", "2", "3" or "4". The "state" intent
 * extra picks the tab shown first. mFagments and mTitles are parallel, with index i giving both
 * the fragment and the tab title that MyPagerAdapter serves. The screen has no presenter, because
 * buildPresenter returns null.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.mvp.ui.fragment.BuyTeaTreeManagementFragment;

import java.util.ArrayList;

/**
 * 购入订单，按状态分页
 * ""   全部
 * "2"  待打款
 * "3"  未收款
 * "4"  已完成
 */
public class BuyTeaTreeManagementActivity extends BaseActivity {
    @BindView(R.id.tv_titlebar)
    TextView tvTitlebar;
    @BindView(R.id.ll_my_tea_tree)
    LinearLayout llMyTeaTree;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    private MyPagerAdapter mAdapter;

    /**
     * This initial value is replaced in initView by the "state" intent extra before it is ever
     * compared.
     */
    private String mState = "全部";

    /**
     * Its order must match mTitles, because MyPagerAdapter indexes both with the same position.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    private String[] mTitles = {"全部", "待打款", "未收款", "已完成"};


    @Override
    protected BasePresenter buildPresenter() {
        return null;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_tea_tree_management;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        tvTitlebar.setText("购入订单");
        llMyTeaTree.setVisibility(View.GONE);
        // The codes are added in the same order as mTitles. For example, code "2" sits at index 1
        // next to "待打款".
        mFagments.add(BuyTeaTreeManagementFragment.newInstance(""));
        mFagments.add(BuyTeaTreeManagementFragment.newInstance("2"));
        mFagments.add(BuyTeaTreeManagementFragment.newInstance("3"));
        mFagments.add(BuyTeaTreeManagementFragment.newInstance("4"));
        // slidingTab builds its tabs from the pager's adapter, so the adapter is set on the pager
        // before setViewPager is called.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        slidingTab.setViewPager(viewPager);

        // The caller must pass a "state" extra, because a null from getStringExtra would make the
        // equals calls below throw. For example, "3" selects tab 2 (未收款). A value outside "", "2",
        // "3" and "4" matches no branch and leaves the default first tab.
        mState = getIntent().getStringExtra("state");
        if (mState.equals("")){
            slidingTab.setCurrentTab(0);
        }
        if (mState.equals("2")){
            slidingTab.setCurrentTab(1);
        }
        if (mState.equals("3")){
            slidingTab.setCurrentTab(2);
        }
        if (mState.equals("4")){
            slidingTab.setCurrentTab(3);
        }
    }

    @Override
    protected void initEventLoadData() {

    }

    @OnClick({R.id.img_btn_back})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back: //返回
                finish();
                break;
        }
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count is 4, the size of mFagments after initView.
            return mFagments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The position must stay below mTitles.length. That holds because mTitles has as many
            // entries as mFagments.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter asks for an item only when it holds no fragment for that
            // position. This returns the instance built in initView.
            return mFagments.get(position);
        }
    }

}
