/*
 * Forwards its one request, findDictValue, to the object RetrofitFactory.getInstance() returns and
 * gives back the Flowable of FeedBackBodyBean unchanged; ShopOrderDetailsModel and
 * TeaPositionGoInModel make the same call.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ShoppingContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ShoppingModel implements ShoppingContract.IModel {

    @Override
    public Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().findDictValue(url, params);
    }
}
