/*
 * Contract for the user's tea shop screen: IModel loads one MyTeaShopBean with a token and
 * parameter map, and IView exposes the shop name, avatar, business scope, a details layout, a list
 * and a no-data layout; IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface MyTeaShopContract {

    interface IView extends BaseView {
        TextView tvShopName();

        ImageView imgAvatar();

        TextView tvIsGone();

        TextView tvBusinessScope();

        RelativeLayout rlNoData();

        LinearLayout llShopDetails();

        /**
         * Sits next to rlNoData, so the screen can show either the list or the no-data layout.
         */
        RecyclerView recyclerView();


    }

    interface IModel {

        /**
         * Returns a single bean, so the shop header and whatever fills the list both come from one
         * response.
         */
        Flowable<HttpResponse<MyTeaShopBean>> findShopDetail(String token, Map<String, String> commonParameterMap);

    }

    interface IPresenter {
    }

}
