/*
 * Declares the view, model and presenter roles for saving a tree transfer. The model sends a token
 * and a string map and returns RxJava Flowable streams of HttpResponse.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface SellerTeaTreeManagementContract {

    interface IView extends BaseView{
        TextView tvTeaTree();

    }

    /**
     * Both calls take the same token-and-map shape. savetTeaTreeDeal yields only a String payload,
     * while findSavePar returns a SaveParBean.
     */
    interface IModel{
        /**
         * 保存转让茶树
         * @param token
         * @param map
         * @return savetTeaTreeDeal
         */
        Flowable<HttpResponse<String>> savetTeaTreeDeal(String token, Map<String,String> map);

    /**
     * 查询参数
     * @param token
     * @param map
     * @return findSavePar
     */
    Flowable<HttpResponse<SaveParBean>> findSavePar(String token, Map<String,String> map);

        }

    interface IPresenter {}
}
