/*
 * Model for the culture list screen that delegates both calls to RetrofitFactory.getInstance() and
 * returns the Flowables untouched; CultureModel in this package forwards the same two calls the
 * same way, so a change to one request may need the same change in both.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.CultureListContract;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class CultureListModel implements CultureListContract.IModel {

    @Override
    public Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findAllTeaCulture(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<String>> findClickNum(Map<String, String> params) {
        return RetrofitFactory.getInstance().findClickNum(params);
    }
}
