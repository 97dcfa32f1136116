/*
 * Contract for submitting feedback: IPresenter.findDictValue loads a FeedBackBodyBean through
 * IModel, and saveFeedback sends the entry with a token and map; IView can close itself with
 * finishView.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyFeedBackContract {

    interface IView extends BaseView {
        /**
         * Returns plain strings rather than widgets, so whoever calls this reads the typed text
         * without touching the views.
         */
        String feedBackConten();

        String tvContact();

        void finishView();

    }

    interface IModel {
        Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> saveFeedback(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
        void findDictValue();
    }

}
