/*
 * Forwards the withdrawal request's endpoint path and parameter map to the shared RetrofitFactory
 * instance, returning its Flowable for the presenter to schedule and subscribe to.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.WithDeawalContract;

import io.reactivex.Flowable;

import java.util.Map;

public class WithDeawalModel implements WithDeawalContract.IModel {
    @Override
    public Flowable<HttpResponse<String>> commissionWithdraw(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().commissionWithdraw(api,map);
    }
}
