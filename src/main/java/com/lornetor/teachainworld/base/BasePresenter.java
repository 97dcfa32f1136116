/*
 * Base for presenters that drive a BaseView. attachView stores the view, addSubscribe collects
 * RxJava disposables, and detachView clears those disposables and drops the view. Helper methods
 * read the session id and user data from ACache through the view's context, close the view's
 * activity, and reset the login state after an ApiException. Each helper dereferences mView, so
 * they only work between attachView and detachView.
 */
package com.lornetor.teachainworld.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BasePresenter <T extends BaseView>{

    /**
     * Set by attachView and reset to null by detachView.
     */
    protected T mView;

    public void attachView(T view) {
        mView = view;
    }


    public void detachView() {
        unSubscribe();
        mView = null;
    }

    /**
     * 当view创建完成时调用的方法
     */
    public abstract void onCreate();

    /**
     * Created on the first addSubscribe call, and stays null if nothing is ever added.
     */
    private CompositeDisposable mCompositeDisposable;

    protected void addSubscribe(Disposable subscription) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(subscription);
    }

    protected void unSubscribe() {
        if (mCompositeDisposable != null) {
            // clear disposes the held subscriptions but keeps the container usable, so
            // addSubscribe can still add to it after a detach.
            mCompositeDisposable.clear();
        }
    }
    /**
     * 获取session
     * @return session
     */
    public String getAPIUrl() {
        ACache aCache = ACache.get(mView.getViewContext());
        String session = "";
        // When nothing is cached under "LOGINDATA", or the cached id is null or empty, the value
        // comes from a new UserBean's getJSESSIONID. Otherwise the cached id is returned.
        if(aCache.getAsObject("LOGINDATA") == null){
            UserBean userBean = new UserBean();
            session=userBean.getJSESSIONID();
        }else{
            UserBean userBean = (UserBean) aCache.getAsObject("LOGINDATA");
            session=(userBean.getJSESSIONID() == null || "".equals(userBean.getJSESSIONID()))? new UserBean().getJSESSIONID() : userBean.getJSESSIONID();
        }
        return session;
    }
    public UserMessageBean getUserMessage() {
        ACache aCache = ACache.get(mView.getViewContext());
        UserMessageBean userMessageBean = (UserMessageBean) aCache.getAsObject("USERMESSAGE");
        if(userMessageBean == null){
            userMessageBean = null;
        }
        return userMessageBean;
    }

    /**
     * * 关闭当前页
     */
    public void finishView(){
        // The view's context must be an Activity, otherwise this cast throws ClassCastException.
        Activity activity = (Activity)mView.getViewContext();
        activity.finish();
    }

    /**
     * Wipes the whole ACache, including session and user data, and shows the error's message. It
     * then writes isLogin false and opens MainActivity with tabNumber 0. commit writes
     * synchronously, so the flag already reads false when MainActivity starts.
     */
    public void LoginVersion(ApiException e) {
                ACache aCache = ACache.get(mView.getViewContext());
                aCache.clear();
                ToastUtils.showTextToast(mView.getViewContext(), e.getMessage());
                Intent intent=new Intent(mView.getViewContext(), MainActivity.class);
                intent.putExtra("tabNumber",0);
                SharedPreferences sp = mView.getActivity().getSharedPreferences("isLogin", Context.
                        MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("isLogin",false);
                editor.commit();
                mView.getViewContext().startActivity(intent);
    }

    public void onDestroy() {
        // Once the view is detached, this guard makes a repeated call do nothing.
        if (mView != null) {
            detachView();
        }
    }
}
