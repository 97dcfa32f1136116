/*
 * Serves completed deals: the view exposes a hellocharts LineChartView and a RecyclerView, and the
 * model fetches trend chart data and a list of tree deals by days, both with a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FindByDaysTreeDealsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.findTrendChartBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.view.LineChartView;

public interface DealAccomplishContract {

    interface IView extends BaseView {

        LineChartView lineChartView();

        RecyclerView recyclerView();
    }

    interface IModel {

        /**
         * Yields a single findTrendChartBean, while the other call yields a List.
         */
        Flowable<HttpResponse<findTrendChartBean>> findTrendChart(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<List<FindByDaysTreeDealsBean>>> findByDaysTreeDeals(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
