/*
 * Lists orders as MallOrdersBean items, the type MallOrdersModel uses for the buyer's orders. It
 * passes the session string and map to RetrofitFactory.getInstance().
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.OrdermanagementContract;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class OrdermanagementModel implements OrdermanagementContract.IModel {
    @Override
    public Flowable<HttpResponse<List<MallOrdersBean>>> findShopOrders(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().findShopOrders(jSessionId, params);
    }
}
