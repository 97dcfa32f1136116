/*
 * Drives the forgot-password screen: requesting an SMS code and submitting a new password.
 * onCreate builds the model and a countdown bound to the get-code button, so it must run after the
 * view is attached and before either action. onDestroy cancels that countdown. Each action
 * validates the view's text fields first and stops after one toast at the first failure. It then
 * sends a form map whose reply handleMsg reduces to a message string, and a successful reset
 * closes the view.
 */
package com.lornetor.teachainworld.mvp.presenter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ForgetPasswordContract;
import com.lornetor.teachainworld.mvp.model.ForgetPasswordModel;
import com.lornetor.teachainworld.utils.CountDownTimerUtils;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.IView>
        implements ForgetPasswordContract.IPresenter {


    private ForgetPasswordContract.IModel iModel;
    //倒计时
    private CountDownTimerUtils countDownTimerUtils ;

    //获取验证码
    public void sendCode() {
        // The checks use the trimmed phone text, while the map below stores the field text as
        // typed.
        if ("".equals(mView.etRegisterUsername().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入手机号");
        } else if (!RegexUtils.isMobileExact(mView.etRegisterUsername().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "输入的手机号格式有误");
        } else {
            Map<String, String> sendCodeMap = new HashMap<>();
            sendCodeMap.put("mobile", mView.etRegisterUsername().getText().toString());
            sendCodeMap.put("type", "2");

            addSubscribe(iModel.sendCode(sendCodeMap)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String message) {
                            //开始计时
                            countDownTimerUtils.start();
                            ToastUtils.showTextToast(mView.getViewContext(), message);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }));
        }
    }

    //找回密码
    @Override
    public void retrievePassword() {
        // Fields are checked in order: phone, code, new password, confirmation, then equality. The
        // phone format is not re-checked here.
        if ("".equals(mView.etRegisterUsername().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入手机号");
        } else if ("".equals(mView.etMessageCode().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入验证码");
        } else if ("".equals(mView.etNewPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入新密码");
        } else if ("".equals(mView.etRegisterConfirmPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入确认密码");
        } else if (!mView.etNewPassword().getText().toString().trim().equals(mView.etRegisterConfirmPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "两次输入的密码不一致");
        } else {
            Map<String, String> retrievePasswordOwThis = new HashMap<>();
            retrievePasswordOwThis.put("mobile", mView.etRegisterUsername().getText().toString());
            retrievePasswordOwThis.put("randomCode", mView.etMessageCode().getText().toString());
            // Only the new password is sent, as the MD5Util string of its trimmed text; the
            // confirmation field is never included in the map.
            retrievePasswordOwThis.put("newPassword", MD5Util.getMD5Str(mView.etNewPassword().getText().toString().trim()));

            addSubscribe(iModel.retrievePassword(retrievePasswordOwThis)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String message) {
                            ToastUtils.showTextToast(mView.getViewContext(), message);
                            // finishView runs only after the success toast, closing the screen
                            // once the server accepts the reset.
                            mView.finishView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());

                        }
                    }));

        }
    }


    @Override
    public void onCreate() {

        iModel = new ForgetPasswordModel();
        // 60000 ms in total with 1000 ms ticks gives 60 ticks. mView must already be attached
        // because the button is read here.
        countDownTimerUtils = new CountDownTimerUtils(mView.btnGetcode(), 60000L, 1000L);

    }

    @Override
    public void onDestroy() {
        // Cancelling before super.onDestroy keeps pending ticks from touching the button after the
        // screen is gone.
        countDownTimerUtils.cancel();
        super.onDestroy();
    }


}
