/*
 * Forwards three tea tree deal requests, the deal list, cancelDeal and buyTeaTree, to the object
 * RetrofitFactory.getInstance() returns, with url and params passed as given and each Flowable
 * returned unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TradingFloorContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.TransferTeaTreeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TradingFloorModel implements TradingFloorContract.IModel {

    @Override
    public Flowable<HttpResponse<List<TransferTeaTreeBean>>> teaTreeDealList(String url, Map<String, String> params) {
        // Each list element is a TransferTeaTreeBean.
        return RetrofitFactory.getInstance().teaTreeDealList(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> cancelDeal(String url, Map<String, String> params) {
        // Same call as SellTeaTreeManagementModel.cancelDeal.
        return RetrofitFactory.getInstance().cancelDeal(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> buyTeaTree(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().buyTeaTree(url, params);
    }
}
