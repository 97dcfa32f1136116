/*
 * Culture home screen: its presenter fills the banner and the RecyclerView when the base fragment
 * asks for events and data, and three tappable views open other screens. The message icon opens
 * MyMessageActivity. The two text entries both open CultureActivity and differ only in the "title"
 * extra they put in the intent. The bound views are handed to the presenter through the contract's
 * accessors.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseFragment;
import com.lornetor.teachainworld.mvp.contract.CultureContract;
import com.lornetor.teachainworld.mvp.presenter.CulturePresenter;
import com.lornetor.teachainworld.mvp.ui.culture.CultureActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyMessageActivity;

public class CultureFragment extends BaseFragment<CulturePresenter> implements CultureContract.IView {
    @BindView(R.id.banner_culture)
    BGABanner bannerCulture;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @Override
    public CulturePresenter buildPresenter() {
        return new CulturePresenter();
    }

    @Override
    protected void initData(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_culture;
    }

    @Override
    protected void initView(Bundle savedInstanceState, View view) {

    }

    @Override
    protected void initEventLoadData() {
        // The banner is passed in directly here, and bannerCulture() also hands it out.
        mPresenter.getBanner(bannerCulture);
        mPresenter.getCultureData();
    }
    /**
     * Handles clicks for exactly these three ids; any other id matches no case and nothing starts.
     */
    @OnClick({R.id.img_message,R.id.tv_tea_culture,R.id.tv_tourism_cuture})
    void allOnClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.img_message:
                intent = new Intent(getActivity(), MyMessageActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_tea_culture:
                // Both culture entries open the same activity, and the "title" extra is all that
                // tells them apart, so the receiving side must read that same key.
                intent = new Intent(getViewContext(), CultureActivity.class);
                intent.putExtra("title","茶文化");
                startActivity(intent);
                break;
            case R.id.tv_tourism_cuture:
                intent = new Intent(getViewContext(), CultureActivity.class);
                intent.putExtra("title","旅游文化");
                startActivity(intent);
                break;
        }
    }

    @Override
    public BGABanner bannerCulture() {
        return bannerCulture;
    }

    @Override
    public RecyclerView recyclerView() {
        return recyclerView;
    }
}
