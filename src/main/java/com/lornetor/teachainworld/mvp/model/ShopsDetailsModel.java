/*
 * Forwards its one request, findShopGoodsList, to the object RetrofitFactory.getInstance()
 * returns, passing only the parameter map with no url, and returns that Flowable of MyTeaShopBean
 * unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ShopsDetailsContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ShopsDetailsModel implements ShopsDetailsContract.IModel {

    @Override
    public Flowable<HttpResponse<MyTeaShopBean>> findShopGoodsList(Map<String, String> params) {
        return RetrofitFactory.getInstance().findShopGoodsList(params);
    }
}
