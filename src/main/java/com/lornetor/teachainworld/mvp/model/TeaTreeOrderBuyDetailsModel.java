/*
 * Forwards three requests for a tea tree deal to the object RetrofitFactory.getInstance() returns:
 * fetching its details, uploadBuyPhoto and confirmPayment. Url and params pass through as given
 * and each Flowable is returned unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaTreeOrderBuyDetailsContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaTreeOrderBuyDetailsModel implements TeaTreeOrderBuyDetailsContract.IModel {

    @Override
    public Flowable<HttpResponse<SellTeaTreeManagementBean>> findTeaTreeDealDetails(String url, Map<String, String> params) {
        // Same call as TeaTreeOrderSellDetailsModel.findTeaTreeDealDetails, returning one
        // SellTeaTreeManagementBean rather than a list.
        return RetrofitFactory.getInstance().findTeaTreeDealDetails(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> uploadBuyPhoto(String url, Map<String, String> params) {
        // The signature carries only a map of String keys and values, passed on as given.
        return RetrofitFactory.getInstance().uploadBuyPhoto(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> confirmPayment(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmPayment(url, params);
    }
}
