/*
 * Serves a tea shop application form: the view exposes the shop, proposer, phone, address and
 * scope inputs plus a number label, and the model sends saveTeaShop with a token and parameter
 * map.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface ApplyForInTwoContract {

    interface IView extends BaseView {

        EditText etShopName();

        EditText etProposer();

        EditText etPhone();

        EditText etAddress();

        EditText edtScope();

        TextView tvNumber();
    }

    interface IModel {

        Flowable<HttpResponse<String>> saveTeaShop(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
