/*
 * Contract for a mall order's detail screen. IModel loads one MallOrdersBean and can confirm
 * receipt, both with a token and parameter map. IView exposes a loading layout and indicator, a
 * details container, and TextViews and ImageViews for goods, pricing, gifts, delivery, timestamps
 * and status, plus the confirm button. IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyGoodsOrderDetailsContract {
    interface IView extends BaseView {
        /**
         * The loading layout and indicator stand apart from rlDetails, so the waiting state and
         * the filled details can be shown or hidden independently.
         */
        LinearLayout llLoading();

        AVLoadingIndicatorView loadingView();

        RelativeLayout rlDetails();


        ImageView imgCar();

        ImageView imgGoodsAPic();//商品图片

        TextView tvTeaTicketNum();//购买T票

        TextView tvGivingTea();//赠送

        TextView tvTotalPriceBottom();//合计

        /**
         * These two LinearLayouts wrap the gift rows whose text goes into tvTeaTicket and
         * tvTeaGarden, so a whole row can be hidden rather than just emptied.
         */
        LinearLayout llTeaTicket();

        LinearLayout llTeaGarden();

        TextView tvTeaTicket();//赠送的茶叶棍

        TextView tvTeaGarden();//赠送的茶园

        TextView tvGoodsName();//商品名称

        TextView tvPrice();//积分

        TextView tvMailNameNum();//快递名称及编号

        TextView tvName();//收货人姓名

        TextView tvOutTime();//交易关闭时间

        TextView tvTotalPrice();//实付款

        TextView tvPayTime();//付款时间

        TextView tvCompleteTime();//成交时间

        TextView tvPhone();//联系电话

        TextView tvAddress();//收货地址

        TextView tvOrderNumber();//订单编号

        TextView tvCreateOrderTime();//创建订单时间

        TextView tvDeliveryTime();//发货时间

        TextView tvNumber();//商品数量

        TextView tvOrderStatus();


        TextView tvBtnConfirm();//确认收货
    }

    interface IModel {
        Flowable<HttpResponse<MallOrdersBean>> findOrderDetails(String token, Map<String, String> commonParameterMap);

        /**
         * Has the same signature as confirmOrderReceipt in MallOrdersContract and returns a bare
         * String response.
         */
        Flowable<HttpResponse<String>> confirmOrderReceipt(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
