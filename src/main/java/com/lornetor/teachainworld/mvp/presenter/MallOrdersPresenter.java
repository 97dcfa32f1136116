/*
 * Loads the user's shop orders for the state the view reports, shows them in the view's
 * RecyclerView, and handles four row actions: details, cancel, confirm receipt and pay. Each
 * server call goes through MallOrdersModel with a path that ends in ";JSESSIONID=" followed by
 * getAPIUrl(). Cancel and confirm-receipt reload the list on success. Payment fetches an order
 * string from the server, runs the Alipay SDK's payV2 on a new thread, and passes the result map
 * back through mHandler, which reacts by resultStatus. MyPopu builds its content from the
 * popuLayout field, so each caller sets popuLayout before constructing one.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.MallOrdersAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MallOrdersContract;
import com.lornetor.teachainworld.mvp.model.MallOrdersModel;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;
import com.lornetor.teachainworld.mvp.ui.mall.entity.PayResultBean;
import com.lornetor.teachainworld.mvp.ui.me.MyGoodsOrderDetailsActivity;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class MallOrdersPresenter extends BasePresenter<MallOrdersContract.IView> implements MallOrdersContract.IPresenter{
    /**
     * Replaced on every load; adapter callbacks pass positions that index into it, so it must hold
     * the same data as the adapter.
     */
    private List<MallOrdersBean> mallOrdersBeanList = new ArrayList<>();
    private MallOrdersAdapter mallOrdersAdapter;
    private MallOrdersContract.IModel iModel;
    /**
     * The Message what-code that links the pay thread's result to the case in mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Layout read by MyPopu.onCreateContentView; it must be assigned before a MyPopu is
     * constructed.
     */
    private int popuLayout;
    /**
     * Holds the confirm-receipt popup so confirmTheGoods can dismiss it after the server succeeds.
     */
    private MyPopu myPopu;

    @Override
    public void onCreate() {
        iModel = new MallOrdersModel();
    }

    public void findOrderList() {
        Map<String , String> map = new HashMap<>();
        map.put("userId" , "");
        // The order state filter comes from the view each time, so a reload picks up whatever
        // state the view currently reports.
        map.put("orderStatus" , mView.mState());
        addSubscribe(iModel.findOrderList("a/order/purchaseorder/shoppingPurchaseOrder/findOrderList;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<List<MallOrdersBean>>() {
                    @Override
                    public void onSuccess(List<MallOrdersBean> list) {
                        // Each load builds a new adapter and layout manager around the fresh list,
                        // so row listeners always index the current data.
                        mallOrdersBeanList = list;
                        mallOrdersAdapter = new MallOrdersAdapter(mView.getActivity() , mallOrdersBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                        mView.recyclerView().setAdapter(mallOrdersAdapter);
                        // The divider is added only when none exists, so repeated reloads after
                        // cancel, confirm or payment do not stack dividers.
                        if (mView.recyclerView().getItemDecorationCount() == 0) {
                            mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getActivity(),LinearLayoutManager.VERTICAL, 0
                                    ,mView.getActivity().getResources().getColor(R.color.bg_color)));
                        }
                        mallOrdersAdapter.setOnItemClickListener(new MallOrdersAdapter.OnItemClickListener() {
                            @Override
                            public void onTvDetails(View view , int position) {
                                Intent intent = new Intent(mView.getViewContext() , MyGoodsOrderDetailsActivity.class);
                                // The details screen receives only the order id, under the extra
                                // key "orderId".
                                intent.putExtra("orderId" , mallOrdersBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }

                            @Override
                            public void ontvCancel(View view , int position) {
                                showCancelOrderPopu(position);

                            }

                            @Override
                            public void ontvConfirm(View view , int position) {
                                // Set before construction, because findViewById is called on the
                                // popup right afterwards and needs its content view.
                                popuLayout = R.layout.popup_buy_now;
                                myPopu = new MyPopu(mView.getActivity());
                                TextView tvCancel = myPopu.findViewById(R.id.tv_cancel);
                                TextView tvConfirm = myPopu.findViewById(R.id.tv_confirm);
                                TextView tvMenssage = myPopu.findViewById(R.id.tv_menssage);
                                TextView unitPrice = myPopu.findViewById(R.id.tv_title_popu);
                                unitPrice.setText("确认收货");
                                tvMenssage.setText("您确定要确认收货吗?");
                                // The popup is centred and cannot be dismissed by an outside
                                // touch, so only the two buttons close or confirm it.
                                myPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();

                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        myPopu.dismiss();
                                    }
                                });
                                tvConfirm.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The popup is not dismissed here; confirmTheGoods
                                        // dismisses it only on success, so it stays open when the
                                        // request fails.
                                        confirmTheGoods(position);
                                    }
                                });

                            }

                            @Override
                            public void ontvPayment(View view , int position) {
                                Map<String , String> map = new HashMap<>();
                                map.put("userId" , "");
                                map.put("id" , mallOrdersBeanList.get(position).id);
                                // Asks the server to prepare payment for this order; the response
                                // carries the signed order string handed to the SDK.
                                addSubscribe(iModel.payOrder("a/order/purchaseorder/shoppingPurchaseOrder/paymentOrder;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers())
                                        .compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<CommitOrderBean>() {
                                            @Override
                                            public void onSuccess(CommitOrderBean commitOrderBean) {
                                                final String orderInfo = commitOrderBean.orderString;
                                                Runnable payRunnable = new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // payV2 blocks until the payment flow ends and
                                                        // returns a result map, which is why it runs on its
                                                        // own thread.
                                                        PayTask alipay = new PayTask(mView.getActivity());
                                                        Map<String, String> result = alipay.payV2(orderInfo, true);
                                                        // The result is posted to mHandler so the toast and
                                                        // reload run on the Handler's thread instead of the
                                                        // pay thread.
                                                        Message msg = new Message();
                                                        msg.what = SDK_PAY_FLAG;
                                                        msg.obj = result;
                                                        mHandler.sendMessage(msg);
                                                    }
                                                };

// 必须异步调用
                                                Thread payThread = new Thread(payRunnable);
                                                payThread.start();
                                            }

                                            @Override
                                            public void onError(Throwable e) {
                                                super.onError(e);
                                                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());

                                            }
                                        }));
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                    }
                })
        );
    }

    /**
     * 确认收货
     */

    public void confirmTheGoods(int position) {
        // The position must still be valid in mallOrdersBeanList, which a reload replaces.
        Map<String , String> map = new HashMap<>();
        map.put("id" , mallOrdersBeanList.get(position).id);
        map.put("userId" , "");
        // handleMsg yields the server's message string, which is shown as a toast on success.
        addSubscribe(iModel.confirmOrderReceipt("a/order/purchaseorder/shoppingPurchaseOrder/confirmReceipt;JSESSIONID="+ getAPIUrl(), map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg()).subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {
                        ToastUtils.showTextToast(mView.getViewContext() , message);
                        // The list reloads first, and then the field myPopu, the confirm-receipt
                        // popup, is dismissed.
                        findOrderList();
                        myPopu.dismiss();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                })
        );

    }

    /**
     * Declares a local popup that shadows the field, so both click handlers below dismiss this
     * cancel popup, not the one stored in myPopu.
     */
    private void showCancelOrderPopu(int position){
        popuLayout = R.layout.popup_buy_now;
        MyPopu myPopu = new MyPopu(mView.getActivity());
        TextView unitPrice = myPopu.findViewById(R.id.tv_title_popu);
        unitPrice.setText("取消订单");
        TextView tvMessage = myPopu.findViewById(R.id.tv_menssage);
        // The message view is made visible explicitly before its text is set.
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText("您是否要取消订单?");
        myPopu.setAllowDismissWhenTouchOutside(false).setPopupGravity(Gravity.CENTER).showPopupWindow();
        myPopu.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myPopu.dismiss();
            }
        });
        myPopu.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String , String> map  = new HashMap<>();
                map.put("id" , mallOrdersBeanList.get(position).id);
                map.put("userId" , "");
                // Sends the cancel request for the chosen order; on success the message is
                // toasted, the list reloads and this popup closes.
                addSubscribe(iModel.cancelOrder("a/order/purchaseorder/shoppingPurchaseOrder/cancelOrder;JSESSIONID=" + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String message) {
                                ToastUtils.showTextToast(mView.getViewContext() , message);
                                findOrderList();
                                myPopu.dismiss();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // A login-expired message also passes the ApiException to
                                // LoginVersion; in either branch the message is toasted.
                                if (e.getMessage().equals("登录失效")){
                                    LoginVersion((ApiException) e);
                                    ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                                }else {
                                    ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                                }
                            }
                        })
                );
            }
        });
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // The map that payV2 returned is wrapped so its result and resultStatus fields
                    // can be read.
                    PayResultBean payResult = new PayResultBean((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String result = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.showTextToast(mView.getViewContext(), "支付完成");
                        // On status 9000 the list reloads so the paid order shows its new state.
                        findOrderList();
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        // Statuses 4000 and 6001 each show their own toast and leave the list
                        // unchanged.
                        ToastUtils.showTextToast(mView.getViewContext(), "订单支付失败");
                    } else if(TextUtils.equals(resultStatus, "6001")){
                        ToastUtils.showTextToast(mView.getViewContext(), "取消支付");
                    }else {
                        // Any status other than the three checked reloads the list without a
                        // toast.
                        findOrderList();
                    }
                    break;
                }

                default:
                    break;
            }
        };
    };

    /**
     * A popup whose layout comes from the outer popuLayout field, letting one class serve both the
     * cancel and the confirm dialogs.
     */
    class MyPopu extends BasePopupWindow {

        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            // Inflates whatever layout popuLayout holds when the content view is created.
            return createPopupById(popuLayout);
        }
    }
}
