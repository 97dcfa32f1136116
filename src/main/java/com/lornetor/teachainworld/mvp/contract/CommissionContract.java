/*
 * Serves the commission screen: the view exposes the commission label, a refreshable list and a
 * screen label, and the model fetches agreement text, the user's commission and dictionary values.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserCommissionBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;

import java.util.Map;

public interface CommissionContract {

    interface IView extends BaseView {

        TextView tvCommission();

        SmartRefreshLayout smartRefreshLayout();

        RecyclerView recyclerView();

        TextView tvScreen();
    }

    interface IModel {

        /**
         * Takes no token.
         */
        Flowable<HttpResponse<String>> findAgreement(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<UserCommissionBean>> findUserCommission(String token, Map<String, String> commonParameterMap);

        /**
         * Its result is typed FeedBackBodyBean rather than a commission-specific entity.
         */
        Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

        /**
         * Takes no arguments, in line with the model's findAgreement, which carries no token.
         */
        void findAgreement();
    }

}
