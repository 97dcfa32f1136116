/*
 * Forwards three tea culture requests to the object RetrofitFactory.getInstance() returns and
 * returns each Flowable unchanged; the url argument is named urs here and is passed on as is.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaCultureContract;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TeaCultureModel implements TeaCultureContract.IModel {

    @Override
    public Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(String urs, Map<String, String> params) {
        return RetrofitFactory.getInstance().findAllTeaCulture(urs,params);
    }

    @Override
    public Flowable<HttpResponse<List<TeaCultureBean>>> findListTeaPowder(String urs) {
        // Takes only the url, with no parameter map.
        return RetrofitFactory.getInstance().findListTeaPowder(urs);
    }

    @Override
    public Flowable<HttpResponse<String>> findClickNum(Map<String, String> params) {
        // Takes only the parameter map, with no url.
        return RetrofitFactory.getInstance().findClickNum(params);
    }
}
