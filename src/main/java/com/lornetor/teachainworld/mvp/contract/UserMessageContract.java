/*
 * Serves the user's personal page. The view gets a login callback, the UserMessageBean, an
 * unread-messages dot and three order state images. The model fetches user data, unread state,
 * wallet prohibition and order messages, all with a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface UserMessageContract {

    interface IView extends BaseView {

        void showLoginSuccess(String id);

        /**
         * Returns void and takes the bean, so it hands data to the view rather than fetching it.
         */
        void getUserMessageBean(UserMessageBean userMessageBean);

        /**
         * The unread-messages dot.
         */
        ImageView imgDessageDot();

        ImageView imgNotPaying();

        ImageView imgPayment();

        ImageView imgTheGoods();
    }

    interface IModel {

        Flowable<HttpResponse<UserMessageBean>> getUsetMessage(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> findUserUnread(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> getWalletProhibition(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<TeaTreeOrderMessageBean>> findOrderMessage(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

        /**
         * Takes the id together with the avatar, level, name, phone, ranking and medal widgets
         * directly.
         */
        void getUsetMessage(String id, ImageView imgAvatar, TextView tvLevel, TextView tvUserName,
                            TextView tvPhoneNum, TextView tvRanking, ImageView imgMedal);
    }

}
