/*
 * Sends the channel application by passing the token and map straight to RetrofitFactory's
 * agencySave.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ApplyForChannelContract;

import io.reactivex.Flowable;

import java.util.Map;

public class ApplyForChannelModel implements ApplyForChannelContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> agencySave(String cookies, Map<String, String> params) {
        // No checks happen here; the map is forwarded as received.
        return RetrofitFactory.getInstance().agencySave(cookies, params);
    }
}
