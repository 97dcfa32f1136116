/*
 * Forwards the two requests of its contract, findSavePar and savetTeaTreeDeal, to the object
 * RetrofitFactory.getInstance() returns, passing url and params through untouched and returning
 * that Flowable as is.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.SellerTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;

import io.reactivex.Flowable;

import java.util.Map;

public class SellerTeaTreeManagementModel implements SellerTeaTreeManagementContract.IModel {

    @Override
    public Flowable<HttpResponse<SaveParBean>> findSavePar(String url, Map<String, String> params) {
        // Shares this RetrofitFactory call with TeaBabyModel.findSavePar.
        return RetrofitFactory.getInstance().findSavePar(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> savetTeaTreeDeal(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().savetTeaTreeDeal(url, params);
    }
}
