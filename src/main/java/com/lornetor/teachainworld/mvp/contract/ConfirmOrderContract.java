/*
 * Serves the order confirmation screen. The view hands out the address block with its
 * create-address layout, shop and goods details, tea garden and tea ticket rows, and a buyer
 * message field. It also exposes the price, mail, quantity, subtotal and sum labels. The model
 * fetches the default address and commits the order.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.ShippingAddressBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ConfirmOrderContract {

    interface IView extends BaseView {

        LinearLayout llCreateAddress();

        LinearLayout llAddressMessage();

        TextView tvNamePhone();

        TextView tvAddress();

        TextView tvShopName();

        ImageView imgShopAvatar();

        TextView tvGoodsName();

        TextView tvPrice();

        TextView tvGoodsNum();

        TextView tvMail();

        LinearLayout llTeaGarden();

        TextView tvTeaGarden();

        LinearLayout llTeaTicket();

        TextView tvTeaTicket();

        EditText etBuyMessage();

        TextView tvGoodsPrice();

        TextView tvGoodsMail();

        TextView tvGoodsNumber();

        TextView tvSubtotal();

        TextView tvSum();
    }

    interface IModel {

        Flowable<HttpResponse<ShippingAddressBean>> getDefaultAddress(String token, Map<String, String> commonParameterMap);

        /**
         * Returns a CommitOrderBean, whereas the commit call in ExchangeOrderContract returns a
         * CodeMsgBean.
         */
        Flowable<HttpResponse<CommitOrderBean>> commitShoppingOrder(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
