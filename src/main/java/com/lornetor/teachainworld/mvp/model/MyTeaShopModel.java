/*
 * Fetches the user's tea shop detail as one MyTeaShopBean by forwarding the cookie string and
 * parameter map to RetrofitFactory.getInstance() and returning its Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyTeaShopContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;

import io.reactivex.Flowable;

import java.util.Map;

public class MyTeaShopModel implements MyTeaShopContract.IModel {
    @Override
    public Flowable<HttpResponse<MyTeaShopBean>> findShopDetail(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findShopDetail(cookies, params);
    }
}
