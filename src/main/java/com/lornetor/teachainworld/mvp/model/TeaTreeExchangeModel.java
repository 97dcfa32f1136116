/*
 * Forwards two requests that take only a parameter map, no url, to the object
 * RetrofitFactory.getInstance() returns, and returns each Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.TeaTreeExchangeContract;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class TeaTreeExchangeModel implements TeaTreeExchangeContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> findAgreement(Map<String, String> params) {
        return RetrofitFactory.getInstance().findAgreement(params);
    }

    @Override
    public Flowable<HttpResponse<List<ExchangeBean>>> findTeaShoppingConversion(Map<String, String> param) {
        // The map arrives as param and is passed on untouched; each list element is an
        // ExchangeBean.
        return RetrofitFactory.getInstance().findTeaShoppingConversion(param);
    }
}
