/*
 * Forwards four tea place requests to the object RetrofitFactory.getInstance() returns, passing
 * the url (named urs) and params as given, and returns each Flowable unchanged. The methods share
 * no state, so their order is set by the caller.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaSeatDealContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaSeatDealBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TeaSeatDealModel implements TeaSeatDealContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> findAgreement(Map<String, String> params) {
        // Takes only the parameter map, no url.
        return RetrofitFactory.getInstance().findAgreement(params);
    }

    @Override
    public Flowable<HttpResponse<List<TeaSeatDealBean>>> findTeaPlaceSellList(String urs, Map<String, String> params) {
        return RetrofitFactory.getInstance().findTeaPlaceSellList(urs, params);
    }

    @Override
    public Flowable<HttpResponse<String>> cancelTeaPlaceHangSell(String urs, Map<String, String> params) {
        // TeaSeatModel.cancelTeaPlaceHangSell makes this same call.
        return RetrofitFactory.getInstance().cancelTeaPlaceHangSell(urs, params);
    }

    @Override
    public Flowable<HttpResponse<String>> buyTeaPlace(String urs, Map<String, String> params) {
        return RetrofitFactory.getInstance().buyTeaPlace(urs, params);
    }
}
