/*
 * Sets or changes the payment password. savePayPwe and updatePayPwe each forward the session
 * string and map to the same-named call on RetrofitFactory.getInstance() and return a String-typed
 * response. The caller chooses which of the two to call.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ModifyPayPassWordContract;

import io.reactivex.Flowable;

import java.util.Map;

public class ModifyPayPassWordModel implements ModifyPayPassWordContract.IModel {
    @Override
    public Flowable<HttpResponse<String>> savePayPwe(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().savePayPwe(jSessionId, params);
    }

    @Override
    public Flowable<HttpResponse<String>> updatePayPwe(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().updatePayPwe(jSessionId, params);
    }
}
