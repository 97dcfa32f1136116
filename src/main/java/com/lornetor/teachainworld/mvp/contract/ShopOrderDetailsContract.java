/*
 * Sets out the contract for an order details screen. The view hands out its text fields, layouts,
 * logistics input and loading indicator. The model fetches the order as a MallOrdersBean, posts a
 * shipment, and looks up logistics options as a FeedBackBodyBean. Every model call takes a token
 * and a string map and answers with an RxJava Flowable of HttpResponse, and IPresenter declares
 * nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;

import java.util.Map;

public interface ShopOrderDetailsContract {

    /**
     * Exposes raw widgets rather than setters, so whoever fills the screen writes order fields,
     * timestamps and status text directly into these views.
     */
    interface IView extends BaseView{
        TextView tvOrderStatus();

        LinearLayout llLogistics();

        ImageView imgGoodsPic();

        TextView tvGoodsName();

        TextView tvPrice();

        TextView tvNumber();

        TextView tvMailNameNum();

        TextView tvTotalPrice();

        TextView tvName();

        TextView tvPhone();

        TextView tvAddress();

        TextView tvOrderNumber();

        TextView tvCreateOrderTime();

        TextView tvPayTime();

        TextView tvDeliveryTime();

        TextView tvOutTime();

        TextView tvCompleteTime();

        /**
         * llTopYes and llTopNo are two separate LinearLayouts, and the interface leaves the choice
         * between them to the caller.
         */
        LinearLayout llTopYes();

        LinearLayout llTopNo();

        LinearLayout llSelectionLogistics();

        TextView tvSelectLogistics();

        /**
         * This is the only editable field here; every other order value is exposed as a TextView
         * or a layout.
         */
        EditText edtLogisticsNumber();

        RelativeLayout rlDetails();

        TextView tvOrderStatusNo();

        RelativeLayout rlBtnConfirm();

        TextView tvNumberBottom();

        AVLoadingIndicatorView loadingView();

        LinearLayout llLoading();
    }

    interface IModel{

        /**
         * 淘豆订单详情
         * @param token
         * @param map
         * @return findOrderDetails
         */
        Flowable<HttpResponse<MallOrdersBean>> findOrderDetails(String token, Map<String,String> map);

        /**
         * 淘豆订单发货
         * @param token
         * @param map
         * @return teaShopDeliverGoods
         */
        Flowable<HttpResponse<String>> teaShopDeliverGoods(String token, Map<String,String> map);

        /**
         * 查询物流
         * @param token
         * @param map
         * @return findDictValue
         */
        Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String token, Map<String,String> map);

        }

    interface IPresenter {}
}
