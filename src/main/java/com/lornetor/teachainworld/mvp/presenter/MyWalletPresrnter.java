/*
 * Drives a wallet screen: it loads the user's profile and order-status counters into the view, and
 * opens one of four centred popup dialogs after fetching shared trade parameters. Every remote
 * call goes through iModel, is composed with RxUtils scheduler and body or message handlers, and
 * is registered through addSubscribe. Every error callback follows one pattern: when the message
 * equals "登录失效" it also calls LoginVersion, then it toasts the message. The popup methods read
 * saveParBean, so findSavePar loads it before dispatching to them, and each popup method sets the
 * layout field before building its TeaTreeTransferPopu. After a successful submission a popup
 * refreshes the profile with getUsetMessages and dismisses itself.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyWalletContract;
import com.lornetor.teachainworld.mvp.model.MyWalletModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;
import com.lornetor.teachainworld.utils.BigDecimalUtils;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import razerdp.basepopup.BasePopupWindow;

/**
 * Presenter for the wallet view. It keeps the latest server data in fields so that asynchronous
 * callbacks, text watchers and the shared popup class can all reach it.
 */
public class MyWalletPresrnter extends BasePresenter<MyWalletContract.IView> implements MyWalletContract.IPresenter {
    /**
     * Created in onCreate; every request below goes through it, so onCreate has to run before any
     * of the public request methods.
     */
    private MyWalletContract.IModel iModel;
    //个人信息
    private UserMessageBean userMessageBean;
    /**
     * Fields rather than locals so that NummberMonitor's watchers can read both inputs; each call
     * to teaTreeTransferPopu reassigns them to the new popup's views.
     */
    private EditText etTransferPrice, etTransferNumber;
    /**
     * Total-price label of the transfer popup, written by the NummberMonitor watchers.
     */
    private TextView tvTolPrice;
    /**
     * Layout resource that TeaTreeTransferPopu.onCreateContentView inflates; each popup method
     * assigns it before constructing the popup, which lets one popup class serve four different
     * layouts.
     */
    private int layout;
    /**
     * Parameters from the latest findSavePar response. All popup methods read limits, ratios and
     * balances from it, both for display and for validation.
     */
    private SaveParBean saveParBean;
    /**
     * Result of the latest findNameByLoginName lookup; the conversion submit refuses when it
     * equals "0" or "1".
     */
    private String accountStr;

    @Override
    public void onCreate() {
        iModel = new MyWalletModel();
    }

