/*
 * Contract for the feedback history list: IModel returns MyFeedBackListRowsBean entries using a
 * token and parameter map, IView exposes only the RecyclerView through getRecyclerView, and
 * IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyFeedBackListContract {

    interface IView extends BaseView {
        RecyclerView getRecyclerView();
    }

    interface IModel {
        Flowable<HttpResponse<List<MyFeedBackListRowsBean>>> findFeedbackList(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
