/*
 * Contract for searching goods: IModel returns RecommendBean entries from a request that takes
 * only a parameter map, and IView exposes the search input, the result list, its scroll container
 * and a TextView for an empty search.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface SearchGoodsContract {

    interface IView extends BaseView {
        RecyclerView recyclerView();

        NestedScrollView nestedScrollView();

        EditText etSearch();

        TextView tvSearchNull();
    }

    interface IModel {
        /**
         * Returns the same RecommendBean type used on the home page, so search results and
         * recommendations share one item shape.
         */
        Flowable<HttpResponse<List<RecommendBean>>> findShopping(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
