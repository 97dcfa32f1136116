/*
 * Handles two pay-password forms: savePayPassWord sets a pay password from the new and confirm
 * fields, and updatePayPassWord changes it using the old one as well. Both follow the same path.
 * Trimmed fields are checked in order with a toast on the first failure, the new value must pass
 * RegexUtils.isPayPwd, and then a map is sent through the model created in onCreate. On success
 * the cached user record under USERMESSAGE is updated and the activity finishes. On error the
 * message is toasted, with LoginVersion called first when the message is 登录失效.
 */
package com.lornetor.teachainworld.mvp.presenter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ModifyPayPassWordContract;
import com.lornetor.teachainworld.mvp.model.ModifyPayPassWordModel;
import com.lornetor.teachainworld.utils.MD5Util;
import com.lornetor.teachainworld.utils.RegexUtils;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class ModifyPayPassWordPresenter extends BasePresenter<ModifyPayPassWordContract.IView> implements ModifyPayPassWordContract.IPresenter {

    /**
     * Set in onCreate; both submit methods use it, so onCreate must run before either of them.
     */
    private ModifyPayPassWordContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel = new ModifyPayPassWordModel();
    }

    public void savePayPassWord() {
        // Empty checks run before the equality test, so the mismatch toast only appears when both
        // fields hold text.
        if (mView.etNewPayPassword().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
        } else if (mView.etConfirmPayPassword().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入确认密码");
        } else if (mView.etNewPayPassword().getText().toString().trim().equals(mView.etConfirmPayPassword().getText().toString().trim())) {
            String payPassWord = mView.etNewPayPassword().getText().toString().trim();
            // Only the new value is checked, because the confirm field is equal to it here.
            if (!RegexUtils.isPayPwd(payPassWord)) {
                ToastUtils.showTextToast(mView.getViewContext(), "支付密码格式有误(6位数字组成)");
            } else {
                Map<String, String> map = new HashMap<>();
                // The new password is sent after MD5Util.getMD5Str, and the confirm value is not
                // sent.
                map.put("newPassword", MD5Util.getMD5Str(payPassWord));
                map.put("userId", "");
                addSubscribe(iModel.savePayPwe("a/user/userMessage/savePayPwe;JSESSIONID=" + getAPIUrl(), map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.<String>handleMsg())
                        .subscribeWith(new CommonSubscriber<String>() {
                            @Override
                            public void onSuccess(String strings) {
                                // Reads the cached user record, sets its payment code to a fixed
                                // value and writes it back under the same USERMESSAGE key. Later
                                // reads of the cache then see the change after the activity
                                // closes.
                                UserMessageBean userMessageBean = getUserMessage();
                                userMessageBean.setPaymentCode("000000");
                                ACache.get(mView.getViewContext()).put("USERMESSAGE", userMessageBean);
                                ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                                mView.getActivity().finish();
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Both branches show the same toast. The 登录失效 branch also casts
                                // the error to ApiException and passes it to LoginVersion first.
                                if (e.getMessage().equals("登录失效")) {
                                    LoginVersion((ApiException) e);
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                } else {
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                }

                            }
                        }));
            }
        } else {
            ToastUtils.showTextToast(mView.getViewContext(), "两次输入密码不一致");
        }
    }

    /**
     * Same flow as savePayPassWord, with one more required field, the old pay password, which is
     * checked first.
     */
    public void updatePayPassWord() {
        if (mView.etOldPayPassword().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入原密码");
        } else if (mView.etNewPayPassword().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入支付密码");
        } else if (mView.etConfirmPayPassword().getText().toString().trim().equals("")) {
            ToastUtils.showTextToast(mView.getViewContext(), "请输入确认密码");
        } else if (mView.etNewPayPassword().getText().toString().trim().equals(mView.etConfirmPayPassword().getText().toString().trim())) {
            String payPassWord = mView.etNewPayPassword().getText().toString().trim();
            if (!RegexUtils.isPayPwd(payPassWord)) {
                ToastUtils.showTextToast(mView.getViewContext(), "支付密码格式有误(6位数字组成)");
                // Returns early here instead of nesting the request in an else as savePayPassWord
                // does.
                return;
            }
            Map<String, String> map = new HashMap<>();
            // The old and new values both go through MD5Util.getMD5Str before sending.
            map.put("oldPassword", MD5Util.getMD5Str(mView.etOldPayPassword().getText().toString().trim()));
            map.put("newPassword", MD5Util.getMD5Str(payPassWord));
            map.put("userId", "");
            addSubscribe(iModel.updatePayPwe("a/user/userMessage/updatePayPwe;JSESSIONID=" + getAPIUrl(), map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.<String>handleMsg())
                    .subscribeWith(new CommonSubscriber<String>() {
                        @Override
                        public void onSuccess(String strings) {
                            // Same cache update as in savePayPassWord, done before the toast and
                            // finish.
                            UserMessageBean userMessageBean = getUserMessage();
                            userMessageBean.setPaymentCode("000000");
                            ACache.get(mView.getViewContext()).put("USERMESSAGE", userMessageBean);
                            ToastUtils.showTextToast(mView.getViewContext(), strings.toString());
                                mView.getActivity().finish();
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
            ToastUtils.showTextToast(mView.getViewContext(), "两次输入密码不一致");
        }
    }
}
