/*
 * Shows a product detail screen and leaves loading and the exchange action to
 * ExchangeGoodsDetailsePresenter. The presenter reaches the banner, text views, layouts and
 * X5WebView through the IView getters. When BaseActivity runs initEventLoadData, the presenter
 * loads the details. The back button finishes the activity. The exchange button checks isLogin
 * first, so findTeashoppingConversion is called only for a logged-in user.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.common.X5WebView;
import com.lornetor.teachainworld.mvp.contract.ExchangeGoodsDetailseContract;
import com.lornetor.teachainworld.mvp.presenter.ExchangeGoodsDetailsePresenter;
import com.lornetor.teachainworld.utils.ToastUtils;

public class ExchangeGoodsDetailseActivity extends BaseActivity<ExchangeGoodsDetailsePresenter> implements ExchangeGoodsDetailseContract.IView {

    @BindView(R.id.banner_goods_detail)
    BGABanner bannerGoodsDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;//原价
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_yet_exchage_num)
    TextView tvYetExchageNum;
    @BindView(R.id.tv_inventory_num)
    TextView tvInventoryNum;
    @BindView(R.id.ll_parameter)
    LinearLayout llParameter;
    @BindView(R.id.layout_tese)
    LinearLayout layoutTese;
    @BindView(R.id.x5_webView)
    X5WebView x5WebView;

    @Override
    protected ExchangeGoodsDetailsePresenter buildPresenter() {
        return new ExchangeGoodsDetailsePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_goods_details;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // This is the screen's only load call, made when BaseActivity runs this hook; everything
        // shown comes from this presenter request.
        mPresenter.findHomeExchangeDetails();
    }

    @OnClick({R.id.img_btn_back, R.id.tv_btn_exchange})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_exchange:
                //确认兑换，判断用户是否登录
                if (!isLogin()) {
                    ToastUtils.showTextToast(getViewContext(), "请先登录");
                    // Returning here skips the presenter call entirely when isLogin is false, so a
                    // user who is not logged in starts no exchange request and sees only the
                    // toast.
                    return;
                }
                mPresenter.findTeashoppingConversion();
                break;
        }
    }

    @Override
    public BGABanner bannerGoodsDetail() {
        return bannerGoodsDetail;
    }

    @Override
    public TextView tvPrice() {
        return tvPrice;
    }

    @Override
    public TextView tvMarketPrice() {
        return tvMarketPrice;
    }

    @Override
    public TextView tvGoodsName() {
        return tvGoodsName;
    }

    @Override
    public TextView tvMail() {
        return tvMail;
    }

    @Override
    public TextView tvYetExchageNum() {
        return tvYetExchageNum;
    }

    @Override
    public TextView tvInventoryNum() {
        return tvInventoryNum;
    }

    @Override
    public LinearLayout llParameter() {
        return llParameter;
    }

    @Override
    public LinearLayout layoutTese() {
        return layoutTese;
    }

    @Override
    public X5WebView x5WebView() {
        return x5WebView;
    }
}
