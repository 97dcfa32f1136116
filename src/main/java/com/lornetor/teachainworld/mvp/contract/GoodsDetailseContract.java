/*
 * Ties a goods detail screen to its data: IView hands out the web view, banner, text, image and
 * layout widgets for one product and its shop, and IModel fetches that product as a single
 * RecommendBean wrapped in HttpResponse and delivered as an RxJava Flowable. IPresenter declares
 * nothing, so the contract sets no call order.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.common.X5WebView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

/**
 * @des 商品详情
 */

public interface GoodsDetailseContract {

    interface IView extends BaseView {
        X5WebView x5WebView();

        BGABanner bannerGoodsDetail();//banner

        TextView tvGoodsName();//商品名称

        TextView tvMarketPrice();//商品金额

        TextView tvPrice();//T票兑换

        TextView tvMail();//运费

        TextView tvSendTeaGarden();//赠送茶园

        TextView tvSendTeaStick();//赠送茶叶棍

        TextView tvShopName();//店铺名称

        TextView tvShopType();//店铺类型

        TextView tvSalesVolume();//月销量

        TextView tvBtnShopDetails();// 店铺详情

        TextView tvCity();// 城市

        ImageView imgShopAvatar();//店铺头像

        TextView tvShopScope();//店铺经营范围

        LinearLayout layoutTese();

        LinearLayout llParameter();

    }

    interface IModel {
        /**
         * Takes only the parameter map and no token argument, so everything the request needs has
         * to be packed into that map.
         */
        Flowable<HttpResponse<RecommendBean>> findShoppingsDetails(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
