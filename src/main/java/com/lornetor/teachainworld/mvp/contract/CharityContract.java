/*
 * Serves the charity screen: the view exposes a SmartRefreshLayout, a RecyclerView and a count
 * label, and the model loads a CharityBean and a SaveParBean and posts saveBenefit, each call with
 * a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.CharityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;

import java.util.Map;

public interface CharityContract {

    interface IView extends BaseView {

        SmartRefreshLayout smartRefreshLayout();

        RecyclerView recyclerView();

        TextView tvChatityNum();
    }

    interface IModel {

        Flowable<HttpResponse<CharityBean>> findBenefitList(String token, Map<String, String> commonParameterMap);

        /**
         * Same request shape and return type as the findSavePar in WealthRecordsContract.
         */
        Flowable<HttpResponse<SaveParBean>> findSavePar(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> saveBenefit(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
