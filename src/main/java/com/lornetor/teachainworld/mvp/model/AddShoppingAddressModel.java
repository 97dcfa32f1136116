/*
 * Backs the address contract with two pass-through calls to the RetrofitFactory instance, each
 * forwarding the token and map unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.AddShoppingAddressContract;

import io.reactivex.Flowable;

import java.util.Map;

public class AddShoppingAddressModel implements AddShoppingAddressContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> saveUserAddress(String cookies, Map<String, String> params) {
        // The contract's saveUserAddress maps to RetrofitFactory's saveShippingAddress; the names
        // differ but the arguments pass straight through.
        return RetrofitFactory.getInstance().saveShippingAddress(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<String>> deleteUserShippingAddress(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().deleteUserShippingAddress(cookies, params);
    }
}
