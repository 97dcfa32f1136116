/*
 * Model for the feedback detail screen: findFeedbackDetails hands the cookie string and parameters
 * to RetrofitFactory.getInstance() and returns the resulting Flowable of FeedBackDetailsBean
 * unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.FeedBackDetailsConteact;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackDetailsBean;

import io.reactivex.Flowable;

import java.util.Map;

public class FeedBackDetailsModel implements FeedBackDetailsConteact.IModel {

    @Override
    public Flowable<HttpResponse<FeedBackDetailsBean>> findFeedbackDetails(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findFeedbackDetails(cookies, params);
    }
}
