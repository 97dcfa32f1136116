/*
 * Validates a change-login-password form and submits it. modifyPassword reads three fields from
 * the view and stops at the first failed check with a toast. Otherwise it sends both passwords
 * through the model built in onCreate. The reply passes through the RxUtils transformers to a
 * subscriber that toasts it and closes the view, or toasts the error.
 */
package com.lornetor.teachainworld.mvp.presenter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ModifyPasswordContract;
import com.lornetor.teachainworld.mvp.model.ModifyPasswordModel;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPasswordPresenter extends BasePresenter<ModifyPasswordContract.IView> implements ModifyPasswordContract.IPresenter {

    private ModifyPasswordContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel= new ModifyPasswordModel();
    }

    @Override
    public void modifyPassword() {
        // Checks run in this order and only the first failure is shown. Values are trimmed, so a
        // field holding only spaces counts as empty.
        if ("".equals(mView.etOldPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入原登录密码");
        } else if ("".equals(mView.etNewPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入新登录密码");
        } else if ("".equals(mView.etConfirmPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入确认密码");
        } else if (!mView.etNewPassword().getText().toString().trim().equals(mView.etConfirmPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "两次输入的密码不一致");
        } else if (!RegexUtils.isLoginPwd(mView.etNewPassword().getText().toString().trim())) {
            ToastUtils.showTextToast(mView.getViewContext(), "密码不能含有非法字符，长度在6-20之间");
        } else {
            Map<String, String> map = new HashMap<>();
            // Only the old and new passwords are sent, each after MD5Util.getMD5Str; the confirm
            // value is not sent.
            map.put("oldPassword", MD5Util.getMD5Str(mView.etOldPassword().getText().toString().trim()));
            map.put("newPassword", MD5Util.getMD5Str(mView.etNewPassword().getText().toString().trim()));
            // The path ends in ;JSESSIONID= plus the result of getAPIUrl(), and addSubscribe from
            // BasePresenter keeps the subscription.
            addSubscribe(iModel.modifyPassword("a/sys/user/updatePwd;JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.<String>handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String strings) {
                            ToastUtils.showTextToast(mView.getViewContext(), strings);
                            mView.finishView();
                        }

                        @Override
                        public void onError(Throwable e) {
                            // super.onError runs first, so CommonSubscriber's own handling comes
                            // before the toast.
                            super.onError(e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }));
        }
    }
}
