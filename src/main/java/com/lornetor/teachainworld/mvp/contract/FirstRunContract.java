/*
 * Serves the first-run guide: the view exposes an advertising banner and a go control, and the
 * model fetches a list of HomePagerBannerBean items.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.http.HttpResponse;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface FirstRunContract {

    interface IView extends BaseView {

        BGABanner bannerAdvertising();

        /**
         * The go control is typed as a TextView rather than a Button.
         */
        TextView tvBtnGo();
    }

    interface IModel {

        /**
         * Takes no token: the guide shows before any login.
         */
        Flowable<HttpResponse<List<HomePagerBannerBean>>> getFirstRunBanner(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
