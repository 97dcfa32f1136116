/*
 * Links a summary panel to one fetch. The model loads a BaseDataBean from a token and a string map
 * as an RxJava Flowable of HttpResponse, and the view exposes three TextViews: yesterday's output,
 * today's output and a donation count.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.BaseDataBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeaChainBaseContract {

    interface IView extends BaseView{
        TextView tvYesterdayOutput();

        TextView tvTodayOutput();

        TextView tvDonationNumber();
    }

    interface IModel{

        /**
         * 首页基础数据
         * @param token
         * @param map
         * @return findBaseData
         */
        Flowable<HttpResponse<BaseDataBean>> findBaseData(String token, Map<String, String> map);
        }

    interface IPresenter {}
}
