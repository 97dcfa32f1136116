/*
 * Asks for app update info as one AppUpdatingBean by forwarding the caller's map to
 * RetrofitFactory.getInstance(). It takes no session cookie, and the Flowable is returned
 * unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.AppUpdatingBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MainContract;

import io.reactivex.Flowable;

import java.util.Map;

public class MainModel implements MainContract.IModel {
    @Override
    public Flowable<HttpResponse<AppUpdatingBean>> getAppUpdating(Map<String, String> params) {
        return RetrofitFactory.getInstance().getAppUpdating(params);
    }
}
