/*
 * Contract for registration. IPresenter sends a verification code, registers the user and loads
 * the agreement. Each of these matches an IModel request that takes only a parameter map and no
 * token. IView exposes the get-code button, the invite code input and its layout, and finishView.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface RegisterContract {

    interface IView extends BaseView {
        Button btnGetcode();

        EditText etInviteCode();

        LinearLayout llInvitationCode();

        void finishView();
    }

    interface IModel {
        Flowable<HttpResponse<String>> sendCode(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> registerUser(Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> findAgreement(Map<String, String> commonParameterMap);

    }

    interface IPresenter {

        /**
         * Takes a type beside the phone, and IModel.sendCode takes only a map, so both values have
         * to be packed into that map.
         */
        void sendCode(String phone, String type);

        /**
         * The invite code is a separate argument, read from the EditText inside llInvitationCode.
         */
        void registerUser(String phone, String password, String code, String inviteCode);

        void findAgreement();

    }

}
