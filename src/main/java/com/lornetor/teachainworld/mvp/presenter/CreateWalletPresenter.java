/*
 * Creates a wallet from the Alipay name, Alipay account and verification code the user has
 * entered, and requests the verification code by phone. onCreate caches the API url and the view
 * context, so it must run after the view is attached and before either request. The create button
 * is made unclickable while a request is in flight and made clickable again only on failure. On
 * success the view gets the returned user data and the wallet address is kept in ACache under
 * "walletAddress".
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.CreateWalletContract;
import com.lornetor.teachainworld.mvp.model.CreateWalletModel;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class CreateWalletPresenter extends BasePresenter<CreateWalletContract.IView> implements CreateWalletContract.IPresenter {
    private CreateWalletContract.IModel iModel;
    private String url;
    Context mContext;
    @Override
    public void onCreate() {
        // url and mContext are read once here and reused by every later request, so changes to
        // either after creation are not seen.
        iModel = new CreateWalletModel();
        url = getAPIUrl();
        mContext = mView.getViewContext();
    }

    /**
     * Field values are trimmed before being sent; an empty field is still sent as an empty string
     * and left for the server to reject.
     */
    public void createWallet(TextView tvAlipayName,TextView tvAlipayAccount,TextView edtCode,TextView tvCreateWallet){
        // Disabling the button first stops repeat taps from sending duplicate wallet requests
        // while this one is pending.
        tvCreateWallet.setClickable(false);
        Map<String, String> map = new HashMap<>();
        map.put("alipayName", tvAlipayName.getText().toString().trim());
        map.put("alipayAccount", tvAlipayAccount.getText().toString().trim());
        map.put("randomCode", edtCode.getText().toString().trim());
        map.put("userId", "");

        addSubscribe(iModel.saveWallet("a/user/userMessage/saveWallet;JSESSIONID=" + url, map).
                compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<UserMessageBean>() {
                    @Override
                    public void onSuccess(UserMessageBean userMessageBean) {
                        // The button is not re-enabled here, so after a successful creation it
                        // stays unclickable.
                        mView.showSuccessCreateWallet(userMessageBean);
                        ACache aCache = ACache.get(mView.getViewContext());
                        // Cached so other screens can read the new wallet address without another
                        // request.
                        aCache.put("walletAddress", userMessageBean.getWalletAddress());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        // Re-enabling only on failure lets the user correct the inputs and try
                        // again.
                        tvCreateWallet.setClickable(true);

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
     * Sends the phone number with type "3" to request a code; handleMsg turns the response into
     * the server message that is then shown.
     */
    public void getCode(String phone) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("type", "3");
        addSubscribe(iModel.sendCode(map).
                compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String message) {
                        ToastUtils.showTextToast(mContext, message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike createWallet, failures here are only shown as a toast, with no
                        // login-expired handling.
                        ToastUtils.showTextToast(mContext, e.getMessage().toString());
                    }
                }));
    }

}
