/*
 * Splits the shipping address form into three roles. The view exposes the delete label and a close
 * call, the model has save and delete requests, and the presenter takes the form widgets directly.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.TextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface AddShoppingAddressContract {

    interface IView extends BaseView {

        TextView tvDelAddress();

        /**
         * Closes the screen.
         */
        void fis();
    }

    interface IModel {

        Flowable<HttpResponse<String>> saveUserAddress(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> deleteUserShippingAddress(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

        /**
         * Receives the SwitchButton widget itself rather than a boolean value.
         */
        void setDefaultAddress(SwitchButton switchButton);

        void commitAddress(TextView tvName, TextView tvPhone, TextView tvDetailedAddress);

        void getArea();
    }

}
