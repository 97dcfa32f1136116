/*
 * Covers a tabbed shopping screen. The view supplies its ViewPager, SlidingTabLayout and
 * FragmentManager, and the model fetches tab titles as a FeedBackBodyBean from a token and a
 * string map, returned as an RxJava Flowable of HttpResponse.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ShoppingContract {

    interface IView extends BaseView{

        ViewPager viewPager();

        /**
         * 搜索要触发事件
         */
        TextView tvSearch();

        FragmentManager fragmentManager();

        SlidingTabLayout slidingTab();
    }

    interface IModel{
        /**
         * 商城标题
         * @param token
         * @param map
         * @return findDictValue
         */
        Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String token, Map<String,String> map);
    }

    /**
     * IPresenter is empty, so nothing here prescribes how the view's pieces get wired together.
     */
    interface IPresenter {}
}
