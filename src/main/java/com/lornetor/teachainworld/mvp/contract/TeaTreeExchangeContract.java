/*
 * Frames an exchange screen. The view exposes a RecyclerView and two CommonTabLayout strips, and
 * the model loads ExchangeBean items and agreement text, both from a string map alone, as RxJava
 * Flowable streams of HttpResponse.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface TeaTreeExchangeContract {

    interface IView extends BaseView{
        RecyclerView recyclerView();

        CommonTabLayout commonTab();

        /**
         * This is a second, separate tab strip, and the interface does not tie it to commonTab.
         */
        CommonTabLayout commonTab2();
    }

    interface IModel{

        /**
         * 兑换淘币
         *
         * @param map
         * @return findTeaShoppingConversion
         */
        Flowable<HttpResponse<List<ExchangeBean>>> findTeaShoppingConversion(Map<String, String> map);
        /**
         * 兑换淘币协议
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> findAgreement(Map<String,String> map);
        }

    interface IPresenter {
        void findAgreement();

    }
}
