/*
 * Forwards three deal requests, findTeaTreeDealDetails, sellComplanit and confirmReceipt, to the
 * object RetrofitFactory.getInstance() returns, passing url and params through and returning each
 * Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaTreeOrderSellDetailsContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaTreeOrderSellDetailsModel implements TeaTreeOrderSellDetailsContract.IModel {
    @Override
    public Flowable<HttpResponse<SellTeaTreeManagementBean>> findTeaTreeDealDetails(String url, Map<String, String> params) {
        // Same call as TeaTreeOrderBuyDetailsModel.findTeaTreeDealDetails.
        return RetrofitFactory.getInstance().findTeaTreeDealDetails(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> sellComplanit(String url, Map<String, String> params) {
        // sellComplanit and confirmReceipt below are also made, by the same names, from
        // SellTeaTreeManagementModel.
        return RetrofitFactory.getInstance().sellComplanit(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> confirmReceipt(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmReceipt(url, params);
    }
}
