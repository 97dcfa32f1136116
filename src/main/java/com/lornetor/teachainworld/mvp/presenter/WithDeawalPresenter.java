/*
 * Runs the commission withdrawal screen: getIntentData shows the balance passed in the intent and
 * the Alipay account, and allWithdrawal copies that balance into the amount field.
 * showPayPassWordPopu opens a centered password popup, and its submit button checks the input
 * before calling commitWithdrawal. commitWithdrawal posts the amount with an MD5 hash of the
 * password and, on the expected success message, closes the popup and this screen and opens the
 * success screen. The popup and its password field are fields set by showPayPassWordPopu and read
 * by commitWithdrawal, so a submit only works after the popup has been shown, which the submit
 * button's own placement guarantees.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.WithDeawalContract;
import com.lornetor.teachainworld.mvp.model.WithDeawalModel;
import com.lornetor.teachainworld.mvp.ui.me.WitnDeawalSuccessActivity;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class WithDeawalPresenter extends BasePresenter<WithDeawalContract.IView> implements
        WithDeawalContract.IPresenter {

    /**
     * Created in onCreate, so onCreate must run before commitWithdrawal sends a request.
     */
    private WithDeawalContract.IModel iModel;

    /**
     * Balance text shown to the user, replaced in getIntentData by the "commissionNum" intent
     * extra.
     */
    private String commissionNum = "0.00";
    /**
     * Both are assigned in showPayPassWordPopu; commitWithdrawal reads the password from
     * etPassword and dismisses myPopu on success.
     */
    private MyPopu myPopu;
    private EditText etPassword;


    @Override
    public void onCreate() {
        iModel = new WithDeawalModel();
    }

    public void getIntentData() {
        commissionNum = mView.getActivity().getIntent().getStringExtra("commissionNum");
        mView.tvAlipayAccount().setText(getUserMessage().getAlipayAccount());
        mView.tvAccountBalance().setText(commissionNum);

    }

    public void allWithdrawal() {
        // Uses the balance shown on screen, not the amount field, so "0" and "0.00" both count as
        // zero and only toast, while "12.50" is copied into the amount field as is.
        if (Double.parseDouble(mView.tvAccountBalance().getText().toString().trim())==0) {
            ToastUtils.showTextToast(mView.getViewContext(), "账户余额不足");
        }else {
            mView.etAmount().setText(mView.tvAccountBalance().getText().toString().trim());
        }
    }

    public void commitWithdrawal() {
        Map<String, String> map = new HashMap<>();
        map.put("money", mView.etAmount().getText().toString().trim());
        // Only the MD5 hash of the trimmed password goes into the request, never the plain text.
        map.put("password", MD5Util.getMD5Str(etPassword.getText().toString().trim()));
        map.put("userId", "");
        // The request passes through the shared scheduler and message-handling transformers before
        // the subscriber sees a result string or an error.
        addSubscribe(iModel.commissionWithdraw("a/commission/withdraw/teaUserCommissionWithdraw/commissionSave;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {
                        // Only this exact success string starts the success flow, and any other
                        // string returned is just shown as a toast.
                        if ("提交申请成功".equals(strings)) {
                            ToastUtils.showTextToast(mView.getViewContext(), strings);
                            // The popup is dismissed first, then this screen is finished and the
                            // success screen started, so going back does not return to the
                            // withdrawal form.
                            myPopu.dismiss();
                            mView.getActivity().finish();
                            Intent intent = new Intent(mView.getViewContext(), WitnDeawalSuccessActivity.class);
                            mView.getActivity().startActivity(intent);
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), strings);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A session-expired message is passed to LoginVersion as an ApiException
                        // before the toast, and every other error is only shown as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else{

                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    public void showPayPassWordPopu() {
        //创建对象
        myPopu = new MyPopu(mView.getViewContext());
        // Touching outside is disabled, so only the close icon or a successful submit dismisses
        // the popup.
        myPopu.setAllowDismissWhenTouchOutside(false)
                .setPopupGravity(Gravity.CENTER)
                .showPopupWindow();
        // The child views are looked up in the popup's content view after it is shown, and
        // etPassword keeps a reference for commitWithdrawal.
        View popupView = myPopu.getContentView();
        etPassword = popupView.findViewById(R.id.et_password);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        //标题的内容
        tv_title.setText("佣金提现");
        //关闭监听
        popupView.findViewById(R.id.img_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭popp
                myPopu.dismiss();
            }
        });
        //提交
        popupView.findViewById(R.id.tv_commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order, and the first one that fails shows a toast and stops: empty
                // password, zero balance, non-numeric amount, then amount above balance; for
                // example, a balance of "50.00" and an amount of "60" stop at the last check.
                if ("".equals(etPassword.getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
                } else if (Double.parseDouble(mView.tvAccountBalance().getText().toString().trim())==0) {
                    ToastUtils.showTextToast(mView.getViewContext(), "账户余额不足");
                } else if (!RegexUtils.isNumber(mView.etAmount().getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "请输入提现金额");
                } else if (Double.parseDouble(mView.etAmount().getText().toString().trim()) > Double.parseDouble(mView.tvAccountBalance().getText().toString().trim())) {
                    ToastUtils.showTextToast(mView.getViewContext(), "可提现金额不足");

                } else {
                    commitWithdrawal();
                }
            }
        });
    }

    /**
     * Inner popup whose content is inflated from the popup_look_contactway layout.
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
