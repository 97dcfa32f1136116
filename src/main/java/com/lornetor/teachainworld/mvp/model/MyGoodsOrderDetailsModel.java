/*
 * Loads one goods order as a MallOrdersBean and confirms its receipt. MallOrdersModel and
 * OrdermanagementModel return lists of the same type. Each call passes the session string and map
 * to RetrofitFactory.getInstance().
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyGoodsOrderDetailsContract;

import io.reactivex.Flowable;

import java.util.Map;

public class MyGoodsOrderDetailsModel implements MyGoodsOrderDetailsContract.IModel {
    @Override
    public Flowable<HttpResponse<MallOrdersBean>> findOrderDetails(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().findOrderDetails(jSessionId, params);
    }

    /**
     * Makes the same confirmOrderReceipt call as MallOrdersModel, with the arguments in the same
     * order.
     */
    @Override
    public Flowable<HttpResponse<String>> confirmOrderReceipt(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmOrderReceipt(jSessionId, params);
    }
}
