/*
 * Forwards seven tea tree deal requests, each under the same name, to the object
 * RetrofitFactory.getInstance() returns, which is fetched afresh on every call. Url and params
 * pass through as given, null or empty included, and each Flowable comes back unchanged, so
 * threading, subscription and error handling rest with the caller.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.ParameterTypeBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.SellTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class SellTeaTreeManagementModel implements SellTeaTreeManagementContract.IModel {
    @Override
    public Flowable<HttpResponse<List<SellTeaTreeManagementBean>>> teaTreeDealOrderList(String url, Map<String, String> params) {
        // Each list element is a SellTeaTreeManagementBean; an empty or null list is handed on
        // without a check.
        return RetrofitFactory.getInstance().teaTreeDealOrderList(url, params);
    }

    @Override
    public Flowable<HttpResponse<ParameterTypeBean>> parameterType(String url, Map<String, String> params) {
        // UpdateAppModel.parameterType makes this same call.
        return RetrofitFactory.getInstance().parameterType(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaTreeDealFindFrequency(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaTreeDealFindFrequency(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> cancelDeal(String url, Map<String, String> params) {
        // Same call as TradingFloorModel.cancelDeal.
        return RetrofitFactory.getInstance().cancelDeal(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaTreeOrderTheTop(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaTreeOrderTheTop(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> sellComplanit(String url, Map<String, String> params) {
        // sellComplanit and confirmReceipt repeat calls that TeaTreeOrderSellDetailsModel also
        // makes.
        return RetrofitFactory.getInstance().sellComplanit(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> confirmReceipt(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmReceipt(url, params);
    }
}
