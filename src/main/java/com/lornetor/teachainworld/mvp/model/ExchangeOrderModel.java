/*
 * Model for placing an exchange order: one call fetches the default shipping address and the other
 * submits the order, each forwarded with the cookie string to RetrofitFactory.getInstance().
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ExchangeOrderContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ExchangeOrderModel implements ExchangeOrderContract.IModel {

    /**
     * The contract's getDefaultAddress maps onto the factory's findDefaultAddress, so the two
     * names differ.
     */
    @Override
    public Flowable<HttpResponse<ShippingAddressBean>> getDefaultAddress(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findDefaultAddress(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<CodeMsgBean>> commitExchageOrder(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().commitExchageOrder(cookies, params);
    }
}
