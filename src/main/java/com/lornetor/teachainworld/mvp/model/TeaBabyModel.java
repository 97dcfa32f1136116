/*
 * Forwards six requests to the object RetrofitFactory.getInstance() returns, each under the same
 * name, and returns every Flowable unchanged with no caching or state between calls. The methods
 * are independent of one another, so the caller chooses their order and how their results combine.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaBabyContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaQuantityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TeaBabyModel implements TeaBabyContract.IModel {

    @Override
    public Flowable<HttpResponse<SaveParBean>> findSavePar(String url, Map<String, String> params) {
        // Same call as SellerTeaTreeManagementModel.findSavePar.
        return RetrofitFactory.getInstance().findSavePar(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> findSoundSwitch(String url, Map<String, String> params) {
        // Same call as SettingsModel.findSoundSwitch.
        return RetrofitFactory.getInstance().findSoundSwitch(url, params);
    }

    @Override
    public Flowable<HttpResponse<List<TeaQuantityBean>>> findTeaQuantityBall(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().findTeaQuantityBall(url, params);
    }

    @Override
    public Flowable<HttpResponse<List<RecommendBean>>> findHomeShoppings(Map<String, String> params) {
        // The only method here that takes no url; just the parameter map is passed.
        return RetrofitFactory.getInstance().findHomeShoppings(params);
    }

    @Override
    public Flowable<HttpResponse<String>> getWalletProhibition(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().getWalletProhibition(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> chargeTeaQuantity(String url, Map<String, String> params) {
        // chargeTeaQuantity yields a String result, as do getWalletProhibition and
        // findSoundSwitch; any parsing of it is left to the caller.
        return RetrofitFactory.getInstance().chargeTeaQuantity(url, params);
    }
}
