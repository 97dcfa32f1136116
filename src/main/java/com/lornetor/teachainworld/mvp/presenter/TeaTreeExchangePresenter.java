/*
 * Runs the tea tree exchange screen. findAgreement fetches an agreement text and opens it as an
 * HTML page in X5WebViewActivity. findTeaShoppingConversion loads exchange goods for the selected
 * tab and binds them to the view's shared RecyclerView. The first tab shows a two-column grid of
 * permission exchanges filtered by a grade from a second tab bar. The other tab shows a
 * single-column list of real-time exchanges with an exchange button. Each accepted response
 * replaces exchangeBeanList and builds a new adapter, and item clicks index into that field to
 * open goods details or an exchange order.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaTreeExchangeContract;
import com.lornetor.teachainworld.mvp.model.TeaTreeExchangeModel;
import com.lornetor.teachainworld.mvp.ui.home.adapter.PermissionsExchangeAdapter;
import com.lornetor.teachainworld.mvp.ui.home.adapter.RealTimeExchangeAdapter;
import com.lornetor.teachainworld.mvp.ui.mall.ExchangeGoodsDetailseActivity;
import com.lornetor.teachainworld.mvp.ui.mall.ExchangeOrderActivity;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeaTreeExchangePresenter extends BasePresenter<TeaTreeExchangeContract.IView> implements TeaTreeExchangeContract.IPresenter {

    /**
     * Assigned in onCreate, which must run before either request method.
     */
    private TeaTreeExchangeContract.IModel iModel;
    /**
     * Goods currently bound to the RecyclerView. Each accepted response replaces it, and the click
     * listeners read it at click time rather than keeping their own copy.
     */
    private List<ExchangeBean> exchangeBeanList = new ArrayList<>();
    /**
     * Both adapters are rebuilt on every accepted response; only the one for the current tab is
     * attached.
     */
    private RealTimeExchangeAdapter realTimeExchangeAdapter;
    private PermissionsExchangeAdapter permissionsExchangeAdapter;

    @Override
    public void onCreate() {
        iModel = new TeaTreeExchangeModel();
    }

    @Override
    public void findAgreement() {
        Map<String, String> map = new HashMap<>();
        // Asks for the agreement with agreementType "5"; the success callback receives the result
        // as a string.
        map.put("agreementType", "5");


        addSubscribe(iModel.findAgreement(map).compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String strings) {

                        // Wraps the returned fragment in a small HTML document. Its viewport tag
                        // fixes the scale at 1.0 and turns off zoom, and the body gets 15px left
                        // and right padding. The full markup, not a link, goes in the "url" extra,
                        // titled "兑换规则" (exchange rules).
                        String url = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                                "<!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n" +
                                "<body style = 'padding:0px 15px;'>\n" + strings +
                                "</body>\n" +
                                "</html>\n";
                        Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "兑换规则");
                        mView.getViewContext().startActivity(intent);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                    }
                }));
    }


    /**
     * conversionType is the tab index plus one, so tab 0 sends "1" and tab 1 sends "2". grade is
     * read from commonTab2 only on tab 0; for example, its third tab (index 2) sends "3". Other
     * tabs send an empty grade.
     */
    public void findTeaShoppingConversion() {
        Map<String, String> map = new HashMap<>();
        // Records the tab at send time, so a response can be matched to the tab that asked for it.
        final int requestedTab = mView.commonTab().getCurrentTab();
        map.put("conversionType", "" + (mView.commonTab().getCurrentTab() + 1));
        if (mView.commonTab().getCurrentTab() == 0) {
            map.put("grade", "" + (mView.commonTab2().getCurrentTab() + 1));
        } else {
            map.put("grade", "");
        }
        map.put("userId", "");
        addSubscribe(iModel.findTeaShoppingConversion(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<ExchangeBean>>() {
                    @Override
                    public void onSuccess(List<ExchangeBean> strings) {
                        // If the user switched tabs while this request was loading, the late
                        // response is dropped. It then cannot overwrite the list or layout of the
                        // tab now shown.
                        if (mView.commonTab().getCurrentTab() != requestedTab) {
                            return;
                        }
                        exchangeBeanList = strings;
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        // Responses for a tab that is no longer selected are dropped above, so
                        // the current tab here is the one requested.
                        if (mView.commonTab().getCurrentTab() == 0) {
                            // Permission tab: a two-column grid. Tapping an item opens goods
                            // details with that item's id.
                            permissionsExchangeAdapter = new PermissionsExchangeAdapter(mView.getActivity(), exchangeBeanList);
                            mView.recyclerView().setLayoutManager(new GridLayoutManager(mView.getActivity(), 2));
                            mView.recyclerView().setAdapter(permissionsExchangeAdapter);
                            permissionsExchangeAdapter.setOnItemClickListener(new PermissionsExchangeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                    Intent intent = new Intent(mView.getViewContext(), ExchangeGoodsDetailseActivity.class);
                                    intent.putExtra("goodsId", exchangeBeanList.get(position).id);
                                    mView.getActivity().startActivity(intent);
                                }
                            });
                        } else {
                            // Real-time tab: a single-column list. Tapping a row and pressing its
                            // exchange button are handled separately.
                            realTimeExchangeAdapter = new RealTimeExchangeAdapter(mView.getActivity(), exchangeBeanList);
                            mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                            mView.recyclerView().setAdapter(realTimeExchangeAdapter);
                            realTimeExchangeAdapter.setOnItemClickListener(new RealTimeExchangeAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position) {

                                    // startStatus "3" only shows "兑换已结束" (exchange ended); any
                                    // other status opens the goods details.
                                    if (exchangeBeanList.get(position).startStatus.equals("3")) {
                                        ToastUtils.showTextToast(mView.getViewContext(), "兑换已结束");
                                    } else {
                                        Intent intent = new Intent(mView.getViewContext(), ExchangeGoodsDetailseActivity.class);
                                        intent.putExtra("goodsId", exchangeBeanList.get(position).id);
                                        mView.getActivity().startActivity(intent);
                                    }
                                }

                                @Override
                                public void onTvBtnExchange(View view, int position) {
                                    // Inventory "0" only shows "库存不足" (insufficient stock).
                                    // Otherwise the whole bean is cast to Serializable and passed
                                    // under "goodsDetaisl" to the order screen.
                                    if (exchangeBeanList.get(position).inventory.equals("0")) {
                                        ToastUtils.showTextToast(mView.getViewContext(), "库存不足");
                                    } else {
                                        Intent intent = new Intent(mView.getViewContext(), ExchangeOrderActivity.class);
                                        intent.putExtra("goodsDetaisl", (Serializable) exchangeBeanList.get(position));
                                        mView.getActivity().startActivity(intent);
                                    }
                                }
                            });

                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A "登录失效" (login expired) message sends the error to LoginVersion as an
                        // ApiException. Both branches then toast the message.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }


}
