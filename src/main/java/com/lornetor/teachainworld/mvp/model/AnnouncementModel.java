/*
 * Forwards the announcement request to the RetrofitFactory instance.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.AnnouncementContract;

import io.reactivex.Flowable;

import java.util.Map;

public class AnnouncementModel implements AnnouncementContract.IModel {

    @Override
    public Flowable<HttpResponse<HomeAnnouncementBean>> getAnnouncement(Map<String, String> params) {
        // Only the parameter map is sent, matching the contract, which gives this call no token
        // parameter.
        return RetrofitFactory.getInstance().getAnnouncement(params);
    }
}
