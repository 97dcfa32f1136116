/*
 * Lists the user's submitted feedback as MyFeedBackListRowsBean items. It passes the session
 * string and then the parameter map to RetrofitFactory.getInstance() and returns its Flowable
 * unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyFeedBackListContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyFeedBackListModel implements MyFeedBackListContract.IModel {
    @Override
    public Flowable<HttpResponse<List<MyFeedBackListRowsBean>>> findFeedbackList(String jsessionid, Map<String, String> params) {
        return RetrofitFactory.getInstance().findFeedbackList(jsessionid, params);
    }
}
