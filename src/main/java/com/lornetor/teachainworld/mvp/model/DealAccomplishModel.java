/*
 * Model for the completed-deals screen that forwards two cookie-bearing requests to
 * RetrofitFactory.getInstance() and returns their Flowables unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.DealAccomplishContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.FindByDaysTreeDealsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.findTrendChartBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class DealAccomplishModel implements DealAccomplishContract.IModel {

    /**
     * Yields one findTrendChartBean per response, whereas findByDaysTreeDeals below yields a list.
     */
    @Override
    public Flowable<HttpResponse<findTrendChartBean>> findTrendChart(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findTrendChart(cookies, params);
    }

    /**
     * The list comes inside HttpResponse as the server sends it; no sorting or filtering is done
     * here.
     */
    @Override
    public Flowable<HttpResponse<List<FindByDaysTreeDealsBean>>> findByDaysTreeDeals(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().findByDaysTreeDeals(cookies, params);
    }
}
