/*
 * Implements the charity model with three pass-through calls to the RetrofitFactory instance,
 * forwarding the token and parameter map unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.CharityContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.CharityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;

import io.reactivex.Flowable;

import java.util.Map;

public class CharityModel implements CharityContract.IModel {

    @Override
    public Flowable<HttpResponse<CharityBean>> findBenefitList(String cookies, Map<String, String> params) {
        // Yields a single CharityBean rather than a List.
        return RetrofitFactory.getInstance().findBenefitList(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<SaveParBean>> findSavePar(String cookies, Map<String, String> params) {
        // Returns the factory's SaveParBean Flowable untouched.
        return RetrofitFactory.getInstance().findSavePar(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<String>> saveBenefit(String cookies, Map<String, String> params) {
        // The reply body is a plain String; no parsing or state change happens here.
        return RetrofitFactory.getInstance().saveBenefit(cookies, params);
    }
}
