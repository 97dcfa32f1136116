/*
 * Serves profile editing: the view exposes text inputs, a sex RadioGroup with its two buttons and
 * two ID card images, and the model has one call, saveUserMessage, taking a token and parameter
 * map.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface EditorMyMessageContract {

    interface IView extends BaseView {

        EditText etRealName();

        EditText etPhone();

        EditText etEmil();

        EditText etIdCard();

        EditText etDetailAddress();

        /**
         * The group and both its buttons are exposed, so a choice can be read from the group or
         * set on either button.
         */
        RadioGroup sexRg();

        RadioButton maleRb();

        RadioButton famaleRb();

        /**
         * Front side of the ID card.
         */
        ImageView imgIdCardZ();

        /**
         * Back side of the ID card.
         */
        ImageView imgIdCardF();
    }

    interface IModel {

        Flowable<HttpResponse<String>> saveUserMessage(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
