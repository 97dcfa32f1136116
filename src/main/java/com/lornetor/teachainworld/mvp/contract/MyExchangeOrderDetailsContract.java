/*
 * Contract for one exchange order's detail screen. IModel loads that order as a single
 * MyExchangeBean and can confirm receipt with the same token-and-map signature. IView exposes a
 * loading layout and indicator, the details container, the goods picture and a TextView for each
 * order field, including the confirm button. IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;
import com.wang.avi.AVLoadingIndicatorView;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyExchangeOrderDetailsContract {
    interface IView extends BaseView {
        /**
         * The loading layout and indicator are separate from rlDetails, so the screen can show one
         * while the other is hidden until the detail request returns.
         */
        LinearLayout llLoading();

        AVLoadingIndicatorView loadingView();

        RelativeLayout rlDetails();

        ImageView imgGoodsAPic();

        TextView tvName();

        TextView tvOutTime();

        TextView tvPhone();

        TextView tvddress();

        TextView tvSumTeaTree();

        TextView tvOrderNumber();

        TextView tvCreateOrderTime();

        TextView tvDeliveryTime();

        TextView tvCompleteTime();

        TextView tvOrderStatus();

        TextView tvBtnConfirm();//确认收货

        TextView tvGoodsName();//商品名称

        TextView tvPrice();//积分

        TextView tvMailNameNum();//快递名称及编号

    }

    interface IModel {

        /**
         * The detail request returns one bean, not a list, unlike findExchageOrderList in
         * MyExchangeContract.
         */
        Flowable<HttpResponse<MyExchangeBean>> findExchageOrderDetails(String token, Map<String, String> commonParameterMap);

        /**
         * Shares its name and signature with the call in MyExchangeContract, so receipt can be
         * confirmed from either the list or the detail screen.
         */
        Flowable<HttpResponse<String>> confirmTheGoods(String token, Map<String, String> commonParameterMap);


    }

    interface IPresenter {
    }

}