    /**
     * Requests the profile, stores it, fills six labels and caches it. Each popup calls this after
     * a successful submission so that the wallet figures show the new balances.
     */
    public void getUsetMessages() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // The endpoint path is built by appending getAPIUrl() after ";JSESSIONID="; handleBody
        // turns the response into the UserMessageBean that onSuccess receives.
        addSubscribe(iModel.getUsetMessage("a/user/userMessage/view;JSESSIONID" + "=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<UserMessageBean>() {

            @Override
            public void onSuccess(UserMessageBean result) {
                // Kept in a field as well as cached, so the latest profile stays available to this
                // presenter after the callback returns.
                userMessageBean = result;
                mView.tvUserName().setText(userMessageBean.getRealName());
                mView.tvWalletAddress().setText(userMessageBean.getWalletAddress());
                mView.tvTeaGarden().setText(userMessageBean.getTeaGarden());
                mView.tvTeaQuantity().setText(userMessageBean.getTeaQuantity());
                mView.tvTeaTree().setText(userMessageBean.getTeaTree());
                mView.tvTeaTicket().setText(userMessageBean.getTeaTicket());
                // Stored under the key "USERMESSAGE" so that other screens can read the profile
                // from ACache without making a new request.
                ACache.get(mView.getViewContext()).put("USERMESSAGE", userMessageBean);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The cast to ApiException happens only in this branch, where the message matches
                // the login-failure text; both branches show the same toast.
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
     * Fetches order counters and uses them to toggle four badge images, one for each seller or
     * buyer payment state.
     */
    public void findOrderMessage() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.findOrderMessage("a/order/purchaseorder/shoppingPurchaseOrder/findListNo;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<TeaTreeOrderMessageBean>() {

            @Override
            public void onSuccess(TeaTreeOrderMessageBean result) {
                // Each counter below 1 hides its badge with INVISIBLE, which keeps its layout
                // space; for example sellerArrearage 0 hides imgSellNotPaying and 2 shows it.
                if (result.sellerArrearage < 1) {
                    mView.imgSellNotPaying().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgSellNotPaying().setVisibility(View.VISIBLE);
                }
                if (result.sellerAccount < 1) {
                    mView.imgSellCollection().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgSellCollection().setVisibility(View.VISIBLE);
                }
                if (result.buyerArrearage < 1) {
                    mView.imgBuyWaitRemittance().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgBuyWaitRemittance().setVisibility(View.VISIBLE);
                }
                if (result.buyerAccount < 1) {
                    mView.imgBuyNotReceivePayment().setVisibility(View.INVISIBLE);
                } else {
                    mView.imgBuyNotReceivePayment().setVisibility(View.VISIBLE);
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
     * @param type 1茶树转让，2茶树转换，3茶量茶叶券转换,4购买茶叶券
     */
    public void findSavePar(int type) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // Loads fresh parameters before every popup, so the limits and balances a dialog shows
        // come from the current server state rather than an earlier call.
        addSubscribe(iModel.findSavePar("a/treedeal/teatreedeal/teaTreeDeal/findSavePar;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<SaveParBean>() {

            @Override
            public void onSuccess(SaveParBean result) {
                // Must be stored before dispatching, because each popup method reads saveParBean
                // synchronously while it builds its views.
                saveParBean = result;
                // The mapping follows the javadoc: 1 opens the transfer popup, 2 the tree
                // conversion, 3 the tea-quantity conversion and 4 the ticket purchase; any other
                // value stores the bean and opens nothing.
                if (type == 1) {
                    teaTreeTransferPopu();
                } else if (type == 2) {
                    teaTreeConversionPopu();
                } else if (type == 3) {
                    teaAmountConversionPopu();
                } else if (type == 4) {
                    buyTickerPopu();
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
     * 茶树转让Popu
     */
    public void teaTreeTransferPopu() {
        // Set before the popup is constructed so that onCreateContentView inflates the transfer
        // layout.
        layout = R.layout.popup_tea_tree_reansfer;
        TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getViewContext());
        // Touches outside the dialog do not close it; it closes through the close icon or after a
        // successful submission.
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false);
        teaTreeTransferPopu.setPopupGravity(Gravity.CENTER);
        teaTreeTransferPopu.showPopupWindow();
        View popuView = teaTreeTransferPopu.getContentView();
        TextView view = popuView.findViewById(R.id.tv_tea_tree_pice);
        TextView tvPrice = popuView.findViewById(R.id.tv_price);
        TextView tvTeaTree = popuView.findViewById(R.id.tv_tea_tree);
        TextView tvTransferNum = popuView.findViewById(R.id.tv_transfer_num);
        // Shows yesterday's price, the tree holding and the transferable count, the same
        // saveParBean values the submit checks below use.
        tvPrice.setText(saveParBean.getYesterdayPrice().toString());
        tvTeaTree.setText(saveParBean.getTeaTree().toString());
        tvTransferNum.setText(saveParBean.getTransferNum().toString());
        etTransferPrice = popuView.findViewById(R.id.et_transfer_price);
        etTransferNumber = popuView.findViewById(R.id.et_transfer_number);
        EditText etPayPassword = popuView.findViewById(R.id.et_pay_password);
        tvTolPrice = popuView.findViewById(R.id.tv_tol_price);
        // Attaches the live total-price watchers; it has to come after etTransferPrice,
        // etTransferNumber and tvTolPrice are assigned above, because the watchers read those
        // fields.
        NummberMonitor();

        TextView tv_btn_transfer = popuView.findViewById(R.id.tv_btn_transfer);
        popuView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        tv_btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled for the whole validation chain so that repeated taps cannot send
                // duplicate requests. Every rejecting branch re-enables it, and the request path
                // re-enables it in its success or error callback.
                tv_btn_transfer.setClickable(false);
                // RegexUtils.isNumber decides whether the price text counts as a number; the
                // comparisons below parse it only after this check passes.
                if (!RegexUtils.isNumber(etTransferPrice.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入出让价格");
                    tv_btn_transfer.setClickable(true);
                } else if (Double.parseDouble(etTransferPrice.getText().toString().trim()) < (Double.parseDouble(saveParBean.getYesterdayPrice()) - (Double.parseDouble(saveParBean.getMinimum()) * Double.parseDouble(saveParBean.getYesterdayPrice())))) {
                    double miniNum = Double.parseDouble(saveParBean.getYesterdayPrice()) - (Double.parseDouble(saveParBean.getMinimum()) * Double.parseDouble(saveParBean.getYesterdayPrice()));
                    ToastUtils.showTextToast(mView.getViewContext(), "出让价格不能小于" + miniNum);
                    tv_btn_transfer.setClickable(true);
                } else if (Double.parseDouble(etTransferPrice.getText().toString().trim()) > (Double.parseDouble(saveParBean.getYesterdayPrice()) + (Double.parseDouble(saveParBean.getMaximum()) * Double.parseDouble(saveParBean.getYesterdayPrice())))) {
                    double maxNum = Double.parseDouble(saveParBean.getYesterdayPrice()) + (Double.parseDouble(saveParBean.getMaximum()) * Double.parseDouble(saveParBean.getYesterdayPrice()));
                    ToastUtils.showTextToast(mView.getViewContext(), "出让价格不能大于" + maxNum);
                    tv_btn_transfer.setClickable(true);
                } else if ("".equals(etTransferNumber.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入出让数量");
                    tv_btn_transfer.setClickable(true);
                } else if (!(Double.parseDouble(etTransferNumber.getText().toString().trim()) > 0)) {
                    ToastUtils.showTextToast(mView.getViewContext(), "出让数量不能小于1");
                    tv_btn_transfer.setClickable(true);
                } else if (Double.parseDouble(etTransferNumber.getText().toString().trim()) > Double.parseDouble(saveParBean.getTransferNum())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "可出让数量不足");
                    tv_btn_transfer.setClickable(true);
                } else if (!isInteger(etTransferNumber.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "出让数量必须为整数");
                    tv_btn_transfer.setClickable(true);
                } else if ("".equals(etPayPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                    tv_btn_transfer.setClickable(true);
                } else {
                    // Computes the total with the same BigDecimalUtils.mul call that the live
                    // preview uses, so the submitted tolPrice matches the figure the user saw.
                    double tolPrice = BigDecimalUtils.mul(Double.parseDouble(etTransferPrice.getText().toString().trim()), Double.parseDouble(etTransferNumber.getText().toString().trim()));
                    Map<String, String> map = new HashMap<>();
                    map.put("price", etTransferPrice.getText().toString().trim());
                    map.put("number", etTransferNumber.getText().toString().trim());
                    map.put("tolPrice", tolPrice + "");
                    // The trimmed password is passed through MD5Util.getMD5Str, and the resulting
                    // string is what the request sends.
                    map.put("password", MD5Util.getMD5Str(etPayPassword.getText().toString().trim()));
                    // The request always sends these two fields with fixed values ("0" and empty)
                    // from this dialog.
                    map.put("stickState", "0");
                    map.put("stickTime", "");
                    map.put("userId", "");
                    // handleMsg is used here instead of handleBody, so onSuccess receives a
                    // message string, which it shows directly as a toast.
                    addSubscribe(iModel.savetTeaTreeDeal("a/treedeal/teatreedeal/teaTreeDeal/save;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg()).subscribeWith(new CommonSubscriber<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // On success it re-enables the button, shows the server message,
                            // reloads the profile and closes the dialog.
                            tv_btn_transfer.setClickable(true);
                            ToastUtils.showTextToast(mView.getViewContext(), result.toString());
                            getUsetMessages();
                            teaTreeTransferPopu.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Re-enables the button before reporting, so the user can retry after
                            // a failed request.
                            tv_btn_transfer.setClickable(true);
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

    /**
     * 茶树转换Popu
     */
    public void teaTreeConversionPopu() {
        // Reuses TeaTreeTransferPopu with the conversion layout; the layout field picks the
        // content.
        layout = R.layout.popup_tea_tree_conversion;
        TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getViewContext());
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false);
        teaTreeTransferPopu.setPopupGravity(Gravity.CENTER);
        teaTreeTransferPopu.showPopupWindow();
        View conversionView = teaTreeTransferPopu.getContentView();
        TextView tvTeaTree = conversionView.findViewById(R.id.tv_tea_tree);
        EditText edtUserAccount = conversionView.findViewById(R.id.edt_user_account);
        TextView tvAccountName = conversionView.findViewById(R.id.tv_account_name);
        EditText edtNumber = conversionView.findViewById(R.id.edt_number);
        EditText etPassword = conversionView.findViewById(R.id.et_password);
        TextView tv_btn_transfer = conversionView.findViewById(R.id.tv_btn_transfer);
        // Shows the tree holding, which is the upper limit that the quantity check enforces on
        // submit.
        tvTeaTree.setText(saveParBean.getTeaTree().toString());
        conversionView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        tv_btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same button-locking pattern as the transfer dialog: disabled on entry and
                // re-enabled on every exit path.
                tv_btn_transfer.setClickable(false);
                if ("".equals(edtUserAccount.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入转入账号");
                    tv_btn_transfer.setClickable(true);
                } else if ("".equals(edtNumber.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入转入数量");
                    tv_btn_transfer.setClickable(true);
                } else if (!(Double.parseDouble(edtNumber.getText().toString().trim()) >= 1)) {
                    ToastUtils.showTextToast(mView.getViewContext(), "出让数量不能小于1");
                    tv_btn_transfer.setClickable(true);
                } else if (Double.parseDouble(edtNumber.getText().toString().trim()) > Double.parseDouble(saveParBean.getTeaTree())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "可出让数量不足");
                    tv_btn_transfer.setClickable(true);
                } else if (!isInteger(edtNumber.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "出让数量必须为整数");
                    tv_btn_transfer.setClickable(true);
                } else if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                    tv_btn_transfer.setClickable(true);
                } else if ("0".equals(accountStr)) {
                    ToastUtils.showTextToast(mView.getViewContext(), "没有查到此账户");
                    tv_btn_transfer.setClickable(true);
                } else if ("1".equals(accountStr)) {
                    ToastUtils.showTextToast(mView.getViewContext(), "此账户未实名认证");
                    tv_btn_transfer.setClickable(true);
                } else {
                    Map<String, String> map = new HashMap<>();
                    // The typed account text is sent as the recipient, as entered and trimmed.
                    map.put("recipient", edtUserAccount.getText().toString().trim());
                    map.put("number", edtNumber.getText().toString().trim());
                    map.put("password", MD5Util.getMD5Str(etPassword.getText().toString()));
                    map.put("userId", "");
                    addSubscribe(iModel.teaTreeRotation("a/treedeal/teatreetransfer/teaTeaTreeTransfer/teaTreeRotation;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg()).subscribeWith(new CommonSubscriber<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // On success it re-enables the button, toasts the result, refreshes
                            // the profile and closes the dialog.
                            tv_btn_transfer.setClickable(true);
                            ToastUtils.showTextToast(mView.getViewContext(), result);
                            getUsetMessages();
                            teaTreeTransferPopu.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            tv_btn_transfer.setClickable(true);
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
        // Looks up the recipient's name as the user types, so the name can be shown before the
        // user submits.
        edtUserAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lookup fires only when the text is exactly 11 characters long. At any other
                // length the name row is hidden and the name label is cleared, but accountStr
                // keeps its last value.
                if (s.length() == 11) {
                    Map<String, String> hashMap = new HashMap<>();
                    hashMap.put("loginName", edtUserAccount.getText().toString().trim());
                    hashMap.put("userId", "");

                    addSubscribe(iModel.findNameByLoginName("a/treedeal/teatreetransfer/teaTeaTreeTransfer/findNameByLoginName;JSESSIONID=" + getAPIUrl(), hashMap).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // Stored for the submit check. "0" and "1" are status codes; any other
                            // string is treated as the account holder's name and displayed.
                            accountStr = result;
                            if ("0".equals(result)) {
                                ToastUtils.showTextToast(mView.getViewContext(), "没有查到此账户");
                            } else if ("1".equals(result)) {
                                ToastUtils.showTextToast(mView.getViewContext(), "此账户未实名认证");
                            } else {
                                tvAccountName.setText(result);
                                // Reveals the row that holds the looked-up name; the else branch
                                // below hides it again when the length changes.
                                conversionView.findViewById(R.id.tv_user_message).setVisibility(View.VISIBLE);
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
                } else {
                    conversionView.findViewById(R.id.tv_user_message).setVisibility(View.GONE);
                    tvAccountName.setText("");
                }

            }
        });
    }

    /**
     * 茶量茶叶券Popu转换
     */
    public void teaAmountConversionPopu() {
        // Sets the tea-quantity conversion layout before the popup is built.
        layout = R.layout.popup_tea_amount_conversion;
        TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getViewContext());
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false);
        teaTreeTransferPopu.setPopupGravity(Gravity.CENTER);
        teaTreeTransferPopu.showPopupWindow();

        View teaAMountView = teaTreeTransferPopu.getContentView();
        TextView tvTeaQuantity = teaAMountView.findViewById(R.id.tv_tea_quantity);
        // Shows the available tea quantity, which the submit check compares against the required
        // amount.
        tvTeaQuantity.setText(saveParBean.getTeaQuantity());
        final EditText etTeaTree = teaAMountView.findViewById(R.id.et_tea_tree);
        final TextView tvNeedTeaQuantity = teaAMountView.findViewById(R.id.tv_need_tea_quantity);
        final EditText etPassword = teaAMountView.findViewById(R.id.et_password);
        final TextView tv_btn_transfer = teaAMountView.findViewById(R.id.tv_btn_transfer);
        teaAMountView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        tv_btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_btn_transfer.setClickable(false);
                if ("".equals(etTeaTree.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入需要转换茶树数量");
                    tv_btn_transfer.setClickable(true);
                } else if (Integer.parseInt(etTeaTree.getText().toString().trim()) < 1) {
                    ToastUtils.showTextToast(mView.getViewContext(), "转换茶树数量需大于0");
                    tv_btn_transfer.setClickable(true);
                } else if ((new BigDecimal(saveParBean.getTeaQuantity())).compareTo(new BigDecimal(etTeaTree.getText().toString().trim()).multiply((new BigDecimal(saveParBean.getRatio()).multiply(new BigDecimal("100"))))) == -1) {
                    ToastUtils.showTextToast(mView.getViewContext(), "茶量不足");
                    tv_btn_transfer.setClickable(true);
                } else if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                    tv_btn_transfer.setClickable(true);
                } else {
                    Map<String, String> map = new HashMap<>();
                    // Sends the tree count; the server receives the count and the hashed password,
                    // not the computed tea quantity.
                    map.put("number", etTeaTree.getText().toString().trim());
                    map.put("password", MD5Util.getMD5Str(etPassword.getText().toString()));
                    map.put("userId", "");

                    addSubscribe(iModel.teaQuantityConversion("a/asset/transform/tblTeaQuantityTransform/teaQuantityConversion;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg()).subscribeWith(new CommonSubscriber<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // On success it re-enables the button, toasts the result, reloads the
                            // profile and closes the dialog.
                            tv_btn_transfer.setClickable(true);
                            ToastUtils.showTextToast(mView.getViewContext(), result);
                            getUsetMessages();
                            teaTreeTransferPopu.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            tv_btn_transfer.setClickable(true);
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
        // Live preview of the tea quantity that a conversion will consume, kept in step with the
        // submit check.
        etTeaTree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(etTeaTree.getText().toString().trim())) {
                    // Uses the same ratio × 100 factor as the submit check. For example, ratio 0.5
                    // and an entry of 4 display 200.0 (BigDecimal keeps the scale of its
                    // operands).
                    BigDecimal ratio = (new BigDecimal(saveParBean.getRatio()).multiply(new BigDecimal("100")));
                    tvNeedTeaQuantity.setText(ratio.multiply(new BigDecimal(etTeaTree.getText().toString().trim())) + "");
                } else {
                    // An empty field shows "0.00" instead of parsing an empty string.
                    tvNeedTeaQuantity.setText("0.00");
                }
            }
        });

    }

    /**
     * 购买茶叶券
     */
    public void buyTickerPopu() {
        // Sets the ticket-purchase layout before the popup is built.
        layout = R.layout.popup_tea_buy_ticket;
        TeaTreeTransferPopu teaTreeTransferPopu = new TeaTreeTransferPopu(mView.getViewContext());
        teaTreeTransferPopu.setAllowDismissWhenTouchOutside(false);
        teaTreeTransferPopu.setPopupGravity(Gravity.CENTER);
        teaTreeTransferPopu.showPopupWindow();

        View ticktView = teaTreeTransferPopu.getContentView();
        TextView tvTeaTree = ticktView.findViewById(R.id.tv_tea_tree);
        // Shows the tree holding, which is the balance this purchase spends.
        tvTeaTree.setText(saveParBean.getTeaTree());
        final EditText etTeaTicketNum = ticktView.findViewById(R.id.et_tea_ticket_num);
        final TextView tvNeedTeaTree = ticktView.findViewById(R.id.tv_need_tea_tree);
        final EditText etPassword = ticktView.findViewById(R.id.et_password);
        final TextView tv_btn_transfer = ticktView.findViewById(R.id.tv_btn_transfer);
        ticktView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                teaTreeTransferPopu.dismiss();
            }
        });
        tv_btn_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_btn_transfer.setClickable(false);
                if ("".equals(etTeaTicketNum.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入购买茶树的数量");
                    tv_btn_transfer.setClickable(true);
                } else if (Integer.parseInt(etTeaTicketNum.getText().toString().trim()) < 1) {
                    ToastUtils.showTextToast(mView.getViewContext(), "转换茶树数量需大于0");
                    tv_btn_transfer.setClickable(true);
                } else if (new BigDecimal(saveParBean.getTeaTree()).compareTo(new BigDecimal(saveParBean.getTicketRatio()).multiply(new BigDecimal(etTeaTicketNum.getText().toString().trim()))) == -1) {
                    ToastUtils.showTextToast(mView.getViewContext(), "茶树不足");
                    tv_btn_transfer.setClickable(true);
                } else if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                    tv_btn_transfer.setClickable(true);
                } else {
                    Map<String, String> map = new HashMap<>();
                    // Sends the ticket count; the tree cost is not sent.
                    map.put("ticketNum", etTeaTicketNum.getText().toString().trim());
                    map.put("password", MD5Util.getMD5Str(etPassword.getText().toString()));
                    map.put("userId", "");

                    addSubscribe(iModel.buyingTeaTicket("a/treedeal/teatreetransfer/teaTeaTreeTransfer/buyingTeaTicket;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg()).subscribeWith(new CommonSubscriber<String>() {

                        @Override
                        public void onSuccess(String result) {
                            // On success it re-enables the button, toasts the result, reloads the
                            // profile and closes the dialog.
                            tv_btn_transfer.setClickable(true);
                            ToastUtils.showTextToast(mView.getViewContext(), result);
                            getUsetMessages();
                            teaTreeTransferPopu.dismiss();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            tv_btn_transfer.setClickable(true);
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
        // Live preview of the trees that the purchase will cost, computed with the same product as
        // the submit check.
        etTeaTicketNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!"".equals(etTeaTicketNum.getText().toString().trim())) {
                    // For example, an entry of 3 with ticketRatio 2 displays 6; an empty field
                    // shows "0.00" instead.
                    tvNeedTeaTree.setText((new BigDecimal(etTeaTicketNum.getText().toString().trim()).multiply(new BigDecimal(saveParBean.getTicketRatio()))) + "");
                } else {
                    tvNeedTeaTree.setText("0.00");
                }
            }
        });
    }

    /**
     * The pattern allows an optional sign followed by any number of digits: "12" and "-3" match,
     * "3.0" does not, and "" or "+" also match. The callers check for empty input before they
     * reach this.
     */
    public static boolean isInteger(String value) {
        Pattern pattern = Pattern.compile("^[-\\+]?[\\d]*$");
        return pattern.matcher(value).matches();
    }

    /**
     * Inner rather than static so that it can read the presenter's layout field; the content it
     * inflates therefore depends on which popup method assigned layout last.
     */
    class TeaTreeTransferPopu extends BasePopupWindow {
        public TeaTreeTransferPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            // createPopupById inflates the layout id held in the layout field when the library
            // builds the content.
            return createPopupById(layout);
        }
    }

    /**
     * Wires both transfer inputs to the total-price label, so editing either one recomputes price
     * × quantity.
     */
    private void NummberMonitor() {
        etTransferPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs in onTextChanged and re-reads both fields. When either one is not a number
                // according to RegexUtils.isNumber, the label falls back to "0.0元" instead of
                // parsing.
                if (!RegexUtils.isNumber(etTransferPrice.getText().toString().trim()) || !RegexUtils.isNumber(etTransferNumber.getText().toString().trim())) {
                    tvTolPrice.setText("0.0元");
                } else {
                    // Computed with the same BigDecimalUtils.mul call as the submit path, and
                    // shown with the 元 suffix.
                    double tolPrice = BigDecimalUtils.mul(Double.parseDouble(etTransferPrice.getText().toString().trim()), Double.parseDouble(etTransferNumber.getText().toString().trim()));
                    tvTolPrice.setText(tolPrice + "元");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Mirrors the price watcher, so the total stays in step whichever field changes.
        etTransferNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!RegexUtils.isNumber(etTransferPrice.getText().toString().trim()) || !RegexUtils.isNumber(etTransferNumber.getText().toString().trim())) {
                    tvTolPrice.setText("0.0元");
                } else {
                    double tolPrice = BigDecimalUtils.mul(Double.parseDouble(etTransferPrice.getText().toString().trim()), Double.parseDouble(etTransferNumber.getText().toString().trim()));
                    tvTolPrice.setText(tolPrice + "元");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

}
