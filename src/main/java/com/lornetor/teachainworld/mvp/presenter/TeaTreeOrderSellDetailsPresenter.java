/*
 * Loads one tea-tree sell order, using the order id from the launching Activity's Intent, and
 * fills the view with its fields, a status label and a countdown. It then wires two actions:
 * confirming receipt behind a pay-password popup, and filing a complaint against the buyer. Each
 * request goes through the model, RxUtils scheduling and response unwrapping, and a
 * CommonSubscriber registered with addSubscribe. The fetched order is cached in a field that the
 * popup handlers read later. A countdown ending or a confirmed receipt triggers a fresh fetch.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaTreeOrderSellDetailsContract;
import com.lornetor.teachainworld.mvp.model.TeaTreeOrderSellDetailsModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class TeaTreeOrderSellDetailsPresenter extends BasePresenter<TeaTreeOrderSellDetailsContract.IView> implements TeaTreeOrderSellDetailsContract.IPresenter {

    /**
     * Created in onCreate; every request method dereferences it, so none of them may run before
     * onCreate.
     */
    private TeaTreeOrderSellDetailsContract.IModel iModel;//model层

    /**
     * Last order returned by findTeaTreeDealDetails. The confirm and complaint popups read its id,
     * order id and purchaser id, and they can only be opened from listeners attached after this
     * field is set.
     */
    private SellTeaTreeManagementBean sellTeaTreeManagementBean;
    /**
     * Kept between refreshes, so a status outside 1 to 5 leaves the previous label in place (the
     * empty initial value if nothing has matched yet).
     */
    private String transactionStateStr = "";//交易状态
    /**
     * Layout resource that MyPopu inflates; each popup method assigns it just before constructing
     * MyPopu so the new popup gets its own layout.
     */
    private int popupLayout;

    @Override
    public void onCreate() {
        iModel = new TeaTreeOrderSellDetailsModel();
    }


    /*
     * 查询出售茶树详情
     * */
    public void findTeaTreeDealDetails() {
        Map<String, String> map = new HashMap<>();
        // The order id comes from the orderId extra of the Intent that started the view's
        // Activity.
        map.put("id", mView.getActivity().getIntent().getStringExtra("orderId"));
        // The path carries a JSESSIONID path parameter built from getAPIUrl(); handleBody unwraps
        // the response into the order bean.
        addSubscribe(iModel.findTeaTreeDealDetails("a/treedeal/treedealorder/teaTreeDealOrder/view;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<SellTeaTreeManagementBean>() {
                    @Override
                    public void onSuccess(SellTeaTreeManagementBean sellTeaTreeManagementBean) {

                        TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean = sellTeaTreeManagementBean;
                        mView.tvOrderNumber().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getOrderId());
                        // Status codes 1 to 5 each set the label. Only 2 and 3 also change which
                        // views show: 2 shows the waiting text and hides the remittance picture,
                        // while 3 hides the waiting text, shows the not-paid button and loads the
                        // payment picture into the remittance image with Glide.
                        if ("1".equals(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus())) {
                            transactionStateStr = "排单中";
                        }
                        if ("2".equals(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus())) {
                            transactionStateStr = "未打款";
                            mView.tvWaitMoney().setVisibility(View.VISIBLE);
                            mView.llRemitPic().setVisibility(View.GONE);
                        }
                        if ("3".equals(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus())) {
                            transactionStateStr = "已打款";
                            mView.tvWaitMoney().setVisibility(View.GONE);
                            mView.llRemitPic().setVisibility(View.VISIBLE);
                            mView.tvNotMoney().setVisibility(View.VISIBLE);
                            Glide.with(mView.getViewContext())
                                    .load(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getPaymentPicture())
                                    .into(mView.imgRemit());
                        }
                        if ("4".equals(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus())) {
                            transactionStateStr = "已完成";
                        }
                        if ("5".equals(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getOrderStatus())) {
                            transactionStateStr = "已取消";
                        }
                        mView.tvState().setText(transactionStateStr);
                        mView.tvNumber().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getNumber());
                        mView.tvPrice().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getPrice() + "元");
                        mView.tvTotalPrice().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getTolPrice() + "元");
                        mView.tvRemitName().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getBuyerName());
                        mView.tvRecommendMessage().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getInviter());
                        mView.tvAlipayAccount().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getSellerAlipay());
                        mView.tvCollectionNum().setText(TeaTreeOrderSellDetailsPresenter.this.sellTeaTreeManagementBean.getTolPrice());
                        // The countdown applies only to statuses 2 and 3. A positive countDown
                        // starts the timer with a caption specific to that status; zero or less
                        // hides the timer row and shows a timeout message instead.
                        if (sellTeaTreeManagementBean.getOrderStatus().equals("2")) {//排单成功后展示
                            if (sellTeaTreeManagementBean.getCountDown() > 0) {
                                mView.tvCountdowntime().setText("打款倒计时:");
                                mView.countdowntime().start(sellTeaTreeManagementBean.getCountDown());//开始倒计时
                                mView.llCountdowntime().setVisibility(View.VISIBLE);
                            } else {
                                mView.llCountdowntime().setVisibility(View.GONE);
                                mView.tvTimeout().setVisibility(View.VISIBLE);
                                mView.tvTimeout().setText("超时未收款");
                            }

                        } else if (sellTeaTreeManagementBean.getOrderStatus().equals("3")) {//打款成功后展示
                            if (sellTeaTreeManagementBean.getCountDown() > 0) {
                                mView.llCountdowntime().setVisibility(View.VISIBLE);
                                mView.tvCountdowntime().setText("收款倒计时:");
                                mView.countdowntime().start(sellTeaTreeManagementBean.getCountDown());//开始倒计时
                                mView.tvTimeout().setVisibility(View.GONE);
                            } else {
                                // With the countdown expired in status 3, complaintState 2 selects
                                // the timeout text that also says a complaint was filed. For
                                // example, countDown 0 with complaintState 2 shows the complained
                                // message, and complaintState 1 shows the plain timeout text.
                                if (sellTeaTreeManagementBean.getComplaintState().equals("2")) {
                                    mView.llCountdowntime().setVisibility(View.GONE);
                                    mView.tvTimeout().setVisibility(View.VISIBLE);
                                    mView.tvTimeout().setText("超时未收款，被投诉");
                                } else {
                                    mView.llCountdowntime().setVisibility(View.GONE);
                                    mView.tvTimeout().setVisibility(View.VISIBLE);
                                    mView.tvTimeout().setText("超时未收款");
                                }

                            }
                        }
                        //倒计时结束后执行
                        mView.countdowntime().setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
                            @Override
                            public void onEnd(CountdownView cv) {
                                // Refetching replaces the cached order and reruns all of this view
                                // setup, so the screen moves to whatever status the server now
                                // reports.
                                findTeaTreeDealDetails();//刷新数据
                            }
                        });
                        //确认收款
                        mView.tvConfirm().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The popup reads the cached order only when its confirm button is
                                // tapped, so a refresh in between changes which order is
                                // confirmed.
                                showConfirmPopu();
                            }
                        });
                        //未打款
                        mView.tvNotMoney().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showNotMoneyPopu();
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed fetch only shows the message as a toast; the view keeps
                        // whatever it showed before.
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));

    }

    /*
     * 确认收款弹窗
     * */
    private void showConfirmPopu() {
        // Must be assigned before new MyPopu so that the popup inflates the layout with the
        // password field.
        popupLayout = R.layout.popup_buy_tea_place;
        MyPopu teaTreeTransferPopu = new MyPopu(mView.getActivity());
        TextView tvTitle = teaTreeTransferPopu.findViewById(R.id.tv_title);
        tvTitle.setText("确认收款");
        TextView tvMessage = teaTreeTransferPopu.findViewById(R.id.tv_message);
        tvMessage.setVisibility(View.VISIBLE);
        tvMessage.setText("确定收款后,茶树将直接进入对方账户,您是否确认已收款?");
        EditText edtPayPassword = teaTreeTransferPopu.findViewById(R.id.edt_pay_password);
        TextView tvCancel = teaTreeTransferPopu.findViewById(R.id.tv_cancel);
        TextView tvConfirm = teaTreeTransferPopu.findViewById(R.id.tv_confirm);
        // Touches outside the popup don't close it; only Cancel or a successful request dismisses
        // it.
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false);
        teaTreeTransferPopu.setPopupGravity(Gravity.CENTER).showPopupWindow();
        //取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teaTreeTransferPopu.dismiss();
            }
        });
        //确认按钮
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank or whitespace-only password stops here with a prompt, and no request is
                // sent.
                if ("".equals(edtPayPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put("id", sellTeaTreeManagementBean.getId());
                    // The password is sent as the MD5Util digest of the trimmed text.
                    map.put("payPassword", MD5Util.getMD5Str(edtPayPassword.getText().toString().trim()));
                    map.put("userId", "");
                    // handleMsg unwraps the response into the server's message string, which is
                    // shown as a toast on success.
                    addSubscribe(iModel.confirmReceipt("a/treedeal/treedealorder/teaTreeDealOrder/confirmReceipt;JSESSIONID=" + getAPIUrl(), map)
                            .compose(RxUtils.applyFSchedulers())
                            .compose(RxUtils.handleMsg())
                            .subscribeWith(new CommonSubscriber<String>() {
                                @Override
                                public void onSuccess(String message) {
                                    ToastUtils.showTextToast(mView.getViewContext(), message);
                                    // Refetch so that the status, countdown and buttons reflect
                                    // the confirmed order, then close the popup.
                                    findTeaTreeDealDetails();//刷新数据
                                    teaTreeTransferPopu.dismiss();
                                }

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    // A login-expired message is handed to LoginVersion, and the
                                    // cast means the error must be an ApiException in that case.
                                    // Both branches then show the message as a toast.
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
        });
    }

    /*
     * 未收款
     * */
    private void showNotMoneyPopu() {
        // Sets the confirmation layout before MyPopu is built. This layout is looked up through
        // tv_menssage and tv_title_popu, ids the receipt popup doesn't use.
        popupLayout = R.layout.popup_buy_now;
        MyPopu teaTreeTransferPopu = new MyPopu(mView.getActivity());
        TextView tvMenssage = teaTreeTransferPopu.findViewById(R.id.tv_menssage);
        tvMenssage.setText("是否投诉对方");
        TextView btnCancel = teaTreeTransferPopu.findViewById(R.id.tv_cancel);
        TextView btnConfirm = teaTreeTransferPopu.findViewById(R.id.tv_confirm);
        TextView tvTitle = teaTreeTransferPopu.findViewById(R.id.tv_title_popu);
        tvTitle.setText("确认投诉");
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false);
        teaTreeTransferPopu.setPopupGravity(Gravity.CENTER).showPopupWindow();
        //取消按钮

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                teaTreeTransferPopu.dismiss();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, String> map = new HashMap<>();
                // The complaint targets the buyer of the cached order, identified by purchaserId,
                // and sends the order's orderId with a fixed type value.
                map.put("complainedId", sellTeaTreeManagementBean.getPurchaserId());
                map.put("type", "3");
                map.put("orderId", sellTeaTreeManagementBean.getOrderId());
                map.put("userId", "");
                addSubscribe(iModel.sellComplanit("a/complaint/complaintsettle/teaUserComplaintSettle/complanitSave;JSESSIONID=" + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String message) {
                                // Unlike confirming receipt, a successful complaint doesn't
                                // refetch the order, so the screen changes only after a later
                                // refresh.
                                ToastUtils.showTextToast(mView.getViewContext(), message);
                                teaTreeTransferPopu.dismiss();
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
        });
    }

    /**
     * BasePopupWindow subclass whose content is the layout that popupLayout holds when it is
     * created; as an inner class it reads the presenter's field directly.
     */
    class MyPopu extends BasePopupWindow {
        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {

            return createPopupById(popupLayout);//返回你的布局id。
        }
    }

}
