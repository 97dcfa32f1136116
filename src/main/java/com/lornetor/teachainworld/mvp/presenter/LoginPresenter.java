/*
 * Signs the user in, then loads their profile before opening the main screen. login posts the
 * credentials; on success it caches the returned user under LOGINDATA, sets the isLogin flag in
 * private preferences and calls findUserMessage. findUserMessage fetches the profile, caches it
 * under USERMESSAGE, starts MainActivity and finishes the login activity. Both requests send a
 * session-expired message to LoginVersion before showing a toast, and onCreate must run first to
 * create the model.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.LoginContract;
import com.lornetor.teachainworld.mvp.model.LoginModel;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * <pre>
 *     desc   :   登录
 * </pre>
 */

public class LoginPresenter extends BasePresenter<LoginContract.IView> implements LoginContract.IPresenter {

    /**
     * Set in onCreate; both requests go through it.
     */
    private LoginContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel = new LoginModel();
    }

    /**
     * Builds the form from the arguments as given and runs the request with the RxUtils schedulers
     * and body unwrapping, registered through addSubscribe.
     */
    @Override
    public void login(String userId, String userPwd,String mobileLogin) {
        Map<String, String> map = new HashMap<>();
        map.put("username", userId);
        map.put("password", userPwd);
        map.put("mobileLogin", mobileLogin);

        addSubscribe(iModel.login(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<UserBean>() {
                    @Override
                    public void onSuccess(UserBean user) {
                        // The user is cached before the profile request starts, so it stays cached
                        // even if that request fails.
                        ACache.get(mView.getViewContext()).put("LOGINDATA", user);
                        SharedPreferences sharedPreferences=mView.getActivity().getSharedPreferences("isLogin", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor=sharedPreferences.edit();
                        editor.putBoolean("isLogin",true);
                        // commit writes synchronously, so the flag is stored before the profile
                        // request is issued.
                        editor.commit();
                        ToastUtils.showTextToast(mView.getViewContext(),"登录成功");
                        // Navigation happens only after this fetch succeeds, so a failed profile
                        // load leaves the user on the login screen with a toast.
                        findUserMessage();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A session-expired message is routed to LoginVersion as an ApiException;
                        // every error then shows its message.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Fetches the profile with the getAPIUrl value after JSESSIONID= in the path.
     */
    public void findUserMessage(){
        String url = getAPIUrl();
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        addSubscribe(iModel.getUserMessage("a/user/userMessage/view;JSESSIONID="+url, map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<UserMessageBean>() {
                    @Override
                    public void onSuccess(UserMessageBean userMessageBean) {
                        ACache.get(mView.getViewContext()).put("USERMESSAGE", userMessageBean);
                        // The new screen is started from the view context and the login activity
                        // is finished, so Back does not return to the login screen.
                        Intent intent = new Intent(mView.getViewContext(), MainActivity.class);
                        intent.putExtra("tabNumber", 0);
                        mView.getViewContext().startActivity(intent);
                        mView.getActivity().finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }



}
