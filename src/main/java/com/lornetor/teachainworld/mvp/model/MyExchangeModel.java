/*
 * Backs the exchange-order list: one call lists the orders and the other confirms receipt of
 * goods. Both forward the session string and map to RetrofitFactory.getInstance() and return its
 * Flowable as is.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyExchangeContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyExchangeModel implements MyExchangeContract.IModel {
    /**
     * Makes the same confirmTheGoods call MyExchangeOrderDetailsModel uses.
     */
    @Override
    public Flowable<HttpResponse<String>> confirmTheGoods(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmTheGoods(jSessionId, params);
    }

    @Override
    public Flowable<HttpResponse<List<MyExchangeBean>>> findExchageOrderList(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().findExchageOrderList(jSessionId, params);
    }
}
