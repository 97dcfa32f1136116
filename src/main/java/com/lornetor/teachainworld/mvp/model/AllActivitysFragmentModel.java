/*
 * Fetches the activity list by forwarding to RetrofitFactory with no transformation.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.AllActivitysFragmentContract;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public class AllActivitysFragmentModel implements AllActivitysFragmentContract.IModel {

    @Override
    public Flowable<HttpResponse<List<AllActivitysBean>>> findAllActivitysList(String cookies, Map<String, String> params) {
        // Nothing is filtered or cached here; the result and any errors reach the caller through
        // the returned Flowable.
        return RetrofitFactory.getInstance().findAllActivitysList(cookies, params);
    }
}
