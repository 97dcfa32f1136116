/*
 * Forwards two requests, a dictionary lookup and saveTeaPlaceApply, to the object
 * RetrofitFactory.getInstance() returns, with url and params passed through as given and each
 * Flowable returned unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaPositionGoInContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaPositionGoInModel implements TeaPositionGoInContract.IModel {

    @Override
    public Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String url, Map<String, String> params) {
        // Same findDictValue call as ShopOrderDetailsModel and ShoppingModel.
        return RetrofitFactory.getInstance().findDictValue(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> saveTeaPlaceApply(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().saveTeaPlaceApply(url, params);
    }
}
