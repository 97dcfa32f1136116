/*
 * Serves a fragment that lists activities: the view supplies a RecyclerView, an empty-state layout
 * and the status it lists, and the model fetches the list for a token and parameter map.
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

public interface AllActivitysFragmentContract {

    interface IView extends BaseView {

        RecyclerView recyclerView();

        RelativeLayout rlNoData();

        /**
         * The activity status this page lists.
         */
        String mState();
    }

    interface IModel {

        /**
         * The list element type is the same AllActivitysBean that the detail contract works with.
         */
        Flowable<HttpResponse<List<AllActivitysBean>>> findAllActivitysList(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
