/*
 * Serves the user-message screen by handing each request to the shared RetrofitFactory instance.
 * The caller's endpoint path and parameter map pass through unchanged, and the Flowable is
 * returned without subscribing, so the presenter decides threading and when the request runs.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.UserMessageContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;

import io.reactivex.Flowable;

import java.util.Map;

public class UserMessageModel implements UserMessageContract.IModel {
    @Override
    public Flowable<HttpResponse<UserMessageBean>> getUsetMessage(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().getUserMessage(api,map);
    }

    /**
     * The response body is a plain String, so the subscriber decides how to interpret it.
     */
    @Override
    public Flowable<HttpResponse<String>> findUserUnread(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().findUserUnread(api,map);
    }

    @Override
    public Flowable<HttpResponse<String>> getWalletProhibition(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().getWalletProhibition(api,map);
    }

    @Override
    public Flowable<HttpResponse<TeaTreeOrderMessageBean>> findOrderMessage(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().findOrderMessage(api,map);
    }
}
