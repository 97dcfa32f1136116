/*
 * Implements the commission model: one call goes without a token and two with one, each forwarded
 * unchanged to the RetrofitFactory instance.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.CommissionContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserCommissionBean;

import io.reactivex.Flowable;

import java.util.Map;

public class CommissionModel implements CommissionContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> findAgreement(Map<String, String> params) {
        // Only the map is forwarded, since the contract gives findAgreement no token.
        return RetrofitFactory.getInstance().findAgreement(params);
    }

    @Override
    public Flowable<HttpResponse<UserCommissionBean>> findUserCommission(String cookies, Map<String, String> params) {
        // Returns the factory's Flowable directly, so errors surface to whoever subscribes.
        return RetrofitFactory.getInstance().findUserCommission(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String cookies, Map<String, String> params) {
        // The dictionary lookup still sends the token, unlike findAgreement.
        return RetrofitFactory.getInstance().findDictValue(cookies, params);
    }
}
