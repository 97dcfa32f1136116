/*
 * Contract for the home page, which combines several feeds. IModel has one Flowable request each
 * for banners, recommended goods, the announcement, tea culture entries and exchange records.
 * IView exposes the two banners, three marquee views and two lists that show them. IPresenter
 * names only the two banner loaders.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;
import com.lornetor.teachainworld.view.MyMarqueeView;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface HomePagerContract {

    interface IView extends BaseView {
        BGABanner bannerHome();

        BGABanner  homeAdvertisingBanner();

        MyMarqueeView textAnnouncement();//最新公告

        MyMarqueeView autotextBuyMessage();

        MyMarqueeView autotextExchangeMessage();

        RecyclerView recyclerviewExchange();

        RecyclerView recyclerviewRecommended();
    }

    interface IModel {
        Flowable<HttpResponse<List<HomePagerBannerBean>>> getHomeBanner(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<List<RecommendBean>>> findHomeShoppings(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<HomeAnnouncementBean>> getAnnouncement(Map<String, String> commonParameterMap);

        /**
         * The only home request that takes a token in addition to the parameter map.
         */
        Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(String token, Map<String, String> commonParameterMap);

        /**
         * Returns a list of ExchangeBean entries; recyclerviewExchange and autotextExchangeMessage
         * are the view's two exchange-related widgets.
         */
        Flowable<HttpResponse<List<ExchangeBean>>> findHomeExchange(Map<String, String> stringStringMap);
    }

    interface IPresenter {
        /**
         * Both loaders take no arguments, so whatever they send has to come from state the
         * implementing presenter already holds.
         */
        void getHomeBanner();
        void getAdvertisingBanner();

    }

}
