/*
 * Describes a goods screen with a banner and a product list. The model loads banner entries and
 * exchangeable items from a string map alone, with no token, each as an RxJava Flowable of
 * HttpResponse wrapping a list. The presenter declares one method per load.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface ShoppingGoodsContract {

    interface IView extends BaseView{

        NestedScrollView nestedScrollView();

        RecyclerView recyclerView();

        BGABanner shoppingBanner();

        /**
         * Unlike the other members, mState returns a String rather than a widget, so the view also
         * reports a state value.
         */
        String mState();
    }

    interface IModel{

        /**
         * 淘币轮播
         * @param map
         * @return getHomeBanner
         */
        Flowable<HttpResponse<List<HomePagerBannerBean>>> getHomeBanner(Map<String,String> map);

        /**
         * 淘币 物品兑换数据
         * @param map
         * @return findShopping
         */
        Flowable<HttpResponse<List<RecommendBean>>> findShopping(Map<String,String> map);
    }

    interface IPresenter {
        void getAdvertisingImage();

        /**
         * getGoodsMessage receives the list and its scroll container as arguments instead of
         * reading them from the view.
         */
        void getGoodsMessage(RecyclerView recyclerView, NestedScrollView nestedScrollView);
    }
}
