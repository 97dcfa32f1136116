/*
 * Lists the user's messages as MyMessageBean items by forwarding the cookie string and parameter
 * map to RetrofitFactory.getInstance(). The Flowable is returned as is.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyMessageContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyMessageBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyMessageModel implements MyMessageContract.IModel {
    @Override
    public Flowable<HttpResponse<List<MyMessageBean>>> findMyMessages(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findMyMessages(cookies, params);
    }
}
