/*
 * Fetches the tea-tree trading rules and opens them in X5WebViewActivity. findAgreement requests
 * agreement type 1 through the model and wraps the returned HTML fragment in a page shell. It then
 * passes the whole markup as the url extra, with a title. onCreate must run first, since it
 * creates the model that findAgreement uses.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaTreeTradingContract;
import com.lornetor.teachainworld.mvp.model.TeaTreeTradingModel;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

public class TeaTreeTradingPresenter extends BasePresenter<TeaTreeTradingContract.IView> implements TeaTreeTradingContract.IPresenter {

    private TeaTreeTradingContract.IModel iModel;//model层

    @Override
    public void findAgreement() {
        Map<String, String> map = new HashMap<>();
        map.put("agreementType", "1");
        addSubscribe(iModel.findAgreement(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String agreement) {
                        // The shell adds a device-width viewport with zoom disabled, and 15px of
                        // horizontal body padding around the fragment.
                        String BodyStart = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n<body style = 'padding:0px 15px;'>\n";
                        String BodyEnd = "</body>\n" +
                                "</html>\n";
                        agreement = BodyStart + agreement + BodyEnd;
                        Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                        // The url extra holds the page markup itself rather than an address, and
                        // the activity is started from the view's context.
                        intent.putExtra("url", agreement);
                        intent.putExtra("title", "茶树交易规则");
                        mView.getViewContext().startActivity(intent);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure no page opens; the error message is shown as a toast.
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));
    }


    @Override
    public void onCreate() {
        iModel = new TeaTreeTradingModel();
    }


}
