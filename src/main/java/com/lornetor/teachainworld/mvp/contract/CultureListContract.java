/*
 * Serves a tea culture list with the same two model calls as CultureContract, but its view exposes
 * only a RecyclerView and no banner.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface CultureListContract {

    interface IView extends BaseView {

        RecyclerView recyclerView();
    }

    interface IModel {

        /**
         * Identical in signature to the method of the same name in CultureContract.
         */
        Flowable<HttpResponse<List<TeaCultureBean>>> findAllTeaCulture(String token, Map<String, String> map);

        /**
         * Takes no token.
         */
        Flowable<HttpResponse<String>> findClickNum(Map<String, String> map);
    }

    interface IPresenter {
    }

}
