/*
 * Order form for exchanging goods that hands all behaviour to ExchangeOrderPresenter and exposes
 * its bound views through the contract getters below. When data loads, it asks the presenter to
 * set the data first and then to fetch the default address. Taps on back, address selection and
 * order commit all go through one click handler, and every activity result is passed on to the
 * presenter. The getters return whatever the binding last stored, which is null before binding and
 * after unbind.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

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
import com.lornetor.teachainworld.mvp.contract.ExchangeOrderContract;
import com.lornetor.teachainworld.mvp.presenter.ExchangeOrderPresenter;

/**
 * 兑换下单页
 */
public class ExchangeOrderActivity extends BaseActivity<ExchangeOrderPresenter> implements ExchangeOrderContract.IView {

    @BindView(R.id.ll_create_address)
    LinearLayout llCreateAddress;
    @BindView(R.id.ll_address_message)
    LinearLayout llAddressMessage;
    @BindView(R.id.tv_name_phone)
    TextView tvNamePhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.img_goods_pic)
    ImageView imgGoodsPic;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_market_price)
    TextView tvMarketPrice;
    @BindView(R.id.et_buy_message)
    EditText etBuyMessage;
    @BindView(R.id.tv_goods_num)
    TextView tvGoodsNum;
    @BindView(R.id.tv_subtotal)
    TextView tvSubtotal;
    @BindView(R.id.tv_sum)
    TextView tvSum;

    /**
     * Left empty; all the setup for this screen happens in initEventLoadData through the
     * presenter.
     */
    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    protected ExchangeOrderPresenter buildPresenter() {
        return new ExchangeOrderPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEventLoadData() {
        // The two presenter calls run in this order, setData first and then getDefaultAddress,
        // each time the base class invokes this hook.
        mPresenter.setData();
        mPresenter.getDefaultAddress();
    }

    /**
     * Package-private so that the binding class in the same package can call it. Any id outside
     * the three listed matches no case and does nothing. Commit does not place the order here; it
     * asks the presenter for the payment password step.
     */
    @OnClick({R.id.img_btn_back, R.id.ll_select_address, R.id.tv_commit_order})
    void allOnClick(View view) {
        switch (view.getId()) {
            case R.id.img_btn_back:
                finish();
                break;
            case R.id.ll_select_address:
                mPresenter.selectAddress();
                break;
            case R.id.tv_commit_order:
                mPresenter.payPassWordPopu();
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so the base class still sees the result. The presenter then gets every
        // request and result code without filtering, including a canceled result whose data may be
        // null.
        super.onActivityResult(requestCode, resultCode, data);
        mPresenter.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The getters exist to satisfy ExchangeOrderContract.IView; each returns its bound field
     * unchanged and does no lookup of its own.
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
    public ImageView imgGoodsPic() {
        return imgGoodsPic;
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
    public TextView tvMarketPrice() {
        return tvMarketPrice;
    }

    @Override
    public EditText etBuyMessage() {
        return etBuyMessage;
    }

    @Override
    public TextView tvGoodsNum() {
        return tvGoodsNum;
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
