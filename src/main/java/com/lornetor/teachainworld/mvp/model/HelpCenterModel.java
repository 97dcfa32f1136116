/*
 * Loads the help-center entries as a list by handing the caller's map to
 * RetrofitFactory.getInstance(). The Flowable comes back unchanged, so scheduling and error
 * handling stay with the caller.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.HelpCenterContract;
import com.lornetor.teachainworld.mvp.ui.me.entity.HelpCenterBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class HelpCenterModel implements HelpCenterContract.IModel {
    @Override
    public Flowable<HttpResponse<List<HelpCenterBean>>> findHelpCenter(Map<String, String> map) {
        return RetrofitFactory.getInstance().findHelpCenter(map);
    }
}
