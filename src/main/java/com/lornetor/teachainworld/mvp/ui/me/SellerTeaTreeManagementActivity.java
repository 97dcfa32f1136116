/*
 * Seller's tea tree screen. Five SellerTeaTreeManagementFragment pages, one per order state, sit
 * in a ViewPager under a SlidingTabLayout, and a transfer action is left to the presenter. Three
 * things must stay in step by position: the fragments in mFagments, the titles in mTitles, and the
 * state-to-tab mapping in initView. The launching Intent may choose the opening tab through its
 * "state" extra.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.SellerTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.presenter.SellerTeaTreeManagementPresenter;
import com.lornetor.teachainworld.mvp.ui.fragment.SellerTeaTreeManagementFragment;

import java.util.ArrayList;

public class SellerTeaTreeManagementActivity extends BaseActivity<SellerTeaTreeManagementPresenter> implements SellerTeaTreeManagementContract.IView {

    @Override
    protected SellerTeaTreeManagementPresenter buildPresenter() {
        return new SellerTeaTreeManagementPresenter();
    }

    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.tv_tea_tree)
    TextView tvTeaTree;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * State code of the tab to open. It stays "1", the first tab, when the Intent has no "state"
     * extra.
     */
    private String mState = "1";

    /**
     * Page fragments, filled once in initView. The adapter reads this list directly.
     */
    private ArrayList<Fragment> mFagments = new ArrayList<>();
    /**
     * Titles by position. This array needs at least as many entries as mFagments, because
     * getPageTitle indexes it with the same position.
     */
    private String[] mTitles = {"排单中", "已取消", "未付款", "已打款", "已完成"};
    private MyPagerAdapter mAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_seller_tea_tree_management;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

        // State codes are not in numeric order. Positions 0–4 hold "1", "5", "2", "3", "4",
        // matching queuing, cancelled, unpaid, paid and completed.
        mFagments.add(SellerTeaTreeManagementFragment.newInstance("1"));
        mFagments.add(SellerTeaTreeManagementFragment.newInstance("5"));
        mFagments.add(SellerTeaTreeManagementFragment.newInstance("2"));
        mFagments.add(SellerTeaTreeManagementFragment.newInstance("3"));
        mFagments.add(SellerTeaTreeManagementFragment.newInstance("4"));

        mAdapter = new SellerTeaTreeManagementActivity.MyPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(mAdapter);
        // The tabs are linked after the adapter is set, so the tab strip can take its titles from
        // the pager's adapter.
        slidingTab.setViewPager(viewPager);

        String state = getIntent().getStringExtra("state");
        if (state != null) {
            mState = state;
        }
        // Maps the state code to its tab; for example, state "5" opens tab 1, cancelled. An
        // unknown code matches none of these checks, leaving the pager on its first page.
        if (mState.equals("1")) {
            slidingTab.setCurrentTab(0);
        }
        if (mState.equals("5")) {
            slidingTab.setCurrentTab(1);
        }
        if (mState.equals("2")) {
            slidingTab.setCurrentTab(2);
        }
        if (mState.equals("3")) {
            slidingTab.setCurrentTab(3);
        }
        if (mState.equals("4")) {
            slidingTab.setCurrentTab(4);
        }

    }

    @Override
    protected void initEventLoadData() {
        // Loading is left to the presenter, which can reach the tea tree text through tvTeaTree().
        mPresenter.findSavePar();
    }

    @Override
    public TextView tvTeaTree() {
        return tvTeaTree;
    }

    @OnClick({R.id.img_btn_back, R.id.tv_btn_transfer})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_transfer://转让

                mPresenter.teaTreeTransferPopu();

                break;
            default:
                break;
        }
    }

    /**
     * Adapter over the activity's own lists. FragmentPagerAdapter keeps created pages in the
     * fragment manager, so getItem runs only the first time a position is needed.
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
