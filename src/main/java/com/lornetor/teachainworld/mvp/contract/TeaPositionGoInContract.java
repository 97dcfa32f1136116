/*
 * Describes an application form. The view exposes the name, number, brand, selected type and phone
 * as TextViews, plus a free-text suggestion field. The model submits the form and looks up
 * dictionary values by code.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.EditText;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface TeaPositionGoInContract {

    interface IView extends BaseView{
        TextView tvName();

        TextView tvNumber();

        TextView tvTeaBrand();

        TextView tvSelectTeaType();

        TextView tvPhone();

        EditText edtSuggest();
    }

    /**
     * Both calls take a token and a string map and return an RxJava Flowable of HttpResponse; the
     * lookup yields a FeedBackBodyBean.
     */
    interface IModel{
        /**
         * 保存茶坐招商意向申请
         * @param token
         * @param map
         * @return saveTeaPlaceApply
         */
        Flowable<HttpResponse<String>> saveTeaPlaceApply(String token, Map<String,String> map);

        /**
         * 根据code查询typeValue
         * @param token
         * @param map
         * @return findDictValue
         */
        Flowable<HttpResponse<FeedBackBodyBean>> findDictValue(String token, Map<String,String> map);
    }

    interface IPresenter {}
}
