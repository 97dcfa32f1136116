/*
 * Sets up a seat market screen. The view exposes one RecyclerView, and the model lists offers as
 * TeaSeatDealBean items, cancels a listing, buys one and loads agreement text.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaSeatDealBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface TeaSeatDealContract {

    interface IView extends BaseView{
        RecyclerView recyclerView();
    }

    /**
     * Each call returns an RxJava Flowable of HttpResponse. The list call wraps a List of
     * TeaSeatDealBean and the others wrap a String. Only findAgreement omits the token.
     */
    interface IModel{
        /**
         * 查询茶坐交易
         * @param token
         * @param map
         * @return findTeaPlaceSellList
         */
        Flowable<HttpResponse<List<TeaSeatDealBean>>> findTeaPlaceSellList(String token, Map<String,String> map);

    /**
     * 取消挂出
     * @param token
     * @param map
     * @return
     */
    Flowable<HttpResponse<String>> cancelTeaPlaceHangSell(String token, Map<String,String> map);

        /**
         * 购买茶坐
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> buyTeaPlace(String token, Map<String,String> map);

        /**
         * 查询协议
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> findAgreement(Map<String,String> map);
        }

    interface IPresenter {
        void findAgreement();

    }
}
