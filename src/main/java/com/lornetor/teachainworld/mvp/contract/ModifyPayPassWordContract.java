/*
 * Contract for the payment password: IView exposes old, new and confirm EditTexts, and IModel
 * offers separate update and save requests with the same token-and-map signature, so the caller
 * has to pick one; IPresenter is empty.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface ModifyPayPassWordContract {

    interface IView extends BaseView {
        EditText etOldPayPassword();

        EditText etNewPayPassword();

        EditText etConfirmPayPassword();

    }

    interface IModel {
        Flowable<HttpResponse<String>> updatePayPwe(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> savePayPwe(String token, Map<String, String> commonParameterMap);

    }

    interface IPresenter {
    }

}
