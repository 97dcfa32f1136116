/*
 * Serves wealth records: the view exposes a refreshable list and four total labels for tea garden,
 * amount of tea, tea tree and tea ticket, and the model fetches a SaveParBean and AssetRecordBean
 * entries with a token.
 */
package com.lornetor.teachainworld.mvp.contract;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lornetor.teachainworld.base.BaseView;
import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.mvp.ui.me.entity.AssetRecordBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public interface WealthRecordsContract {

    interface IView extends BaseView {

        SmartRefreshLayout smartRefreshLayout();

        RecyclerView recyclerView();

        TextView tvNumberTeaGarden();

        TextView tvNumberAmountOfTea();

        TextView tvNumberTeaTree();

        TextView tvNumberTeaTicket();
    }

    interface IModel {

        /**
         * Same signature as findSavePar in CharityContract.
         */
        Flowable<HttpResponse<SaveParBean>> findSavePar(String token, Map<String, String> commonParameterMap);

        Flowable<HttpResponse<List<AssetRecordBean>>> findAssetRecord(String token, Map<String, String> commonParameterMap);
    }

    interface IPresenter {
    }

}
