/*
 * Drives the registration screen: reads an invite code from the ShareInstall SDK, sends
 * verification codes with a 60-second resend countdown, shows the user agreement as HTML, and
 * submits the registration. The countdown timer is created in onCreate on the view's get-code
 * button, started only after a code is sent successfully, and cancelled in onDestroy. registerUser
 * validates phone and password locally, then uses the registerSuccess flag to allow one request at
 * a time, resetting it in both the success and error callbacks. On success it reports the
 * registration to ShareInstall and closes the activity.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.RegisterContract;
import com.lornetor.teachainworld.mvp.model.RegisterModel;
import com.lornetor.teachainworld.utils.CountDownTimerUtils;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.sh.sdk.shareinstall.ShareInstall;
import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterPresenter extends BasePresenter<RegisterContract.IView> implements RegisterContract.IPresenter {

    private RegisterContract.IModel iModel;
    private CountDownTimerUtils countDownTimerUtils;

    String inviteCode = "";
    /**
     * True when a registration may be submitted; false while a request is in flight.
     */
    boolean registerSuccess = true;

    @Override
    public void onCreate() {
        iModel = new RegisterModel();
        // 60000 ms in total with 1000 ms ticks gives a 60-tick countdown on the get-code button;
        // mView must already be attached when onCreate runs.
        countDownTimerUtils = new CountDownTimerUtils(mView.btnGetcode(), 60000, 1000);
    }

    @Override
    public void onDestroy() {
        // Cancels the countdown before the base teardown so it stops updating the button once the
        // screen is destroyed.
        countDownTimerUtils.cancel();
        super.onDestroy();
    }

    public void getInvitationCode() {
        //注册监听获取邀请码
        ShareInstall.getInstance().getInfo(mView.getActivity().getIntent(), new AppGetInfoListener() {
            @Override
            public void onGetInfoFinish(String channelCode) {
                // A null result from the SDK leaves inviteCode and the text field unchanged.
                if (channelCode != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(channelCode);
                        // optString yields an empty string when the key is absent, so in that case
                        // the field is cleared and the invite row stays visible.
                        inviteCode = jsonObject.optString("inviteCode");
                        Log.d("ShareInstall", "channel = " + inviteCode);
                        mView.etInviteCode().setText(inviteCode);
                        // A non-empty code hides the invitation-code row while the prefilled value
                        // stays in etInviteCode for registerUser to read.
                        if (!inviteCode.isEmpty()) {
                            mView.llInvitationCode().setVisibility(View.GONE);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed; inviteCode keeps its previous value.
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    @Override
    public void sendCode(String mobile, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("type", type);

        addSubscribe(iModel.sendCode(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<String>handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String codeToken) {
                        // The countdown starts only after the server accepts the request, and the
                        // message from handleMsg is shown as a toast.
                        countDownTimerUtils.start();
                        ToastUtils.showTextToast(mView.getViewContext(), codeToken);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed send leaves the countdown idle, so the user can request a code
                        // again straight away.
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));
    }

    @Override
    public void findAgreement() {
        Map<String, String> map = new HashMap<>();
        map.put("agreementType", "3");
        // handleBody unwraps the response into the agreement's HTML fragment.
        addSubscribe(iModel.findAgreement(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<String>handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String htmlData) {
                        // Wraps the fragment in a full page with a mobile viewport and 15px side
                        // padding; the whole page text, not a web address, is passed under the url
                        // extra.
                        String strFormat = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">"
                                + "<!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n<body style = 'padding:0px 15px;'>\n"
                                + htmlData
                                + "</body>\n</html>\n";
                        Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                        intent.putExtra("url", strFormat);
                        intent.putExtra("title", "注册用户协议规则");
                        mView.getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));
    }

    @Override
    public void registerUser(String loginName, String mobile, String password, String phone) {

        // Returns silently while an earlier registration request is still pending.
        if (!registerSuccess)
            return;

        // Validation failures only show a toast and leave registerSuccess untouched, so the user
        // can correct the input and resubmit.
        if (!RegexUtils.isMobileSimple(mobile))
            ToastUtils.showTextToast(mView.getViewContext(), "手机号格式有误");
        else if (!RegexUtils.isLoginPwd(password)) {
            ToastUtils.showTextToast(mView.getViewContext(), "密码应同时包含字母和数字，长度在6-20之间");
        } else {
            // Blocks repeated submits until the request finishes
            registerSuccess = false;
            Map<String, String> map = new HashMap<>();

            map.put("loginName", loginName);
            map.put("mobile", mobile);
            // Only the MD5 hash of the password is sent.
            map.put("password", MD5Util.getMD5Str(password));
            map.put("phone", phone);
            // The invite code is read from the text field at submit time, so a value the user
            // typed or edited takes precedence over the one received from ShareInstall.
            map.put("inviteCode", mView.etInviteCode().getText().toString().trim());

            addSubscribe(iModel.registerUser(map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.<String>handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String token) {
                            // Resets the submit guard, shows the server message, reports the
                            // registration and closes the screen.
                            registerSuccess = true;
                            ToastUtils.showTextToast(mView.getViewContext(), token);
                            //上报渠道
                            ShareInstall.getInstance().reportRegister();

                            mView.getActivity().finish();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // The guard is reset on failure too; otherwise every later submit on
                            // this screen would return at the first check.
                            registerSuccess = true;
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }));
        }
    }
}
