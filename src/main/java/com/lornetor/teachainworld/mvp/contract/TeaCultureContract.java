/*
 * Covers culture content lists. The model loads two lists of TeaCultureBean and calls a view-count
 * endpoint that returns a String, each as an RxJava Flowable of HttpResponse; view and presenter
 * add nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface TeaCultureContract {

    interface IView extends BaseView{}

    /**
     * The three calls differ in their inputs: findAllTeaCulture takes a token and a map,
     * findListTeaPowder takes only a token, and findClickNum takes only a map.
     */
    interface IModel{
        /**
         * 其他文化
         * @param token
         * @param map
         * @return findAllTeaCulture
         */
        Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(String token, Map<String,String> map);

        /**
         * 茶树粉列表
         * @param token
         * @return findListTeaPowder
         */
        Flowable<HttpResponse<List<TeaCultureBean>>> findListTeaPowder(String token);

        /**
         * 文化浏览量
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> findClickNum(Map<String,String> map);
        }

    interface IPresenter {}
}
