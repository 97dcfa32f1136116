package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.ParameterTypeBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

/**
 * Contract for the tea tree trade order list. IView hands out the list and its no-data layout,
 * IModel holds the server calls, and IPresenter is an empty marker.
 */
public interface SellTeaTreeManagementContract {

    interface IView extends BaseView{
        RecyclerView recyclerView();

        RelativeLayout rlNoData();



    }

    /**
     * Every call takes the token separately from a map of request fields. The map keys are not
     * fixed here, so callers must send the names each call expects. Action calls answer with
     * HttpResponse<String>; only the list and parameter lookups return beans.
     */
    interface IModel{

    /**
     * 获取茶树交易列表
     * @param token
     * @param map
     * @return teaTreeDealOrderList
     */
    Flowable<HttpResponse<List<SellTeaTreeManagementBean>>> teaTreeDealOrderList(String token, Map<String,String> map);

        /**
         * 确认收款
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> confirmReceipt(String token, Map<String,String> map);

        /**
         * 取消交易
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> cancelDeal(String token, Map<String,String> map);

        /**
         * 参数类型
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<ParameterTypeBean>> parameterType(String token, Map<String,String> map);


        /**
         * 顶单
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> teaTreeOrderTheTop(String token, Map<String,String> map);


        /**
         * 投诉
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> sellComplanit(String token, Map<String,String> map);



        /**
         * 当日置顶第N次
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> teaTreeDealFindFrequency(String token, Map<String,String> map);
        }

    interface IPresenter {}
}
