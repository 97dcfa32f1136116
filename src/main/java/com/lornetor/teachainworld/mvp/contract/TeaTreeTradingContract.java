/*
 * A minimal contract. Its only model call loads agreement text from a string map as an RxJava
 * Flowable of HttpResponse, with a matching presenter method, findAgreement.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeaTreeTradingContract {

    interface IView extends BaseView{}

    interface IModel{

        /**
         * 查询茶树交易协议
         * @param map
         * @return findAgreement
         */
        Flowable<HttpResponse<String>> findAgreement(Map<String,String> map);
        }

    interface IPresenter {

        void findAgreement();
    }
}
