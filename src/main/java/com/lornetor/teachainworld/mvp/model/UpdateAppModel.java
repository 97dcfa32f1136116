/*
 * Forwards its one request, parameterType, to the object RetrofitFactory.getInstance() returns and
 * hands back the Flowable of ParameterTypeBean unchanged; SellTeaTreeManagementModel makes the
 * same call.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.ParameterTypeBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.UpdateAppContract;

import io.reactivex.Flowable;

import java.util.Map;

public class UpdateAppModel implements UpdateAppContract.IModel {

    @Override
    public Flowable<HttpResponse<ParameterTypeBean>> parameterType(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().parameterType(url, params);
    }

}
