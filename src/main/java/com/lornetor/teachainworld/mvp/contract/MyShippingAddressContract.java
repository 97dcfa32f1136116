/*
 * Contract for the shipping address list: IModel returns ShippingAddressBean entries with a token
 * and parameter map, while IView declares nothing of its own.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyShippingAddressContract {

    interface IView extends BaseView {


    }

    interface IModel {
        Flowable<HttpResponse<List<ShippingAddressBean>>> getUserShippingAddressList(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

        /**
         * Since IView exposes no widgets here, the presenter is handed the RecyclerView and the
         * int flag directly.
         */
        void getUserShippingAddressList(RecyclerView recyclerView, int isCar);

    }

}
