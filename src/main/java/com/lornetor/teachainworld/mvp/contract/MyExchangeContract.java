/*
 * Contract for the user's exchange orders: IModel fetches MyExchangeBean entries and can confirm
 * receipt of goods, both calls taking a token and a parameter map, and IView exposes the list and
 * a no-data layout.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface MyExchangeContract {

    interface IView extends BaseView {
        RelativeLayout rlNoData();

        RecyclerView recyclerView();

        /**
         * A plain string that the view supplies; neither model call takes it directly, so if it is
         * used it has to go into the parameter map.
         */
        String mState();

    }

    interface IModel {
        Flowable<HttpResponse<String>> confirmTheGoods(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<List<MyExchangeBean>>> findExchageOrderList(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

    }

}
