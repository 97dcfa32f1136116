/*
 * Lists the user's benefit records as BenefitBean items by forwarding the cookie string and
 * parameter map to RetrofitFactory.getInstance() and returning its Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyBenefitContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.BenefitBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyBenefitModel implements MyBenefitContract.IModel {
    @Override
    public Flowable<HttpResponse<List<BenefitBean>>> findListByUser(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findListByUser(cookies, params);
    }
}
