/*
 * Model for the cooperation screen with no logic of its own: it passes the cookie string and
 * parameter map to findByApplyStatus on RetrofitFactory.getInstance() and returns that Flowable
 * unchanged, adding no caching, retry or thread switching.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.CooperationContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaPostionBean;

import io.reactivex.Flowable;

import java.util.Map;

public class CooperationModel implements CooperationContract.IModel {

    @Override
    public Flowable<HttpResponse<TeaPostionBean>> findByApplyStatus(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findByApplyStatus(cookies, params);
    }
}
