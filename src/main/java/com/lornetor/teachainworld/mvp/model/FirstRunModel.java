/*
 * Supplies the first-run screen's banner list by forwarding the caller's parameter map to
 * RetrofitFactory.getInstance() and returning its Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.FirstRunContract;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class FirstRunModel implements FirstRunContract.IModel {
    /**
     * Makes the same getHomeBanner call HomePagerModel uses, and adds no keys and no checks to the
     * map.
     */
    @Override
    public Flowable<HttpResponse<List<HomePagerBannerBean>>> getFirstRunBanner(Map<String, String> params) {
        return RetrofitFactory.getInstance().getHomeBanner(params);
    }
}
