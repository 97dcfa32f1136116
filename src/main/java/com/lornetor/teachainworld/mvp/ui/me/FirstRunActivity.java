/*
 * Shows a BGABanner and a "go" TextView. initEventLoadData asks FirstRunPresenter to load the
 * banner, and the presenter reaches both views through the FirstRunContract.IView getters. The
 * activity fills nothing itself and wires no clicks.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.FirstRunContract;
import com.lornetor.teachainworld.mvp.presenter.FirstRunPresenter;

public class FirstRunActivity extends BaseActivity<FirstRunPresenter> implements FirstRunContract.IView {
    @BindView(R.id.banner_advertising)
    BGABanner bannerAdvertising;
    @BindView(R.id.tv_btn_go)
    TextView tvBtnGo;

    @Override
    protected FirstRunPresenter buildPresenter() {
        return new FirstRunPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_firstrun;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //沉浸式状态栏
        setSteepStatusBar(true);
        // The status-bar flag is set before this call so it is already in place when the base
        // class's onCreate runs.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initEventLoadData() {
        // All banner content and any behaviour of tvBtnGo come from the presenter via the getters
        // below.
        mPresenter.getFirstRunBanner();
    }

    @Override
    public BGABanner bannerAdvertising() {
        return bannerAdvertising;
    }

    @Override
    public TextView tvBtnGo() {
        return tvBtnGo;
    }

}
