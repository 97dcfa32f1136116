/*
 * Model for the exchange goods detail screen that forwards its two requests to
 * RetrofitFactory.getInstance() and returns the Flowables as they are.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ExchangeGoodsDetailseContract;

import io.reactivex.Flowable;

import java.util.Map;

public class ExchangeGoodsDetailseModel implements ExchangeGoodsDetailseContract.IModel {

    /**
     * The detail lookup sends no cookie string; only the conversion request below carries one.
     */
    @Override
    public Flowable<HttpResponse<ExchangeBean>> findHomeExchangeDetails(Map<String, String> params) {
        return RetrofitFactory.getInstance().findHomeExchangeDetails(params);
    }

    @Override
    public Flowable<HttpResponse<CodeMsgBean>> findTeashoppingConversion(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findTeashoppingConversion(cookies, params);
    }
}
