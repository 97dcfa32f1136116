/*
 * Contract for login. IPresenter.login takes the phone, password and login type. IModel offers the
 * login request, which returns a UserBean, and a separate request that takes a token and returns
 * UserMessageBean. IView is told about success through showLoginSuccess with the phone number.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface LoginContract {

    interface IView extends BaseView {
        void showLoginSuccess(String phone);
    }

    interface IModel {
        Flowable<HttpResponse<UserBean>> login(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<UserMessageBean>> getUserMessage(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
        void login(String phone, String password, String loginType);
    }
}
