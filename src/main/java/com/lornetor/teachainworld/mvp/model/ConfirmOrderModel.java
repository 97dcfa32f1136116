/*
 * Implements the order confirmation model with two pass-through calls to the RetrofitFactory
 * instance.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ConfirmOrderContract;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ConfirmOrderModel implements ConfirmOrderContract.IModel {

    @Override
    public Flowable<HttpResponse<ShippingAddressBean>> getDefaultAddress(String cookies, Map<String, String> params) {
        // The contract's getDefaultAddress maps to RetrofitFactory's findDefaultAddress; the token
        // and map pass through unchanged.
        return RetrofitFactory.getInstance().findDefaultAddress(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<CommitOrderBean>> commitShoppingOrder(String cookies, Map<String, String> params) {
        // Commits the order by returning the factory's CommitOrderBean Flowable without adding
        // retries or checks.
        return RetrofitFactory.getInstance().commitShoppingOrder(cookies, params);
    }
}
