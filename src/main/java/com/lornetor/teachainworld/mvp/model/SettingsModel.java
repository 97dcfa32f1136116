/*
 * Forwards four settings requests to the object RetrofitFactory.getInstance() returns and hands
 * back each Flowable unchanged, keeping no state of its own.
 */
package com.lornetor.teachainworld.mvp.model;

import com.lornetor.teachainworld.http.HttpResponse;
import com.lornetor.teachainworld.http.RetrofitFactory;
import com.lornetor.teachainworld.mvp.contract.SettingsContract;

import io.reactivex.Flowable;

import java.util.Map;

public class SettingsModel implements SettingsContract.IModel {

    @Override
    public Flowable<HttpResponse<String>> findSoundSwitch(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().findSoundSwitch(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> logout(String url) {
        // Only call in this class without a parameter map; the url alone reaches logout.
        return RetrofitFactory.getInstance().logout(url);
    }

    @Override
    public Flowable<HttpResponse<String>> saveUserAvatar(String url, Map<String, String> params) {
        // Delegates to RetrofitFactory's updateImage, not to a method of its own name, so the two
        // names must be kept in step when either changes.
        return RetrofitFactory.getInstance().updateImage(url, params);
    }

    @Override
    public Flowable<HttpResponse<String>> updateSoundSwitch(String url, Map<String, String> params) {
        return RetrofitFactory.getInstance().updateSoundSwitch(url, params);
    }
}
