/*
 * Contract for a shop's order management list: IModel fetches MallOrdersBean entries with a token
 * and parameter map, and IView exposes the list, a no-data layout and a state string; IPresenter
 * declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface OrdermanagementContract {

    interface IView extends BaseView {
        RelativeLayout rlNoData();

        RecyclerView recyclerView();

        /**
         * The model call takes no separate state argument, so this value can only be sent inside
         * the parameter map.
         */
        String mState();
    }

    interface IModel {
        Flowable<HttpResponse<List<MallOrdersBean>>> findShopOrders(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
