/*
 * Forwards its one request, updateShopDetail, with url and params as given, to the object
 * RetrofitFactory.getInstance() returns and hands back that Flowable of String unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaShopDetailsContract;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaShopDetailsModel implements TeaShopDetailsContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> updateShopDetail(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().updateShopDetail(url, params);
    }
}
