/*
 * Hosts a search bar and a tabbed pager whose tabs ShoppingPresenter builds. initEventLoadData
 * asks the presenter for the tab list. The presenter reaches the search view, SlidingTabLayout,
 * ViewPager and a FragmentManager through the IView getters. The FragmentManager handed out is the
 * child manager, so the pager's pages are nested in this fragment. Taps on the search text and the
 * message icon each start a separate activity.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.ShoppingContract;
import com.lornetor.teachainworld.mvp.presenter.ShoppingPresenter;
import com.lornetor.teachainworld.mvp.ui.mall.SearchGoodsActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyMessageActivity;

public class ShoppingFragment extends BaseFragment<ShoppingPresenter> implements ShoppingContract.IView {

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.sliding_tab)
    SlidingTabLayout slidingTab;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public ShoppingPresenter buildPresenter() {
        return new ShoppingPresenter();
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopping;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {
    }

    @Override
    protected void initEventLoadData() {
        // The tabs come only from the presenter; this fragment sets no pager adapter of its own.
        mPresenter.getGuideTab();
    }

    /**
     * One handler serves both ids. A view with any other id matches no case and does nothing.
     */
    @OnClick({R.id.tv_search, R.id.img_message})
    void allOnClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.tv_search:
                // The search intent uses getViewContext() and the message intent uses
                // getActivity(). Both serve only as the context for starting the activity.
                intent = new Intent(getViewContext(), SearchGoodsActivity.class);
                startActivity(intent);
                break;
            case R.id.img_message://消息
                intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public TextView tvSearch() {
        return tvSearch;
    }

    @Override
    public SlidingTabLayout slidingTab() {
        return slidingTab;
    }

    @Override
    public ViewPager viewPager() {
        return viewPager;
    }

    @Override
    public FragmentManager fragmentManager() {
        // The child manager is returned so that fragments placed in the pager belong to this
        // fragment's lifecycle, not to the host activity's manager.
        return getChildFragmentManager();
    }

}
