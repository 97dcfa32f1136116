/*
 * Forwards two list requests, the banner list and the shopping list, to the object
 * RetrofitFactory.getInstance() returns; neither takes a url argument, only the parameter map.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ShoppingGoodsContract;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class ShoppingGoodsModel implements ShoppingGoodsContract.IModel {

    @Override
    public Flowable<HttpResponse<List<HomePagerBannerBean>>> getHomeBanner(Map<String, String> params) {
        // Each element of the returned list is a HomePagerBannerBean; the map goes through as
        // given, with no keys added.
        return RetrofitFactory.getInstance().getHomeBanner(params);
    }

    @Override
    public Flowable<HttpResponse<List<RecommendBean>>> findShopping(Map<String, String> params) {
        return RetrofitFactory.getInstance().findShopping(params);
    }
}
