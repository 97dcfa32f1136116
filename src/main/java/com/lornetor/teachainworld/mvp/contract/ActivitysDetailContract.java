/*
 * Splits the activity detail screen into three roles: the view hands out its name, time, number,
 * reward, upload and state labels plus an X5WebView, the model sends saveActivity, and the
 * presenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.common.X5WebView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface ActivitysDetailContract {

    interface IView extends BaseView {

        TextView tvActivityName();

        TextView tvStateTime();

        TextView tvEndTime();

        TextView tvMaxNumber();

        TextView tvNowNumber();

        TextView tvReward();

        X5WebView webView();

        TextView tvUploadImg();

        TextView tvState();
    }

    interface IModel {

        /**
         * Returns a single AllActivitysBean, the same entity type the activity list call returns
         * in a List.
         */
        Flowable<HttpResponse<AllActivitysBean>> saveActivity(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
