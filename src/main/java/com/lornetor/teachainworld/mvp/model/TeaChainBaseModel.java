/*
 * Forwards its one request, findBaseData, with url and params as given, to the object
 * RetrofitFactory.getInstance() returns and hands back the Flowable of BaseDataBean unchanged,
 * holding no state.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaChainBaseContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.BaseDataBean;

import io.reactivex.Flowable;

import java.util.Map;

public class TeaChainBaseModel implements TeaChainBaseContract.IModel {
    @Override
    public Flowable<HttpResponse<BaseDataBean>> findBaseData(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().findBaseData(url, params);
    }
}
