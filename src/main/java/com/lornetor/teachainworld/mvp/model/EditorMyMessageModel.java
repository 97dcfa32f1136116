/*
 * Model for editing the user's profile: saveUserMessage passes the cookie string and field map to
 * RetrofitFactory.getInstance() and returns its Flowable, whose payload is a plain String.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.EditorMyMessageContract;

import io.reactivex.Flowable;

import java.util.Map;

public class EditorMyMessageModel implements EditorMyMessageContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> saveUserMessage(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().saveUserMessage(cookies, params);
    }
}
