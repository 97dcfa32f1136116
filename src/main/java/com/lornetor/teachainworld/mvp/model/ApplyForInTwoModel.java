/*
 * Submits the tea shop application through RetrofitFactory's saveTeaShop, forwarding the token and
 * parameters as given.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ApplyForInTwoContract;

import io.reactivex.Flowable;

import java.util.Map;

public class ApplyForInTwoModel implements ApplyForInTwoContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> saveTeaShop(String cookies, Map<String, String> params) {
        // The returned Flowable comes straight from the factory, so subscription happens in the
        // caller.
        return RetrofitFactory.getInstance().saveTeaShop(cookies, params);
    }
}
