/*
 * Searches goods and returns RecommendBean items, the type of the home page's recommended list. It
 * forwards the caller's map to RetrofitFactory.getInstance() and returns its Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.SearchGoodsContract;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class SearchGoodsModel  implements SearchGoodsContract.IModel {
    @Override
    public Flowable<HttpResponse<List<RecommendBean>>> findShopping(Map<String, String> params) {
        return RetrofitFactory.getInstance().findShopping(params);
    }
}
