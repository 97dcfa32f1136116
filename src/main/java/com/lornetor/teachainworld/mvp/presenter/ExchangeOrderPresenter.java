/*
 * Drives the exchange order screen: setData shows the goods passed in under "goodsDetaisl" with a
 * fixed quantity of one, and getDefaultAddress fills the address block from the server.
 * selectAddress and onActivityResult let the user pick another address, and both paths store it in
 * shippingAddressBean. payPassWordPopu reads that address and shows a password popup only when one
 * exists; the popup's commit button calls commitOrder. commitOrder posts the order and, on code
 * "200", opens ExchangeActivity and closes the popup. setData must run before commitOrder, which
 * reads exchangeBean.id.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ExchangeOrderContract;
import com.lornetor.teachainworld.mvp.model.ExchangeOrderModel;
import com.lornetor.teachainworld.mvp.ui.me.ExchangeActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyShippingAddressActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ExchangeOrderPresenter extends BasePresenter<ExchangeOrderContract.IView> implements ExchangeOrderContract.IPresenter {
    /**
     * Created in onCreate, which must precede getDefaultAddress and commitOrder.
     */
    private ExchangeOrderContract.IModel iModel;
    ExchangeBean exchangeBean;
    /**
     * Kept as a field so commitOrder's success handler can dismiss the popup that started it.
     */
    private MyPopu myPopu;
    /**
     * Starts as an empty bean, so payPassWordPopu's null checks report a missing address before
     * any address has loaded.
     */
    private ShippingAddressBean shippingAddressBean = new ShippingAddressBean();
    /**
     * Set true whenever an address is shown, either the server default or one picked by the user.
     */
    private boolean isAddress = false;//是否已有收货地址
    /**
     * Assigned each time the popup opens; commitOrder reads it, so commitOrder is only reached
     * through the popup's commit button.
     */
    EditText etPassword;

    @Override
    public void onCreate() {
        iModel = new ExchangeOrderModel();
    }

    //设置数据
    public void setData() {
        // The bean is the one ExchangeGoodsDetailsePresenter put in the intent, and its id is
        // later sent by commitOrder.
        exchangeBean = (ExchangeBean) mView.getActivity().getIntent().getSerializableExtra("goodsDetaisl");
        Glide.with(mView.getViewContext()).load(exchangeBean.thumbnail)
                .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder)) //占位图
                .apply(new RequestOptions().error(R.mipmap.home_placeholder))  //错误图
                .into(mView.imgGoodsPic());
        mView.tvGoodsName().setText(exchangeBean.name);
        mView.tvPrice().setText(exchangeBean.price);
        mView.tvMarketPrice().setText(exchangeBean.oldPrice);
        // The quantity is fixed at one, so the subtotal and total both equal the unit price, which
        // matches the "number" of "1" sent in commitOrder.
        mView.tvGoodsNum().setText("1");//购买数量
        mView.tvSubtotal().setText(exchangeBean.price);
        mView.tvSum().setText(exchangeBean.price);

    }

    /**
     * 获取默认收货地址
     */
    public void getDefaultAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // The response body is unwrapped into a ShippingAddressBean; the session value is appended
        // to the path as in the other requests.
        addSubscribe(iModel.getDefaultAddress("a/install/address/userShippingAddress/findDefaultAddress;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<ShippingAddressBean>() {
                    @Override
                    public void onSuccess(ShippingAddressBean addressBean) {
                        shippingAddressBean = addressBean;
                        // A response whose contacts, phone and province are all null counts as no
                        // default address, and the create-address prompt is shown; if any one is
                        // present, the address block is shown.
                        if (shippingAddressBean.getContacts() == null && shippingAddressBean.getPhoto() == null && shippingAddressBean.getProvinceName() == null) {
                            mView.llCreateAddress().setVisibility(View.VISIBLE);
                            mView.llAddressMessage().setVisibility(View.GONE);
                            isAddress = false;
                        } else {
                            isAddress = true;
                            mView.llCreateAddress().setVisibility(View.GONE);
                            mView.llAddressMessage().setVisibility(View.VISIBLE);
                            mView.tvNamePhone().setText(shippingAddressBean.getContacts() + "-" + shippingAddressBean.getPhoto());
                            // The parts are joined with no separators, for example province, city,
                            // district and then the detailed street text.
                            String strAddress=shippingAddressBean.getProvinceName()+shippingAddressBean.getCityName()+shippingAddressBean.getDistrictName()+shippingAddressBean.getDetailedAddress().toString();
                            mView.tvAddress().setText(strAddress);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * 点击选择收获地址按钮
     */
    public void selectAddress() {
        // Either way the picker opens with "orderAddress" set to 1 and request code 0, which
        // onActivityResult checks.
        if (isAddress) {
            Intent intentAddress = new Intent(mView.getViewContext(), MyShippingAddressActivity.class);
            intentAddress.putExtra("orderAddress", 1);
            mView.getActivity().startActivityForResult(intentAddress, 0);
        } else {
            Intent intentAddress = new Intent(mView.getViewContext(), MyShippingAddressActivity.class);
            intentAddress.putExtra("orderAddress", 1);
            mView.getActivity().startActivityForResult(intentAddress, 0);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 0 with result code 0 is handled, and the picker must put a Parcelable
        // ShippingAddressBean under "result".
        if (requestCode == 0 && resultCode == 0) {
            if (data != null) {
                // Replacing the bean here changes both the address payPassWordPopu checks and the
                // id commitOrder sends.
                shippingAddressBean = data.getExtras().getParcelable("result");
                mView.tvNamePhone().setText(shippingAddressBean.getContacts() + "-" + shippingAddressBean.getPhoto());
                String strAddress=shippingAddressBean.getProvinceName()+shippingAddressBean.getCityName()+shippingAddressBean.getDistrictName()+shippingAddressBean.getDetailedAddress().toString();
                mView.tvAddress().setText(strAddress);
                mView.llCreateAddress().setVisibility(View.GONE);
                mView.llAddressMessage().setVisibility(View.VISIBLE);
                isAddress = true;  //重新选择过地址  属性改为true
            }
        }
    }

    /**
     * 提交按钮
     */
    public void payPassWordPopu() {
        // Submission is blocked only when the detailed address, city id and province id are all
        // null.
        if (shippingAddressBean.getDetailedAddress() == null && shippingAddressBean.getCityId() == null && shippingAddressBean.getProvinceId() == null) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择收货地址");
        } else {
            myPopu = new MyPopu(mView.getViewContext());
            // Touching outside does not dismiss the popup, so only the close icon or a successful
            // order closes it.
            myPopu.setAllowDismissWhenTouchOutside(false)
                    .setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
            View popupView = myPopu.getContentView();
            etPassword = (EditText) popupView.findViewById(R.id.et_password);
            TextView tvTitle = (TextView) popupView.findViewById(R.id.tv_title);
            View imgClose = popupView.findViewById(R.id.img_close);
            tvTitle.setText("提交订单");
            imgClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myPopu.dismiss();
                }
            });
            View mBtnCommit = popupView.findViewById(R.id.tv_commit);
            mBtnCommit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A blank or whitespace-only password is rejected before any request is made.
                    if ("".equals(etPassword.getText().toString().trim())) {
                        ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                    } else {
                        commitOrder();
                    }
                }
            });
        }
    }

    public void commitOrder() {
        Map<String, String> map = new HashMap<>();
        // The body carries the goods id, the fixed quantity, the buyer's message and the chosen
        // address id.
        map.put("shoppingId", exchangeBean.id);
        map.put("number", "1");
        map.put("buyerMessage", mView.etBuyMessage().getText().toString());
        map.put("shipAddress", shippingAddressBean.getId());
        // The trimmed password is sent as its MD5 digest from MD5Util rather than as typed text.
        map.put("password", MD5Util.getMD5Str(etPassword.getText().toString().trim()));
        map.put("userId", "");
        addSubscribe(iModel.commitExchageOrder("a/order/conversionorder/teaShoppingConversionOrder/buyShopping;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleCodeMsg())
                .subscribeWith(new CommonSubscriber<CodeMsgBean>() {
                    @Override
                    public void onSuccess(CodeMsgBean codeMsgBean) {
                        // On code "200", the order list screen opens and the popup closes; other
                        // codes only show the message, so the popup stays open for another try.
                        if (codeMsgBean.getErrorCode().equals("200")) {
                            ToastUtils.showTextToast(mView.getViewContext(), codeMsgBean.getMsg());
                            Intent intent = new Intent(mView.getViewContext(), ExchangeActivity.class);
                            mView.getActivity().startActivity(intent);
                            myPopu.dismiss();
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), codeMsgBean.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Its content comes from popup_look_contactway, which must contain the et_password, tv_title,
     * img_close and tv_commit views that payPassWordPopu looks up.
     */
    class MyPopu extends BasePopupWindow {
        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(R.layout.popup_look_contactway);
        }
    }
}
