/*
 * Drives the order-confirmation screen for buying a single product: it fills the view from the
 * product passed in the launching intent, loads the default shipping address, and keeps the
 * quantity, subtotal, reward rows and total in step as the user taps plus or minus. The quantity
 * lives only in the view's text, so every recalculation reads it back from tvGoodsNum. The product
 * and the chosen address are kept in fields that commitOrder reads to build the order request. The
 * order string the server returns is paid through the Alipay SDK on a worker thread, and mHandler
 * brings the outcome back to show a toast or open the orders screen.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ConfirmOrderContract;
import com.lornetor.teachainworld.mvp.model.ConfirmOrderModel;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;
import com.lornetor.teachainworld.mvp.ui.mall.entity.PayResultBean;
import com.lornetor.teachainworld.mvp.ui.me.MallOrdersActivity;
import com.lornetor.teachainworld.mvp.ui.me.MyShippingAddressActivity;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;
import com.lornetor.teachainworld.utils.BigDecimalUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class ConfirmOrderPresenter extends BasePresenter<ConfirmOrderContract.IView> implements ConfirmOrderContract.IPresenter {
    private ConfirmOrderContract.IModel iModel;
    private MyPopu myPopu;
    /**
     * Product being ordered, filled only by setData; the steppers and commitOrder dereference it,
     * so setData must run before any of them.
     */
    RecommendBean recommendBean;
    EditText etPassword;

    /**
     * Filled by getDefaultAddress or by onActivityResult when the user picks another address;
     * commitOrder refuses to submit while it is null or has none of its location fields.
     */
    private ShippingAddressBean shippingAddressBean = null;//收货地址
    /**
     * True only after getDefaultAddress receives an address with contact, phone or province set;
     * selectAddress reads it.
     */
    private boolean isAddress = false;

    @Override
    public void onCreate() {
        // The model must exist before getDefaultAddress or commitOrder are called, since both go
        // through it.
        iModel = new ConfirmOrderModel();
    }

    /**
     * Reads the product from the intent extra "goodsDetaisl" and fills every price, postage and
     * reward view from it, using the quantity already shown in tvGoodsNum (normally its starting
     * value) for the subtotal and total.
     */
    public void setData() {
        recommendBean = (RecommendBean) mView.getActivity().getIntent().getSerializableExtra("goodsDetaisl");


        mView.tvShopName().setText(recommendBean.shoppingName);
        mView.tvGoodsName().setText(recommendBean.name);
        mView.tvPrice().setText("￥" + recommendBean.price);
        Glide.with(mView.getViewContext())
                .load(recommendBean.thumbnail)
                .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder))
                .apply(new RequestOptions().error(R.mipmap.home_placeholder))
                .into(mView.imgShopAvatar());

        // The price and quantity strings are parsed as doubles, so a non-numeric price or count
        // throws NumberFormatException here and in the stepper methods.
        mView.tvSubtotal().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())));
        if (recommendBean.postageState.equals("1")) {//包邮
            mView.tvMail().setText("包邮");
            mView.tvSum().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())));
        } else {//不包邮
            mView.tvMail().setText(recommendBean.postage + "元");

            mView.tvGoodsMail().setText("￥" + recommendBean.postage);

            // With postage the total is the product of price and count plus postage, computed in
            // addPostage; for example price 12.5, count 2 and postage "8" give 25.0 + 8.0 =
            // "33.0".
            mView.tvSum().setText(addPostage(BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())), recommendBean.postage));
        }

        // A reward count of "0" hides its whole row; otherwise the count is shown with a leading
        // "+ ".
        if (recommendBean.teaGardenNum.equals("0")) {
            mView.llTeaGarden().setVisibility(View.GONE);
        } else {
            mView.tvTeaGarden().setText("+ " + recommendBean.teaGardenNum);
        }

        if (recommendBean.teaTicketNum.equals("0")) {
            mView.llTeaTicket().setVisibility(View.GONE);
        } else {
            mView.tvTeaTicket().setText("+ " + recommendBean.teaTicketNum);
        }


        mView.tvGoodsPrice().setText("￥" + recommendBean.price);


    }


    /**
     * Asks the server for the user's default address; the response drives whether the screen shows
     * the "create address" row or the filled address row.
     */
    public void getDefaultAddress() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.getDefaultAddress("a/install/address/userShippingAddress/findDefaultAddress;JSESSIONID=" + getAPIUrl(), map).
                compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<ShippingAddressBean>() {
                    @Override
                    public void onSuccess(ShippingAddressBean address) {
                        // The bean is stored even when it turns out empty; commitOrder then
                        // decides by checking its own set of fields.
                        shippingAddressBean = address;
                        StringBuffer strAddress;
                        // The server can answer with an address whose contact, phone and province
                        // are all null, which is treated as having no address yet.
                        if (address.getContacts() == null && address.getPhoto() == null && address.getProvinceName() == null) {
                            mView.llCreateAddress().setVisibility(View.VISIBLE);
                            mView.llAddressMessage().setVisibility(View.GONE);
                            isAddress = false;
                        } else {
                            isAddress = true;
                            mView.llCreateAddress().setVisibility(View.GONE);
                            mView.llAddressMessage().setVisibility(View.VISIBLE);
                            mView.tvNamePhone().setText(address.getContacts() + "-" + address.getPhoto());
                            // The full address is the province, city, district and detailed
                            // address joined with no separator.
                            strAddress = new StringBuffer(address.getProvinceName() + address.getCityName() + address.getDistrictName() + address.getDetailedAddress().toString());
                            mView.tvAddress().setText(strAddress);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failure whose message is the login-expired text is handed to
                        // LoginVersion as an ApiException before the toast; every other failure
                        // only shows its message.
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
     * Opens the address list with request code 0 and the "orderAddress" flag; the picked address
     * comes back through onActivityResult, which only accepts request code 0.
     */
    public void selectAddress(Activity mActivity) {
        if (isAddress) {
            Intent intent = new Intent(mView.getViewContext(), MyShippingAddressActivity.class);
            intent.putExtra("orderAddress", 1);
            mActivity.startActivityForResult(intent, 0);
        } else {
            Intent intent = new Intent(mView.getViewContext(), MyShippingAddressActivity.class);
            intent.putExtra("orderAddress", 1);
            mActivity.startActivityForResult(intent, 0);
        }
    }

    /**
     * Acts only for request code 0, result code 0 and a non-null intent; the Parcelable under
     * "result" replaces the stored address and switches the screen to the filled-address row.
     */
    public void onActivityResult(int mRequestCode, int mResultCode, Intent mIntent) {
        StringBuffer strAddress;
        if (mRequestCode == 0 && mResultCode == 0) {
            if (mIntent != null) {
                Bundle bundle = mIntent.getExtras();
                shippingAddressBean = bundle.getParcelable("result");//选中的收货地址
                mView.tvNamePhone().setText(shippingAddressBean.getContacts() + "-" + shippingAddressBean.getPhoto());
                strAddress = new StringBuffer(shippingAddressBean.getProvinceName() + shippingAddressBean.getCityName() + shippingAddressBean.getDistrictName() + shippingAddressBean.getDetailedAddress().toString());
                mView.tvAddress().setText(strAddress);


                mView.llCreateAddress().setVisibility(View.GONE);
                mView.llAddressMessage().setVisibility(View.VISIBLE);


            }
        }
    }


    /**
     * Lowers the quantity by one unless it is already 1 or less, in which case only a toast is
     * shown; tvGoodsNum and tvGoodsNumber are both decremented so the two counters stay equal.
     */
    public void tvBtnSubtract() {
        if (Integer.parseInt(mView.tvGoodsNum().getText().toString()) <= 1) {
            ToastUtils.showTextToast(mView.getViewContext(), "购买数量不能小于1");
        } else {
            mView.tvGoodsNum().setText("" + (Integer.parseInt(mView.tvGoodsNum().getText().toString()) - 1));
            mView.tvGoodsNumber().setText("" + (Integer.parseInt(mView.tvGoodsNumber().getText().toString()) - 1));
            // Every derived value is recomputed from the new count: for example price 10 and count
            // 3 going to 2 gives subtotal 20, and the reward rows become their per-item number
            // times 2.
            mView.tvSubtotal().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), (Double.parseDouble(mView.tvGoodsNum().getText().toString()))));
            mView.tvTeaGarden().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.teaGardenNum), (Double.parseDouble(mView.tvGoodsNum().getText().toString()))));
            mView.tvTeaTicket().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.teaTicketNum), (Double.parseDouble(mView.tvGoodsNum().getText().toString()))));
            if (recommendBean.postageState.equals("1")) {
                // Free-postage products show the plain product total; otherwise the postage is
                // added once, whatever the quantity.
                mView.tvSum().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())));
            } else {
                mView.tvSum().setText(addPostage(BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())), recommendBean.postage));
            }
        }
    }

    /**
     * Raises the quantity by one only while the new count stays within inventory: with inventory
     * "3" a count of 2 becomes 3, but at 3 the check 3 < 4 shows the stock toast and nothing
     * changes.
     */
    public void tvBtnAdd() {
        if (Integer.parseInt(recommendBean.inventory) < (Integer.parseInt(mView.tvGoodsNum().getText().toString()) + 1)) {
            ToastUtils.showTextToast(mView.getViewContext(), "库存不足");
        } else {
            mView.tvGoodsNum().setText("" + (Integer.parseInt(mView.tvGoodsNum().getText().toString()) + 1));
            mView.tvGoodsNumber().setText("" + (Integer.parseInt(mView.tvGoodsNumber().getText().toString()) + 1));
            mView.tvSubtotal().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), (Double.parseDouble(mView.tvGoodsNum().getText().toString()))));
            mView.tvTeaGarden().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.teaGardenNum), (Double.parseDouble(mView.tvGoodsNum().getText().toString()))));
            mView.tvTeaTicket().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.teaTicketNum), (Double.parseDouble(mView.tvGoodsNum().getText().toString()))));
            if (recommendBean.postageState.equals("1")) {
                mView.tvSum().setText("" + BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())));
            } else {
                mView.tvSum().setText(addPostage(BigDecimalUtils.mul(Double.parseDouble(recommendBean.price), Double.parseDouble(mView.tvGoodsNum().getText().toString())), recommendBean.postage));
            }
        }
    }

    /**
     * Submits the order with the product id, the quantity text, the buyer message and the stored
     * address id, then starts payment with the order string the server returns.
     */
    public void commitOrder() {
        // An address counts as missing when the bean is null or when its detailed address, city id
        // and province id are all null.
        if (shippingAddressBean == null || (shippingAddressBean.getDetailedAddress() == null && shippingAddressBean.getCityId() == null && shippingAddressBean.getProvinceId() == null)) {
            ToastUtils.showTextToast(mView.getViewContext(), "请选择收货地址");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("shoppingId", recommendBean.id);
            map.put("number", mView.tvGoodsNum().getText().toString());
            map.put("buyerMessage", mView.etBuyMessage().getText().toString());
            map.put("shipAddress", shippingAddressBean.getId());
            map.put("userId", "");

            addSubscribe(iModel.commitShoppingOrder("a/order/purchaseorder/shoppingPurchaseOrder/buyShopping;JSESSIONID=" + getAPIUrl(), map).
                    compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleBody())
                    .subscribeWith(new CommonSubscriber<CommitOrderBean>() {
                        @Override
                        public void onSuccess(CommitOrderBean commitOrderBean) {
                            // Server-built order string that is passed unchanged to the Alipay
                            // SDK.
                            final String orderInfo = commitOrderBean.orderString;   // 订单信息

                            // 支付宝支付需在子线程中调用，结果通过 mHandler 回到主线程
                            Runnable payRunnable = new Runnable() {

                                @Override
                                public void run() {
                                    PayTask alipay = new PayTask(mView.getActivity());
                                    // payV2 blocks until the payment flow ends and returns the SDK
                                    // result map, which is why it runs on payThread rather than in
                                    // this callback.
                                    Map<String, String> result = alipay.payV2(orderInfo, true);

                                    Message msg = new Message();
                                    // SDK_PAY_FLAG lets handleMessage tell the payment result
                                    // apart from any other message on this handler.
                                    msg.what = SDK_PAY_FLAG;
                                    msg.obj = result;
                                    mHandler.sendMessage(msg);
                                }
                            };

                            Thread payThread = new Thread(payRunnable);
                            payThread.start();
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
    }


    private static final int SDK_PAY_FLAG = 1;

    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the presenter; handleMessage touches the view and so must run on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResultBean payResult = new PayResultBean((Map<String, String>) msg.obj);
                    payResult.getResult();

                    // Status 9000 opens the orders screen with state "2"; 4000, 6001 and any other
                    // value each show only a different toast.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showTextToast(mView.getViewContext(), "支付完成");
                        Intent intent = new Intent(mView.getActivity(), MallOrdersActivity.class);
                        intent.putExtra("state", "2");
                        mView.getActivity().startActivity(intent);
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showTextToast(mView.getViewContext(), "订单支付失败");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showTextToast(mView.getViewContext(), "取消支付");
                    } else {
                        ToastUtils.showTextToast(mView.getViewContext(), "未知错误");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    /**
     * Adds the goods total and the parsed postage as BigDecimals built from their double string
     * forms and returns plain notation, so the text never shows an exponent; for example 25.0 and
     * "8" give "33.0".
     */
    private static String addPostage(double goods, String postage) {
        return BigDecimal.valueOf(goods).add(BigDecimal.valueOf(Double.parseDouble(postage))).toPlainString();
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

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
