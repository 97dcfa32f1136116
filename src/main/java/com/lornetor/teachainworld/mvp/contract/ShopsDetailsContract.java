/*
 * Outlines a shop details screen. The view exposes the shop name, scope, avatar and goods list,
 * and the model loads them in a single call as a MyTeaShopBean wrapped in an RxJava Flowable of
 * HttpResponse.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyTeaShopBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ShopsDetailsContract {

    interface IView extends BaseView{
        TextView tvShopName();

        TextView tvShopScope();

        ImageView imgShopAvatar();

        RecyclerView recyclerView();
    }

    interface IModel{
        /**
         * 查询店铺商品列表
         * @param map
         * @return findShopGoodsList
         */
        Flowable<HttpResponse<MyTeaShopBean>> findShopGoodsList(Map<String,String> map);
        }

    interface IPresenter {}
}
