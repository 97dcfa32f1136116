/*
 * Lists the user's shipping addresses as ShippingAddressBean items by passing the cookie string
 * and then the parameter map to RetrofitFactory.getInstance(). Its Flowable is returned unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyShippingAddressContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MyShippingAddressModel implements MyShippingAddressContract.IModel {
    @Override
    public Flowable<HttpResponse<List<ShippingAddressBean>>> getUserShippingAddressList(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().getUserShippingAddressList(cookies, params);
    }
}
