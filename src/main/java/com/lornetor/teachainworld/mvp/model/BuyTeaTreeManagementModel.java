/*
 * Implements the four buying-side tea tree order calls. Each is a one-line pass-through to the
 * RetrofitFactory method of the same name, with the same token and parameter map.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.BuyTeaTreeManagementContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class BuyTeaTreeManagementModel implements BuyTeaTreeManagementContract.IModel {

    @Override
    public Flowable<HttpResponse<List<SellTeaTreeManagementBean>>> teaTreeDealOrderBuyList(String cookies, Map<String, String> params) {
        // Calls getInstance on every request rather than storing the factory in a field, so the
        // class holds no state.
        return RetrofitFactory.getInstance().teaTreeDealOrderBuyList(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<String>> confirmPayment(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmPayment(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<String>> uploadBuyPhoto(String cookies, Map<String, String> params) {
        // Sends only a String-to-String map, like the other calls; no file part is passed here.
        return RetrofitFactory.getInstance().uploadBuyPhoto(cookies, params);
    }

    @Override
    public Flowable<HttpResponse<String>> sellComplanit(String cookies, Map<String, String> params) {
        return RetrofitFactory.getInstance().sellComplanit(cookies, params);
    }
}
