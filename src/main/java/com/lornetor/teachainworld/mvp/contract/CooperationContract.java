/*
 * The view adds nothing to BaseView and the presenter declares nothing; the only call is
 * findByApplyStatus, which fetches a TeaPostionBean for a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaPostionBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface CooperationContract {

    interface IView extends BaseView {
    }

    interface IModel {

        Flowable<HttpResponse<TeaPostionBean>> findByApplyStatus(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
