/*
 * Model for wallet creation that forwards each call to the matching method on
 * RetrofitFactory.getInstance() and returns its Flowable as is, so threading and error handling
 * rest with whoever subscribes.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.CreateWalletContract;

import io.reactivex.Flowable;

import java.util.Map;

public class CreateWalletModel implements CreateWalletContract.IModel {

    @Override
    public Flowable<HttpResponse<UserMessageBean>> saveWallet(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().saveWallet(cookies, params);
    }

    /**
     * Unlike saveWallet, sendCode carries no cookie string.
     */
    @Override
    public Flowable<HttpResponse<String>> sendCode(Map<String, String> params) {
        return RetrofitFactory.getInstance().sendCode(params);
    }
}
