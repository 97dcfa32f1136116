package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaSeatBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Contract for the user's own tea seat list.
 */
public interface TeaSeatContract {

    interface IView extends BaseView{
        RecyclerView recyclerView();

    }

    /**
     * Every call takes the token and a field map. Listing a seat for sale, cancelling that listing
     * and completing the sale are separate calls, each answering with HttpResponse<String>.
     * findYesterdayPrice also answers as a String, not a number.
     */
    interface IModel{
        /**
         * 查询我的茶坐
         * @param token
         * @param map
         * @return findteaPlaceList
         */
        Flowable<HttpResponse<List<TeaSeatBean>>> findteaPlaceList(String token, Map<String,String> map);

        /**
         *查询昨日价格
         * @param token
         * @param map
         * @return findYesterdayPrice
         */
        Flowable<HttpResponse<String>> findYesterdayPrice(String token, Map<String,String> map);


        /**
         * 闭店
         * @param token
         * @param map
         * @return closeTeaShop
         */
        Flowable<HttpResponse<String>> closeTeaShop(String token, Map<String,String> map);

        /**
         * 挂出卖出
         * @param token
         * @param map
         * @return teaPlaceHangSell
         */
        Flowable<HttpResponse<String>> teaPlaceHangSell(String token, Map<String,String> map);

        /**
         * 取消挂卖
         * @param token
         * @param map
         * @return cancelTeaPlaceHangSell
         */
        Flowable<HttpResponse<String>> cancelTeaPlaceHangSell(String token, Map<String,String> map);

        /**
         * 完成出售
         * @param token
         * @param map
         * @return teaPlacemakeOver
         */
        Flowable<HttpResponse<String>> teaPlacemakeOver(String token, Map<String,String> map);

    }

    /**
     * findteaPlaceList takes no arguments, so the caller passes neither token nor fields.
     */
    interface IPresenter {

        /**
         * 查询我的茶坐
         */
        void findteaPlaceList();
    }
}
