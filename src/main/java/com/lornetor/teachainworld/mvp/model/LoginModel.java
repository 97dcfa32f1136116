/*
 * Covers sign-in with two calls to RetrofitFactory.getInstance(). login takes only a map and
 * yields a UserBean, while getUserMessage also takes a cookie string and yields a UserMessageBean.
 * Neither result is stored here.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.LoginContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Url;

public class LoginModel implements LoginContract.IModel {
    @Override
    public Flowable<HttpResponse<UserBean>> login(Map<String, String> params) {
        return RetrofitFactory.getInstance().login(params);
    }

    @Override
    public Flowable<HttpResponse<UserMessageBean>> getUserMessage(@Url String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().getUserMessage(cookie, params);
    }
}
