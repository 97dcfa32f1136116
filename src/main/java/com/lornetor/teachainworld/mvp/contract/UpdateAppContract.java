/*
 * The only model call fetches a ParameterTypeBean from a token and a string map as an RxJava
 * Flowable of HttpResponse; the view and presenter add nothing to BaseView.
 */
package com.lornetor.teachainworld.mvp.contract;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.ParameterTypeBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface UpdateAppContract {

    interface IView extends BaseView{}

    interface IModel{
        /**
         * 查询参数类型
         * @param token
         * @param map
         * @return parameterType
         */
        Flowable<HttpResponse<ParameterTypeBean>> parameterType(String token, Map<String,String> map);
        }

    interface IPresenter {}
}
