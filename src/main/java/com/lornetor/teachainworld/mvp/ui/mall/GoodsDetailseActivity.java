/*
 * Product detail screen that passes the loading and the actions to GoodsDetailsePresenter, which
 * it reaches through the IView getters. When data loads it asks the presenter for the goods
 * details once. Clicks on back, shop details and buy are handled in one switch. Buying is allowed
 * only when isLogin reports a logged-in user; otherwise a toast is shown and the presenter is
 * never called.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.common.X5WebView;
import com.lornetor.teachainworld.mvp.contract.GoodsDetailseContract;
import com.lornetor.teachainworld.mvp.presenter.GoodsDetailsePresenter;
import com.lornetor.teachainworld.utils.ToastUtils;

/**
 * 商品详情页
 */
public class GoodsDetailseActivity extends BaseActivity<GoodsDetailsePresenter> implements GoodsDetailseContract.IView {

    @BindView(R.id.banner_goods_detail)
    BGABanner bannerGoodsDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.tv_send_tea_garden)
    TextView tvSendTeaGarden;
    @BindView(R.id.tv_send_tea_stick)
    TextView tvSendTeaStick;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.tv_sales_volume)
    TextView tvSalesVolume;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.img_shop_avatar)
    ImageView imgShopAvatar;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_scope)
    TextView tvShopScope;
    /**
     * This view is both returned by a getter and used as a click target, unlike the back and buy
     * buttons, which have no field.
     */
    @BindView(R.id.tv_btn_shop_details)
    TextView tvBtnShopDetails;
    @BindView(R.id.ll_parameter)
    LinearLayout llParameter;
    @BindView(R.id.layout_tese)
    LinearLayout layoutTese;
    @BindView(R.id.x5_webView)
    X5WebView x5WebView;

    @Override
    protected GoodsDetailsePresenter buildPresenter() {
        return new GoodsDetailsePresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_goods_details;
    }

    /**
     * Left empty; the only loading happens in initEventLoadData.
     */
    @Override
    protected void initData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // The single presenter call here is the only data request this screen starts on its own.
        mPresenter.findShoppingsDetails();
    }

    /**
     * Package-private for the binding class in the same package; ids outside the three listed fall
     * through without effect.
     */
    @OnClick({R.id.img_btn_back, R.id.tv_btn_shop_details, R.id.tv_btn_buy})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.tv_btn_shop_details:
                mPresenter.intentShopDetails();
                break;
            case R.id.tv_btn_buy:
                // Returns early, so without a login the user sees only the toast and tvBtnBuy is
                // never reached.
                if (!isLogin()) {
                    ToastUtils.showTextToast(getViewContext(), "请先登录");
                    return;
                }
                mPresenter.tvBtnBuy();
                break;
        }
    }

    /**
     * The getters return the bound fields unchanged to satisfy GoodsDetailseContract.IView; they
     * are null until the binding runs and again after unbind.
     */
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
    public TextView tvSendTeaGarden() {
        return tvSendTeaGarden;
    }

    @Override
    public TextView tvSendTeaStick() {
        return tvSendTeaStick;
    }

    @Override
    public TextView tvShopType() {
        return tvShopType;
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
    public TextView tvSalesVolume() {
        return tvSalesVolume;
    }

    @Override
    public TextView tvCity() {
        return tvCity;
    }

    @Override
    public ImageView imgShopAvatar() {
        return imgShopAvatar;
    }

    @Override
    public TextView tvShopName() {
        return tvShopName;
    }

    @Override
    public TextView tvShopScope() {
        return tvShopScope;
    }

    @Override
    public TextView tvBtnShopDetails() {
        return tvBtnShopDetails;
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
