/*
 * Serves the channel application form: the view exposes name, phone, region, address and
 * suggestion inputs, and the model's single agencySave request carries a token and a parameter
 * map.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface ApplyForChannelContract {

    interface IView extends BaseView {

        EditText etName();

        EditText etPhone();

        TextView tvRegion();

        EditText etDetailsAddress();

        EditText edtSuggest();
    }

    interface IModel {

        Flowable<HttpResponse<String>> agencySave(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
