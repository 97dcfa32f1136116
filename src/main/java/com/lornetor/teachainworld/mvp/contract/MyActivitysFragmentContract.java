/*
 * Contract for a list of the user's activities: IModel fetches AllActivitysBean entries with a
 * token and parameter map, and IView exposes the RecyclerView for them and a RelativeLayout named
 * for the no-data case; IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyActivitysFragmentContract {

    interface IView extends BaseView {

        RecyclerView recyclerView();

        RelativeLayout rlNoData();
    }

    interface IModel {

        Flowable<HttpResponse<List<AllActivitysBean>>> findMyActivty(String token, Map<String, String> commonParameterMap);

    }

    interface IPresenter {
    }

}
