/*
 * Contract for a mall order list. IModel fetches MallOrdersBean entries and can also pay, cancel
 * or confirm receipt of an order, each call taking a token and a parameter map. IView exposes the
 * list and a no-data layout.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MallOrdersContract {

    interface IView extends BaseView {
        RelativeLayout rlNoData();

        RecyclerView recyclerView();

        /**
         * The only plain value the view returns; no model method takes it as its own argument, so
         * if it is sent it has to travel inside the parameter map.
         */
        String mState();
    }

    interface IModel {
        /**
         * Unlike cancel and confirm, which return a bare String, paying returns a CommitOrderBean.
         */
        Flowable<HttpResponse<CommitOrderBean>> payOrder(String token, Map<String, String> commonParameterMap);


        Flowable<HttpResponse<List<MallOrdersBean>>> findOrderList(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> cancelOrder(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> confirmOrderReceipt(String token, Map<String, String> commonParameterMap);

    }

    interface IPresenter {

    }

}
