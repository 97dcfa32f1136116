/*
 * Hosts the four bottom tabs in one container, fl_main_content. switchTab does all fragment work
 * in a single transaction: it adds or shows the chosen tab's fragment, hides the other three, and
 * recolours the tab labels. The tab number is read from the intent both on first load and on each
 * onNewIntent. Resume and permission results are passed on to the presenter.
 */
package com.lornetor.teachainworld;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.MainContract;
import com.lornetor.teachainworld.mvp.presenter.MainPresenter;
import com.lornetor.teachainworld.mvp.ui.fragment.CultureFragment;
import com.lornetor.teachainworld.mvp.ui.fragment.HomePagerFragment;
import com.lornetor.teachainworld.mvp.ui.fragment.MeFragment;
import com.lornetor.teachainworld.mvp.ui.fragment.ShoppingFragment;

/**
 * 主页：0 首页，1 商城，2 文化，3 我的，由 int extra "tabNumber" 选择。
 * Each tab's fragment is created when the tab is first selected and then shown or hidden. A new
 * start while running drops the tab fragments, so they load again for the current login state.
 */
public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.IView {

    /**
     * Prefix of each tab fragment's tag, so the fragment for tab i is tagged e.g. "tab2" for tab
     * 2. switchTab and onNewIntent use these tags to find fragments the FragmentManager already
     * holds, including ones restored after the activity is recreated.
     */
    private static final String TAB_TAG = "tab";

    /**
     * The index order must match the tab numbers in createFragment's switch. The array length of 4
     * drives the loops in initView, switchTab and onNewIntent.
     */
    private TextView[] mTabs = new TextView[4];

    @Override
    protected MainPresenter buildPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        mTabs[0] = (TextView) findViewById(R.id.tv_tab_home);
        mTabs[1] = (TextView) findViewById(R.id.tv_tab_shopping);
        mTabs[2] = (TextView) findViewById(R.id.tv_tab_culture);
        mTabs[3] = (TextView) findViewById(R.id.tv_tab_me);
        for (int i = 0; i < mTabs.length; i++) {
            // The loop variable is copied into a final local so each anonymous listener captures
            // its own tab number.
            final int tabNumber = i;
            mTabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switchTab(tabNumber);
                }
            });
        }
    }

    @Override
    protected void initEventLoadData() {
        // A missing extra falls back to 0, the home tab.
        switchTab(getIntent().getIntExtra("tabNumber", 0));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see the new extras rather than the
        // launching ones.
        setIntent(intent);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAB_TAG + i);
            if (fragment != null) {
                transaction.remove(fragment);
            }
        }
        transaction.commit();
        // Runs the removals now rather than later. Otherwise switchTab would still find the old
        // fragments by tag and only show them instead of adding fresh ones.
        fragmentManager.executePendingTransactions();
        switchTab(intent.getIntExtra("tabNumber", 0));
    }

    /**
     * For a number outside 0..3, e.g. 7, no index matches, so every existing fragment is hidden
     * and no tab is marked selected.
     */
    private void switchTab(int tabNumber) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < mTabs.length; i++) {
            Fragment fragment = fragmentManager.findFragmentByTag(TAB_TAG + i);
            if (i == tabNumber) {
                if (fragment == null) {
                    transaction.add(R.id.fl_main_content, createFragment(i), TAB_TAG + i);
                } else {
                    transaction.show(fragment);
                }
                mTabs[i].setSelected(true);
                // The selected tab gets the green text colour; the others get grey #666666 below.
                mTabs[i].setTextColor(Color.parseColor("#4CAF50"));
            } else {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
                mTabs[i].setSelected(false);
                mTabs[i].setTextColor(Color.parseColor("#666666"));
            }
        }
        transaction.commit();
    }

    /**
     * Tab 0 and any unmatched number both get HomePagerFragment through the default branch.
     */
    private Fragment createFragment(int tabNumber) {
        switch (tabNumber) {
            case 1:
                return new ShoppingFragment();
            case 2:
                return new CultureFragment();
            case 3:
                return new MeFragment();
            default:
                return new HomePagerFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is told of every resume, including a return from another screen.
        mPresenter.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The super call first runs SimpleActivity's grant check, which may call
        // permissionSuccess; only then does the presenter see the raw result.
        mPresenter.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
