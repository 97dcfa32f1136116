/*
 * Backs sign-up with three calls: sending a code, fetching the agreement and registering. Each
 * forwards only the caller's map, with no cookie, to RetrofitFactory.getInstance() and returns the
 * String-typed response unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.RegisterContract;

import io.reactivex.Flowable;

import java.util.Map;

public class RegisterModel implements RegisterContract.IModel {
    /**
     * Makes the same sendCode call ForgetPasswordModel uses.
     */
    @Override
    public Flowable<HttpResponse<String>> sendCode(Map<String, String> params) {
        return RetrofitFactory.getInstance().sendCode(params);
    }

    @Override
    public Flowable<HttpResponse<String>> findAgreement(Map<String, String> params) {
        return RetrofitFactory.getInstance().findAgreement(params);
    }

    @Override
    public Flowable<HttpResponse<String>> registerUser(Map<String, String> params) {
        return RetrofitFactory.getInstance().registerUser(params);
    }
}
