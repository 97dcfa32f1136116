/*
 * Serves password recovery: the view exposes the get-code button, the username, code and two
 * password fields and finishView, and the model sends the code and the retrieval request without a
 * token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.Button;
import android.widget.EditText;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface ForgetPasswordContract {

    interface IView extends BaseView {

        Button btnGetcode();

        EditText etRegisterUsername();

        EditText etMessageCode();

        EditText etNewPassword();

        EditText etRegisterConfirmPassword();

        void finishView();
    }

    interface IModel {

        Flowable<HttpResponse<String>> sendCode(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> retrievePassword(Map<String, String> commonParameterMap);
    }

    interface IPresenter {

        /**
         * Takes no arguments; the inputs are reachable through the view's EditText getters.
         */
        void retrievePassword();
    }

}
