/*
 * Serves the exchange goods detail screen. The view exposes a banner, the price and market price,
 * the name and mail labels, exchanged and inventory counts, two layouts and an X5WebView. The
 * model loads the details and calls findTeashoppingConversion.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.common.X5WebView;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.Map;

public interface ExchangeGoodsDetailseContract {

    interface IView extends BaseView {

        BGABanner bannerGoodsDetail();

        TextView tvPrice();

        TextView tvMarketPrice();

        TextView tvGoodsName();

        TextView tvMail();

        TextView tvYetExchageNum();

        TextView tvInventoryNum();

        LinearLayout llParameter();

        LinearLayout layoutTese();

        X5WebView x5WebView();
    }

    interface IModel {

        /**
         * Takes no token.
         */
        Flowable<HttpResponse<ExchangeBean>> findHomeExchangeDetails(Map<String, String> commonParameterMap);

        /**
         * Returns a CodeMsgBean, the same type that commitExchageOrder in ExchangeOrderContract
         * returns, and unlike the details call it sends a token.
         */
        Flowable<HttpResponse<CodeMsgBean>> findTeashoppingConversion(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
