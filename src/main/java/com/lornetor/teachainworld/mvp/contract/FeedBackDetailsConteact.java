/*
 * Serves one feedback entry's detail page: the view exposes time, type, content, reply, reply time
 * and contact labels, and the model fetches a FeedBackDetailsBean with a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackDetailsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;

import io.reactivex.Flowable;

import java.util.Map;

public interface FeedBackDetailsConteact {

    interface IView extends BaseView {

        TextView tvFeedbackTime();

        TextView tvFeedbackType();

        TextView tvFeenbackContent();

        TextView tvFeenbackReply();

        TextView tvFeenbackReplyTime();

        TextView tvContact();
    }

    interface IModel {

        Flowable<HttpResponse<FeedBackDetailsBean>> findFeedbackDetails(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {

        /**
         * Takes a MyFeedBackListRowsBean, a row of the feedback list, rather than a bare id.
         */
        void findFeedbackDetails(MyFeedBackListRowsBean bean);
    }

}
