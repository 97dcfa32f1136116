/*
 * Serves commission withdrawal: the view exposes the Alipay account, amount input, balance and
 * explanation labels, and the model sends commissionWithdraw with a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface WithDeawalContract {

    interface IView extends BaseView {

        TextView tvAlipayAccount();

        /**
         * The only editable field; every other widget here is a TextView.
         */
        EditText etAmount();

        TextView tvAccountBalance();

        TextView tvExplain();
    }

    interface IModel {

        Flowable<HttpResponse<String>> commissionWithdraw(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
