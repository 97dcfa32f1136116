/*
 * Supports the feedback form with two calls through RetrofitFactory.getInstance(). findDictValue
 * fetches a FeedBackBodyBean, and saveFeedback submits the form and gets a String response. Both
 * take the cookie string first and the map second.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyFeedBackContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public class MyFeedBackModel implements MyFeedBackContract.IModel {
    @Override
    public Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().findDictValue(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<String>> saveFeedback(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().saveFeedback(cookie, params);
    }
}
