/*
 * Contract for the invite-friends screen: IModel makes one request with a token and parameter map
 * that returns an InviteFriendsBean, and IView exposes the poster layout plus the widgets for the
 * invite QR code and invite code.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.InviteFriendsBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface InvitationTeaFriendContract {

    interface IView extends BaseView {
        LinearLayout llPosters();

        ImageView imgQrCode();//邀请二维码
        TextView tvInviteCode();//邀请码

    }

    interface IModel {
        Flowable<HttpResponse<InviteFriendsBean>> userTeaGardenRecord(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
