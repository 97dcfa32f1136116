/*
 * Serves the exchange order screen. The view hands out the address block and its create-address
 * layout, goods picture, name, price and market price, and a buyer message field. It also exposes
 * the quantity, subtotal and sum labels. The model fetches the default address and commits the
 * exchange order.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ExchangeOrderContract {

    interface IView extends BaseView {

        LinearLayout llCreateAddress();

        LinearLayout llAddressMessage();

        TextView tvNamePhone();

        TextView tvAddress();

        ImageView imgGoodsPic();

        TextView tvGoodsName();

        TextView tvPrice();

        TextView tvMarketPrice();

        EditText etBuyMessage();

        TextView tvGoodsNum();

        TextView tvSubtotal();

        TextView tvSum();
    }

    interface IModel {

        /**
         * Same signature as getDefaultAddress in ConfirmOrderContract.
         */
        Flowable<HttpResponse<ShippingAddressBean>> getDefaultAddress(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<CodeMsgBean>> commitExchageOrder(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
