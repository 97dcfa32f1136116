/*
 * Contract for the wallet screen. IView exposes four ImageViews tied to sell and buy order states,
 * plus TextViews for balances, the user name, the wallet address and the tea quantity. IModel
 * declares eight requests, each taking a token and a parameter map. Three of them return beans
 * (user info, order messages, save parameters) and five return a bare String. IPresenter declares
 * nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyWalletContract {

    interface IView extends BaseView {
        /**
         * The four ImageViews are named after sell and buy order states; findOrderMessage is the
         * request here that returns order data for them.
         */
        ImageView imgSellCollection();

        ImageView imgSellNotPaying();

        ImageView imgBuyNotReceivePayment();

        ImageView imgBuyWaitRemittance();

        TextView tvTeaTree();

        TextView tvTeaTicket();

        TextView tvTeaGarden();

        TextView tvUserName();

        TextView tvWalletAddress();


        TextView tvTeaQuantity();
    }

    interface IModel {
        /**
         * Returns the same UserMessageBean type as getUserMessage in LoginContract.
         */
        Flowable<HttpResponse<UserMessageBean>> getUsetMessage(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<TeaTreeOrderMessageBean>> findOrderMessage(String token, Map<String, String> commonParameterMap);

        /**
         * This and the four calls after it return only a String, so any new balance has to be
         * fetched again with getUsetMessage.
         */
        Flowable<HttpResponse<String>> teaQuantityConversion(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> findNameByLoginName(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> buyingTeaTicket(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> savetTeaTreeDeal(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> teaTreeRotation(String token, Map<String, String> commonParameterMap);

        /**
         * The only wallet request besides the user and order lookups that returns a bean.
         */
        Flowable<HttpResponse<SaveParBean>> findSavePar(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
