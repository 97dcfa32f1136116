/*
 * Backs the password-reset flow with two calls, each forwarding the caller's map to
 * RetrofitFactory.getInstance() and returning its Flowable untouched.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ForgetPasswordContract;

import io.reactivex.Flowable;

import java.util.Map;

public class ForgetPasswordModel implements ForgetPasswordContract.IModel {

    /**
     * Makes the same sendCode call RegisterModel uses, and takes no session cookie argument.
     */
    @Override
    public Flowable<HttpResponse<String>> sendCode(Map<String, String> params) {
        return RetrofitFactory.getInstance().sendCode(params);
    }

    @Override
    public Flowable<HttpResponse<String>> retrievePassword(Map<String, String> params) {
        return RetrofitFactory.getInstance().retrievePassword(params);
    }
}
