/*
 * Loads one exchange order as a MyExchangeBean, the type MyExchangeModel returns in its list, and
 * confirms receipt of its goods. Both calls pass the session string and map to
 * RetrofitFactory.getInstance().
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.MyExchangeOrderDetailsContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyExchangeBean;

import io.reactivex.Flowable;

import java.util.Map;

public class MyExchangeOrderDetailsModel implements MyExchangeOrderDetailsContract.IModel {
    @Override
    public Flowable<HttpResponse<MyExchangeBean>> findExchageOrderDetails(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().findExchageOrderDetails(jSessionId, params);
    }

    /**
     * Shares this call with MyExchangeModel, so receipt is confirmed the same way from the list
     * and from the detail screen.
     */
    @Override
    public Flowable<HttpResponse<String>> confirmTheGoods(String jSessionId, Map<String, String> params) {
        return RetrofitFactory.getInstance().confirmTheGoods(jSessionId, params);
    }
}
