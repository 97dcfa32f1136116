/*
 * Serves wallet creation: saveWallet returns a UserMessageBean and sendCode requests a code, and
 * the view's one callback, showSuccessCreateWallet, receives a UserMessageBean.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface CreateWalletContract {

    interface IView extends BaseView {

        void showSuccessCreateWallet(UserMessageBean userMessageBean);
    }

    interface IModel {

        Flowable<HttpResponse<UserMessageBean>> saveWallet(String token, Map<String, String> commonParameterMap);

        /**
         * Takes no token.
         */
        Flowable<HttpResponse<String>> sendCode(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
