/*
 * Serves the buyer's side of an order. The model fetches details as a SellTeaTreeManagementBean,
 * uploads a payment proof and confirms payment, each with a token and a string map returned as an
 * RxJava Flowable of HttpResponse. The view exposes remittance account and name, amounts, order
 * state, a countdown and the proof image area.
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

public interface TeaTreeOrderBuyDetailsContract {

    interface IView extends BaseView{
        ImageView imgRemit();

        TextView tvRecommendMessage();

        TextView tvAlipayAccount();

        /**
         * countdowntime is the CountdownView widget itself, separate from the llCountdowntime
         * layout and the tvCountdowntime text, so the timer and its label are reachable
         * independently.
         */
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

    }

    interface IModel{
        /**
         * 查询挂卖详情
         * @param token
         * @param map
         * @return findTeaTreeDealDetails
         */
        Flowable<HttpResponse<SellTeaTreeManagementBean>> findTeaTreeDealDetails(String token, Map<String,String> map);

        /**
         * 上传打款凭证
         * @param token
         * @param map
         * @return uploadBuyPhoto
         */
        Flowable<HttpResponse<String>> uploadBuyPhoto(String token, Map<String,String> map);

        /**
         * 买方确认付款
         * @param token
         * @param map
         * @return confirmPayment
         */
        Flowable<HttpResponse<String>> confirmPayment(String token, Map<String,String> map);
        }

    interface IPresenter {}
}
