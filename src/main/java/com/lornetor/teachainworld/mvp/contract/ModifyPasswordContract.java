/*
 * Contract for changing the login password: IPresenter.modifyPassword takes no arguments, while
 * IView exposes old, new and confirm EditTexts plus finishView. IModel sends the change with a
 * token and parameter map and returns a String response.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface ModifyPasswordContract {

    interface IView extends BaseView {
        EditText etOldPassword();

        EditText etNewPassword();

        EditText etConfirmPassword();

        void finishView();
    }

    interface IModel {
        Flowable<HttpResponse<String>> modifyPassword(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
        void modifyPassword();
    }

}
