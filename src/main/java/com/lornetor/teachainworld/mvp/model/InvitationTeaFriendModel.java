/*
 * Fetches the invite-friends data as one InviteFriendsBean. It passes the cookie string and then
 * the parameter map to RetrofitFactory.getInstance() and returns its Flowable unchanged.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.InvitationTeaFriendContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.InviteFriendsBean;

import io.reactivex.Flowable;

import java.util.Map;

public class InvitationTeaFriendModel implements InvitationTeaFriendContract.IModel {
    @Override
    public Flowable<HttpResponse<InviteFriendsBean>> userTeaGardenRecord(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().userTeaGardenRecord(cookies, params);
    }
}
