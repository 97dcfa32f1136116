/*
 * Forwards three requests to the object RetrofitFactory.getInstance() returns and returns each
 * Flowable unchanged, keeping no state of its own between calls.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaFriendConteact;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaFriendBean;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaFriendmodel implements TeaFriendConteact.IModel {
    @Override
    public Flowable<HttpResponse<String>> findAgreement(Map<String, String> params) {
        // Takes no url; the same findAgreement call is made by TeaSeatDealModel,
        // TeaTreeExchangeModel and TeaTreeTradingModel.
        return RetrofitFactory.getInstance().findAgreement(params);
    }

    @Override
    public Flowable<HttpResponse<TeaFriendBean>> findMyTeaFriend(String urs, Map<String, String> params) {
        return RetrofitFactory.getInstance().findMyTeaFriend(urs,params);
    }

    @Override
    public Flowable<HttpResponse<Map<String, String>>> myTeaFriendPhone(String urs, Map<String, String> params) {
        // The result body is a Map of String to String, handed on without reading any key.
        return RetrofitFactory.getInstance().myTeaFriendPhone(urs,params);
    }
}
