/*
 * Gathers the home page's data through five independent calls: banner, announcement, tea-culture
 * list, recommended goods and exchange menu. Each forwards its arguments to
 * RetrofitFactory.getInstance() and returns that Flowable as is. The caller decides the order, the
 * threading and how the results are combined. Only the tea-culture call carries a cookie string.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.HomePagerContract;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class HomePagerModel implements HomePagerContract.IModel {

    /**
     * Makes the same getHomeBanner call FirstRunModel uses.
     */
    @Override
    public Flowable<HttpResponse<List<HomePagerBannerBean>>> getHomeBanner(Map<String, String> params) {
        return RetrofitFactory.getInstance().getHomeBanner(params);
    }

    @Override
    public Flowable<HttpResponse<HomeAnnouncementBean>> getAnnouncement(Map<String, String> params) {
        return RetrofitFactory.getInstance().getAnnouncement(params);
    }

    /**
     * The cookie string goes first and the map second, the same order the factory method takes
     * them in.
     */
    @Override
    public Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findAllTeaCulture(cookies, params);
    }

    /**
     * 推荐商品列表
     * @param params
     * @return
     */
    @Override
    public Flowable<HttpResponse<List<RecommendBean>>> findHomeShoppings(Map<String, String> params) {
        // Goods come back as RecommendBean, the type GoodsDetailseModel returns for a single item.
        return RetrofitFactory.getInstance().findHomeShoppings(params);
    }

    /**
     * 兑换专区菜单列表
     * @param params
     * @return
     */
    @Override
    public Flowable<HttpResponse<List<ExchangeBean>>> findHomeExchange(Map<String, String> params) {
        return RetrofitFactory.getInstance().findHomeExchange(params);
    }
}
