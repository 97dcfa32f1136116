/*
 * Contract for a help center list: IModel returns a list of HelpCenterBean entries through a
 * Flowable, IView exposes only the RecyclerView that shows them, and IPresenter declares nothing.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.HelpCenterBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface HelpCenterContract {

    interface IView extends BaseView {
        RecyclerView recyclerView();

    }

    interface IModel {
        Flowable<HttpResponse<List<HelpCenterBean>>> findHelpCenter(Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
