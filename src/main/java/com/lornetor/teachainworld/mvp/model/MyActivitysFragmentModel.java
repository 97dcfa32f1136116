/*
 * Lists the user's activities as AllActivitysBean items by passing the cookie string and then the
 * parameter map to RetrofitFactory.getInstance(). The Flowable is returned unchanged and nothing
 * is cached.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyActivitysFragmentContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyActivitysFragmentModel implements MyActivitysFragmentContract.IModel {
    @Override
    public Flowable<HttpResponse<List<AllActivitysBean>>> findMyActivty(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findMyActivty(cookies, params);
    }
}
