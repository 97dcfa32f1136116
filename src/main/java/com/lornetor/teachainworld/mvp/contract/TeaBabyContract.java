/*
 * Ties a screen built around an image and a quantity figure to six model calls. The view exposes
 * its layout, image and quantity text, plus a list of ExchangeBean items. Five of the calls take a
 * token and a string map, while findHomeShoppings takes only the map. Each call returns an RxJava
 * Flowable of HttpResponse, with payloads that range from plain String values to lists of
 * TeaQuantityBean and RecommendBean.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaQuantityBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface TeaBabyContract {

    interface IView extends BaseView{
        RelativeLayout rLayout();

        ImageView imgBabyGril();

        TextView tvTeaQuantity();

        /**
         * exchangeBeanList returns data rather than a widget, so the view also holds a list of
         * ExchangeBean entries that callers can read.
         */
        List<ExchangeBean> exchangeBeanList();
    }

    interface IModel{

        /**
         * 淘币数量球
         * @param token
         * @param map
         * @return findTeaQuantityBall
         */
        Flowable<HttpResponse<List<TeaQuantityBean>>> findTeaQuantityBall(String token, Map<String, String> map);

        /**
         * 查询声音开关
         * @param token
         * @param map
         * @return findSoundSwitch
         */
        Flowable<HttpResponse<String>> findSoundSwitch(String token, Map<String,String> map);

        /**
         * 充值淘币
         * @param token
         * @param map
         * @return chargeTeaQuantity
         */
        Flowable<HttpResponse<String>> chargeTeaQuantity(String token, Map<String,String> map);

        /**
         * 获取禁止充值淘币状态
         * @param token
         * @param map
         * @return getWalletProhibition
         */
        Flowable<HttpResponse<String>> getWalletProhibition(String token, Map<String,String> map);

    /**
     * 查询参数数据
     * @param token
     * @param map
     * @return
     */
    Flowable<HttpResponse<SaveParBean>> findSavePar(String token, Map<String,String> map);

        /**
         * 首页商城数据
         * @param map
         * @return
         */
        Flowable<HttpResponse<List<RecommendBean>>> findHomeShoppings(Map<String,String> map);
        }

    interface IPresenter {}
}
