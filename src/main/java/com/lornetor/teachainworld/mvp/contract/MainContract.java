/*
 * Declares one model request for the main screen, which returns AppUpdatingBean through a
 * Flowable; IView adds nothing to BaseView and IPresenter is empty.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.AppUpdatingBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface MainContract {

    interface IView extends BaseView {

    }

    interface IModel {
        Flowable<HttpResponse<AppUpdatingBean>> getAppUpdating(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
