/*
 * Changes the login password by passing the cookie string and then the parameter map to
 * RetrofitFactory.getInstance() and returning its Flowable as is.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ModifyPasswordContract;

import io.reactivex.Flowable;

import java.util.Map;

public class ModifyPasswordModel implements ModifyPasswordContract.IModel {
    @Override
    public Flowable<HttpResponse<String>> modifyPassword(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().modifyPassword(cookie, params);
    }
}
