/*
 * Implements the activity detail model by delegating to the shared RetrofitFactory instance.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ActivitysDetailContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ActivitysDetailModel implements ActivitysDetailContract.IModel {

    @Override
    public Flowable<HttpResponse<AllActivitysBean>> saveActivity(String cookies, Map<String, String> params) {
        // The token arrives as cookies and is passed on unchanged; the Flowable is returned as is,
        // leaving subscription to the caller.
        return RetrofitFactory.getInstance().saveActivity(cookies, params);
    }
}
