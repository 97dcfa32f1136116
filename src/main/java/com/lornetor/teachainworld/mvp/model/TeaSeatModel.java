/*
 * Forwards six tea place requests, one list query and five calls with String results, to the
 * object RetrofitFactory.getInstance() returns, under the same names. Url and params pass through
 * as given, each Flowable is returned unchanged, and nothing is stored between calls, so any order
 * between them is kept by the caller.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaSeatContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaSeatBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TeaSeatModel implements TeaSeatContract.IModel {

    @Override
    public Flowable<HttpResponse<List<TeaSeatBean>>> findteaPlaceList(String url, Map<String, String> params) {
        // Returns a List of TeaSeatBean; an empty or null list is passed on without a check.
        return RetrofitFactory.getInstance().findteaPlaceList(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> closeTeaShop(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().closeTeaShop(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaPlacemakeOver(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaPlacemakeOver(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> findYesterdayPrice(String url, Map<String, String> params) {
        // The result is a String, handed over without parsing.
        return RetrofitFactory.getInstance().findYesterdayPrice(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaPlaceHangSell(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaPlaceHangSell(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> cancelTeaPlaceHangSell(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().cancelTeaPlaceHangSell(url, params);
    }
}
