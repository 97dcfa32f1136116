/*
 * Fetches one goods item's detail as a single RecommendBean by forwarding the map to
 * RetrofitFactory.getInstance(). HomePagerModel and SearchGoodsModel return lists of the same
 * type.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.GoodsDetailseContract;

import io.reactivex.Flowable;

import java.util.Map;

public class GoodsDetailseModel  implements GoodsDetailseContract.IModel{
    @Override
    public Flowable<HttpResponse<RecommendBean>> findShoppingsDetails(Map<String, String> params) {
        return RetrofitFactory.getInstance().findShoppingsDetails(params);
    }
}
