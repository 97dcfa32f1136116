/*
 * Backs a trading list screen. The view exposes the list, a screening layout, a SmartRefreshLayout
 * and an empty-state layout. The model lists offers as TransferTeaTreeBean items, buys one or
 * withdraws one.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.TransferTeaTreeBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface TradingFloorContract {

    interface IView extends BaseView{
        RecyclerView recyclerView();

        LinearLayout llScreening();

        SmartRefreshLayout smartRefreshLayout();

        RelativeLayout rlNoData();
    }

    /**
     * All three calls take a token and a string map and return an RxJava Flowable of HttpResponse.
     * Only the list call carries a typed payload; the other two carry a String.
     */
    interface IModel{
        /**
         * 获取茶树交易列表
         * @param token
         * @param map
         * @return teaTreeDealList
         */
        Flowable<HttpResponse<List<TransferTeaTreeBean>>> teaTreeDealList(String token, Map<String,String> map);

        /**
         * 买入
         * @param token
         * @param map
         * @return buyTeaTree
         */
        Flowable<HttpResponse<String>> buyTeaTree(String token, Map<String,String> map);


        /**
         * 撤单
         * @param token
         * @param map
         * @return cancelDeal
         */
        Flowable<HttpResponse<String>> cancelDeal(String token, Map<String,String> map);

        }

    interface IPresenter {}
}
