/*
 * Base for activities that own a presenter. After the view is created, it builds the presenter
 * with buildPresenter, attaches itself as the view and calls the presenter's onCreate. On destroy,
 * it lets the presenter tear down before the activity does. It also reads the login flag from the
 * "isLogin" preferences and reads the cached session and user data from ACache.
 */
package com.lornetor.teachainworld.base;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

public abstract class BaseActivity<T extends BasePresenter> extends SimpleActivity implements BaseView {

    protected T mPresenter;
    protected BaseActivity mActivity;
    protected boolean isLogin = false;

    @Override
    protected void onViewCreated() {
        super.onViewCreated();

        // A subclass may return null here. In that case no presenter is attached, and onDestroy
        // skips it.
        mPresenter = buildPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
            mPresenter.onCreate();
        }
    }

    protected abstract T buildPresenter();

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Presenter teardown runs before super.onDestroy, so its subscriptions are cleared and
            // the view is detached while the activity still exists.
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public Context getViewContext() {
        return this;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Returns the JSESSIONID of the user cached under "LOGINDATA", or "" when that id is null or
     * empty.
     */
    public String getAPIUrl() {
        ACache aCache = ACache.get(getViewContext());
        UserBean userBean = (UserBean) aCache.getAsObject("LOGINDATA");
        return userBean.getJSESSIONID() == null || "".equals(userBean.getJSESSIONID()) ? "" : userBean.getJSESSIONID();
    }
    public Boolean isLogin() {
        SharedPreferences preferences = getSharedPreferences("isLogin",Context.MODE_PRIVATE);
        // Falls back to false when the key was never written, and also stores the result in the
        // isLogin field.
        isLogin = preferences.getBoolean("isLogin",false);
        return isLogin;
    }
    /**
     * Returns the object cached under "USERMESSAGE", or null when nothing is cached there.
     */
    public UserMessageBean getUserMessage() {
        ACache aCache = ACache.get(getViewContext());
        UserMessageBean userMessageBean = (UserMessageBean) aCache.getAsObject("USERMESSAGE");
       if(userMessageBean == null){
           userMessageBean = null;
       }
        return userMessageBean;
    }
}
