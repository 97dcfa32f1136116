/*
 * Backs the wealth-records screen by delegating both lookups to the shared RetrofitFactory
 * instance with the caller's endpoint path and parameters. The returned Flowables are left for the
 * presenter to schedule and subscribe to.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.WealthRecordsContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.AssetRecordBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class WealthRecordsModel implements WealthRecordsContract.IModel {
    @Override
    public Flowable<HttpResponse<SaveParBean>> findSavePar(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().findSavePar(api,map);
    }

    /**
     * The body is a List of AssetRecordBean, which reaches the presenter unchanged.
     */
    @Override
    public Flowable<HttpResponse<List<AssetRecordBean>>> findAssetRecord(String api, Map<String, String> map) {
        return RetrofitFactory.getInstance().findAssetRecord(api,map);
    }
}
