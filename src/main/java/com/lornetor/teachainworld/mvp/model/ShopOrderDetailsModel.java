/*
 * Forwards three order detail requests to the object RetrofitFactory.getInstance() returns: the
 * order details as a MallOrdersBean, a dictionary value as a FeedBackBodyBean, and
 * teaShopDeliverGoods with a String result. Url and params pass through as given and each Flowable
 * is returned unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.ShopOrderDetailsContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public class ShopOrderDetailsModel implements ShopOrderDetailsContract.IModel {

    @Override
    public Flowable<HttpResponse<MallOrdersBean>> findOrderDetails(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().findOrderDetails(url, params);
    }

    @Override
    public Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String url, Map<String, String> params) {
        // The same findDictValue call is made by ShoppingModel and TeaPositionGoInModel.
        return RetrofitFactory.getInstance().findDictValue(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaShopDeliverGoods(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaShopDeliverGoods(url, params);
    }
}
