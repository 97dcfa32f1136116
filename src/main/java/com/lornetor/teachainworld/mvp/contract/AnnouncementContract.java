/*
 * Serves the announcement screen: the view hands out one RecyclerView and the model fetches a
 * single HomeAnnouncementBean.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface AnnouncementContract {

    interface IView extends BaseView {

        RecyclerView recycleAnnouncement();
    }

    interface IModel {

        /**
         * Takes only the parameter map and no login token.
         */
        Flowable<HttpResponse<HomeAnnouncementBean>> getAnnouncement(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
