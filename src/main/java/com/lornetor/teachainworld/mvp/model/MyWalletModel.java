/*
 * Backs the wallet screen with eight calls to RetrofitFactory.getInstance(), each taking a cookie
 * string and then a parameter map. Three return beans (SaveParBean, UserMessageBean and
 * TeaTreeOrderMessageBean), and the other five return a String-typed response. The class holds no
 * state and applies no scheduling, so the order between calls and the threading are up to the
 * caller.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyWalletContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.TeaTreeOrderMessageBean;

import io.reactivex.Flowable;

import java.util.Map;

public class MyWalletModel implements MyWalletContract.IModel {
    @Override
    public Flowable<HttpResponse<SaveParBean>> findSavePar(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().findSavePar(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<String>> savetTeaTreeDeal(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().savetTeaTreeDeal(cookie, params);
    }

    /**
     * Forwards to the factory's getUserMessage, the call LoginModel.getUserMessage also makes, so
     * both get a UserMessageBean for the same arguments.
     */
    @Override
    public Flowable<HttpResponse<UserMessageBean>> getUsetMessage(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().getUserMessage(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<TeaTreeOrderMessageBean>> findOrderMessage(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().findOrderMessage(cookie, params);
    }

    /**
     * The result of the lookup comes back as a String-typed response rather than as a bean.
     */
    @Override
    public Flowable<HttpResponse<String>> findNameByLoginName(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().findNameByLoginName(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaTreeRotation(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaTreeRotation(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<String>> teaQuantityConversion(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().teaQuantityConversion(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<String>> buyingTeaTicket(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().buyingTeaTicket(cookie, params);
    }
}
