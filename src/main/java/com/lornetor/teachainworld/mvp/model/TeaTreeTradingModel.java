/*
 * Forwards its one request, findAgreement, to the object RetrofitFactory.getInstance() returns,
 * passing only the parameter map, and returns that Flowable of String unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaTreeTradingContract;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaTreeTradingModel implements TeaTreeTradingContract.IModel {
    @Override
    public Flowable<HttpResponse<String>> findAgreement(Map<String, String> params) {
        return RetrofitFactory.getInstance().findAgreement(params);
    }
}
