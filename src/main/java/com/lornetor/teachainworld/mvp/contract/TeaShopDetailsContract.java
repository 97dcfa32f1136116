/*
 * Supports editing shop details. The view exposes the avatar, account and name as display widgets
 * and the proposer, business scope and phone as EditTexts. The model sends the update with a token
 * and a string map, returning an RxJava Flowable of HttpResponse that carries a String.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeaShopDetailsContract {

    interface IView extends BaseView{
        ImageView imgShopAvatar();


        TextView tvShopAccount();

        EditText etProposer();

        EditText etBusinessScope();

        EditText etPhone();


        TextView tvShopName();
    }

    interface IModel{
        /**
         * 修改淘币商店信息
         * @param token
         * @param map
         * @return updateShopDetail
         */
        Flowable<HttpResponse<String>> updateShopDetail(String token, Map<String,String> map);
        }

    interface IPresenter {}
}
