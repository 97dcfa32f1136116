/*
 * Runs the order confirmation screen and leaves all of its logic to ConfirmOrderPresenter. The
 * activity only binds its views, forwards clicks and activity results, and returns each bound view
 * through the ConfirmOrderContract.IView getters so the presenter can read and fill it.
 * BaseActivity calls the hooks: buildPresenter and getLayout supply the presenter and the layout,
 * initData keeps a reference to this activity, and initEventLoadData starts loading. Every
 * activity result is passed to the presenter unchanged, after the base class has handled it.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BaseActivity;
import com.lornetor.teachainworld.mvp.contract.ConfirmOrderContract;
import com.lornetor.teachainworld.mvp.presenter.ConfirmOrderPresenter;

public class ConfirmOrderActivity extends BaseActivity<ConfirmOrderPresenter> implements ConfirmOrderContract.IView {

    @BindView(R.id.ll_create_address)
    LinearLayout llCreateAddress;
    @BindView(R.id.ll_address_message)
    LinearLayout llAddressMessage;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_shop_avatar)
    ImageView imgShopAvatar;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_mail)
    TextView tvMail;
    @BindView(R.id.ll_tea_garden)
    LinearLayout llTeaGarden;
    @BindView(R.id.tv_tea_garden)
    TextView tvTeaGarden;
    @BindView(R.id.ll_tea_ticket)
    LinearLayout llTeaTicket;
    @BindView(R.id.tv_tea_ticket)
    TextView tvTeaTicket;
    @BindView(R.id.et_buy_message)
    EditText etBuyMessage;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_goods_mail)
    TextView tvGoodsMail;
    @BindView(R.id.tv_goods_number)
    TextView tvGoodsNumber;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    /**
     * Assigned in initData and passed to the presenter's selectAddress, which gives the presenter
     * an Activity to work with.
     */
    Activity mActivity;

    @Override
    protected ConfirmOrderPresenter buildPresenter() {
        return new ConfirmOrderPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void initData() {
        mActivity = this;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initEventLoadData() {
        // Starts loading through the presenter, calling setData before getDefaultAddress. Both
        // calls rely on mPresenter having already been created from buildPresenter.
        mPresenter.setData();
        mPresenter.getDefaultAddress();
    }

    @OnClick({R.id.img_btn_back, R.id.ll_select_address, R.id.tv_btn_subtract, R.id
            .tv_btn_add, R.id.tv_btn_commit})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.ll_select_address:
                mPresenter.selectAddress(mActivity);
                break;
            // Subtract, add and commit pass no arguments, so the presenter must reach the screen's
            // current state through the IView getters.
            case R.id.tv_btn_subtract:
                mPresenter.tvBtnSubtract();
                break;
            case R.id.tv_btn_add:
                mPresenter.tvBtnAdd();
                break;
            case R.id.tv_btn_commit:
                mPresenter.commitOrder();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class's own result handling still happens, then the
        // presenter gets the same three values.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Each IView getter returns the field assigned by ConfirmOrderActivity_ViewBinding; after
     * unbind has run, every one of them returns null.
     */
    @Override
    public LinearLayout llCreateAddress() {
        return llCreateAddress;
    }

    @Override
    public LinearLayout llAddressMessage() {
        return llAddressMessage;
    }

    @Override
    public TextView tvNamePhone() {
        return tvNamePhone;
    }

    @Override
    public TextView tvAddress() {
        return tvAddress;
    }

    @Override
    public TextView tvShopName() {
        return tvShopName;
    }

    @Override
    public ImageView imgShopAvatar() {
        return imgShopAvatar;
    }

    @Override
    public TextView tvGoodsName() {
        return tvGoodsName;
    }

    @Override
    public TextView tvPrice() {
        return tvPrice;
    }

    @Override
    public TextView tvGoodsNum() {
        return tvGoodsNum;
    }

    @Override
    public TextView tvMail() {
        return tvMail;
    }

    @Override
    public LinearLayout llTeaGarden() {
        return llTeaGarden;
    }

    @Override
    public TextView tvTeaGarden() {
        return tvTeaGarden;
    }

    @Override
    public LinearLayout llTeaTicket() {
        return llTeaTicket;
    }

    @Override
    public TextView tvTeaTicket() {
        return tvTeaTicket;
    }

    @Override
    public EditText etBuyMessage() {
        return etBuyMessage;
    }

    @Override
    public TextView tvGoodsPrice() {
        return tvGoodsPrice;
    }

    @Override
    public TextView tvGoodsMail() {
        return tvGoodsMail;
    }

    @Override
    public TextView tvGoodsNumber() {
        return tvGoodsNumber;
    }

    @Override
    public TextView tvSubtotal() {
        return tvSubtotal;
    }

    @Override
    public TextView tvSum() {
        return tvSum;
    }
}
