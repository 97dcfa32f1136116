/*
 * Handles the buyer's mall orders: listing them, and cancelling, confirming receipt of or paying
 * for one. Each method passes a session string and then the parameter map to
 * RetrofitFactory.getInstance() and returns its Flowable untouched. The class keeps no state, so
 * the calls are independent of each other.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.bean.MallOrdersBean;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MallOrdersContract;
import com.lornetor.teachainworld.mvp.ui.mall.entity.CommitOrderBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class MallOrdersModel implements MallOrdersContract.IModel {
    @Override
    public Flowable<HttpResponse<List<MallOrdersBean>>> findOrderList(String cookie, Map<String, String> params) {
        return RetrofitFactory.getInstance().findOrderList(cookie, params);
    }

    @Override
    public Flowable<HttpResponse<String>> cancelOrder(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().cancelOrder(jSessionId, params);
    }

    /**
     * Makes the same confirmOrderReceipt call MyGoodsOrderDetailsModel uses.
     */
    @Override
    public Flowable<HttpResponse<String>> confirmOrderReceipt(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmOrderReceipt(jSessionId, params);
    }

    /**
     * Payment yields a CommitOrderBean, while cancel and confirm yield a String.
     */
    @Override
    public Flowable<HttpResponse<CommitOrderBean>> payOrder(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().payOrder(jSessionId, params);
    }
}
