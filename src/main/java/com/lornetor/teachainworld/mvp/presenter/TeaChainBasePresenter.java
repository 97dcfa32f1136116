/*
 * Fetches three summary figures from the server and writes them into the view's text fields:
 * yesterday's output, today's output and the donation number. onCreate must run before
 * findBaseData, because it creates the model that findBaseData calls. The request passes through
 * RxUtils.applyFSchedulers and RxUtils.handleBody, and addSubscribe registers the resulting
 * CommonSubscriber. On success each field is filled, and "0.00000" is shown for a null value. On
 * error the message is shown as a toast.
 */
package com.lornetor.teachainworld.mvp.presenter;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaChainBaseContract;
import com.lornetor.teachainworld.mvp.model.TeaChainBaseModel;
import com.lornetor.teachainworld.mvp.ui.home.entity.BaseDataBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TeaChainBasePresenter extends BasePresenter<TeaChainBaseContract.IView> implements TeaChainBaseContract.IPresenter {

    /**
     * Null until onCreate assigns it, so findBaseData called earlier would fail on this reference.
     */
    private TeaChainBaseContract.IModel iModel;

    @Override
    public void onCreate() {
        iModel = new TeaChainBaseModel();
    }

    public void findBaseData() {
        Map<String, String> map = new HashMap<>();
        map.put("userId","");
        // The request path ends with ";JSESSIONID=" followed by whatever getAPIUrl() returns, so
        // that value travels in the path rather than in the map.
        addSubscribe(iModel
                .findBaseData("a/publicbenefit/publicBenefit/baseData;JSESSIONID="+getAPIUrl(),map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<BaseDataBean>() {

                    @Override
                    public void onSuccess(BaseDataBean baseDataBean) {
                        // Each of the three fields is checked on its own, so a response with only
                        // todayOutPut null shows "0.00000" there and the real values in the other
                        // two views.
                        if (baseDataBean.yesterDayOutPut==null){
                            mView.tvYesterdayOutput().setText("0.00000");
                        }else {
                            mView.tvYesterdayOutput().setText(baseDataBean.yesterDayOutPut);
                        }
                        if (baseDataBean.todayOutPut==null){
                            mView.tvTodayOutput().setText("0.00000");
                        }else {
                            mView.tvTodayOutput().setText(baseDataBean.todayOutPut);
                        }
                        if (baseDataBean.donationNumber==null){
                            mView.tvDonationNumber().setText("0.00000");
                        }else {
                            mView.tvDonationNumber().setText(baseDataBean.donationNumber);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Both branches show the same toast. The "登录失效" message additionally hands
                        // the exception to LoginVersion first, and the cast assumes that message
                        // only arrives on an ApiException.
                        if (t.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) t);
                            ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                        }
                    }

                }));

    }

}
