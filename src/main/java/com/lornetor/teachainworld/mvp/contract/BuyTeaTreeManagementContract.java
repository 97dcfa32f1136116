/*
 * Serves the buying side of tea tree deal orders. The view supplies a list, an empty-state layout
 * and its own Fragment. The model offers four token-bearing calls: load the buy list, confirm
 * payment, upload a photo and file a complaint.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.SellTeaTreeManagementBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface BuyTeaTreeManagementContract {

    interface IView extends BaseView {

        RecyclerView recyclerView();

        RelativeLayout rlNoData();

        /**
         * The fragment itself, so that the photo picker reports back to it.
         */
        Fragment getFragmnet();
    }

    interface IModel {

        /**
         * List items are typed as SellTeaTreeManagementBean even though this call loads the buy
         * list.
         */
        Flowable<HttpResponse<List<SellTeaTreeManagementBean>>> teaTreeDealOrderBuyList(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> confirmPayment(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> uploadBuyPhoto(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<String>> sellComplanit(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
