/*
 * Contract for the user's message list: IModel returns MyMessageBean entries from a token-and-map
 * request, and IView exposes a SmartRefreshLayout for pull refresh, the RecyclerView and a state
 * string; IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyMessageBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyMessageContract {

    interface IView extends BaseView {
        SmartRefreshLayout smartRefreshLayout();

        RecyclerView recyclerView();

        /**
         * The model method takes no separate state argument, so this value can only reach the
         * request through the parameter map.
         */
        String mState();


    }

    interface IModel {
        Flowable<HttpResponse<List<MyMessageBean>>> findMyMessages(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

    }

}
