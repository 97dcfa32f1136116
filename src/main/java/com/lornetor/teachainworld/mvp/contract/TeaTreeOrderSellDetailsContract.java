/*
 * Serves the seller's side of an order. The model fetches the same SellTeaTreeManagementBean
 * details used on the buyer screen, then confirms receipt or files a complaint, each with a token
 * and a string map returned as an RxJava Flowable of HttpResponse.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.iwgang.countdownview.CountdownView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeaTreeOrderSellDetailsContract {

    /**
     * These widgets match TeaTreeOrderBuyDetailsContract.IView member for member, plus tvNotMoney,
     * so both screens expose the same field set.
     */
    interface IView extends BaseView{
        ImageView imgRemit();

        TextView tvRecommendMessage();

        TextView tvAlipayAccount();

        CountdownView countdowntime();

        TextView tvRemitName();


        TextView tvNumber();

        TextView tvPrice();

        TextView tvTotalPrice();

        TextView tvOrderNumber();

        TextView tvState();

        TextView tvTimeout();

        LinearLayout llCountdowntime();

        TextView tvCountdowntime();

        TextView tvWaitMoney();


        LinearLayout llRemitPic();

        TextView tvCollectionNum();

        TextView tvConfirm();

        TextView tvNotMoney();
    }

    /**
     * Unlike the buyer's model, nothing here uploads an image; the seller side only reads details
     * and answers with a receipt confirmation or a complaint.
     */
    interface IModel{
        /**
         * 查询挂卖详情
         * @param token
         * @param map
         * @return findTeaTreeDealDetails
         */
        Flowable<HttpResponse<SellTeaTreeManagementBean>> findTeaTreeDealDetails(String token, Map<String,String> map);

        /**
         * 卖方确认收款
         * @param token
         * @param map
         * @return confirmReceipt
         */
        Flowable<HttpResponse<String>> confirmReceipt(String token, Map<String,String> map);

        /**
         * 卖家申诉
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> sellComplanit(String token, Map<String,String> map);
        }

    interface IPresenter {}
}
