/*
 * Lays out a friends screen. The view exposes a list plus the user's avatar, name, level, sign-in
 * count, invite code and team size. The model fetches a TeaFriendBean, sends a notify request and
 * loads agreement text, each as an RxJava Flowable of HttpResponse.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaFriendBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeaFriendConteact {
    interface IView extends BaseView{
        RecyclerView recyclerView();

        ImageView imgHead();

        TextView tvUserName();

        TextView tvLevel();

        TextView tvSignInNum();

        TextView tvInviteCode();

        TextView tvTeamNum();
    }

    interface IModel{
        /**
         * 查询我的联盟好友
         * @param token
         * @param map
         * @return
         */
        Flowable<HttpResponse<TeaFriendBean>> findMyTeaFriend(String token, Map<String,String> map);

    /**
     * 一键通知
     * @param token
     * @param map
     * @return
     */
    Flowable<HttpResponse<Map<String,String>>> myTeaFriendPhone(String token, Map<String,String> map);

        /**
         * 查询协议
         * @param map
         * @return
         */
        Flowable<HttpResponse<String>> findAgreement(Map<String,String> map);
        }

    /**
     * findMyTeaFriend receives the token as an argument, while findAgreement needs none, matching
     * its model call that takes only a map.
     */
    interface IPresenter {
        void findMyTeaFriend(String token);

        void findAgreement();
    }
}
