/*
 * Backs a commission screen: a paged list of commission records with the current commission total,
 * a filter popup filled by a dictionary lookup, a rules page and a link to withdrawal. setLoadData
 * wires the RecyclerView and SmartRefresh listeners and starts the first refresh.
 * findUserCommission sends pages, ten rows and alterationSource, and isRefresh decides whether the
 * adapter's items are replaced or extended. The filter popup lists whatever parameterType last
 * loaded into feedBackRowsBeanList, so until that request succeeds the popup is empty. Choosing a
 * filter stores its value in alterationSource, and every later refresh and load-more request keeps
 * sending it.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.CommissionAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.CommissionContract;
import com.lornetor.teachainworld.mvp.model.CommissionModel;
import com.lornetor.teachainworld.mvp.ui.me.WithDeawalActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyCommissionScreenAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.CommissitionListBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackBodyBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.FeedBackRowsBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserCommissionBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class CommissionPresenter extends BasePresenter<CommissionContract.IView> implements CommissionContract.IPresenter{

    /**
     * Assigned only in onCreate; each request method needs it, so onCreate must run first.
     */
    private CommissionContract.IModel iModel;
    /**
     * Filter options for the popup; starts empty and is replaced wholesale by each successful
     * parameterType call.
     */
    private List<FeedBackRowsBean> feedBackRowsBeanList = new ArrayList<>();
    private List<CommissitionListBean> commissitionListBeanList = new ArrayList<>();
    private CommissionAdapter commissionAdapter;
    private MyCommissionScreenAdapter myCommissionScreenAdapter;
    private boolean isRefresh;
    /**
     * Read by MyPopu.onCreateContentView, so it is set before a MyPopu is constructed.
     */
    private int popupLayout;
    /**
     * Index of the last chosen filter, passed to the popup adapter each time the popup opens.
     */
    private int typePosition = 0;
    private int pages = 0;
    /**
     * Sent as the alterationSource parameter; it starts empty and changes only when a filter row
     * is clicked.
     */
    private String alterationSource = "";
    /**
     * Commission total from the last successful list response, forwarded to the withdrawal screen.
     */
    private String commissionNum = "";

    @Override
    public void onCreate() {
        iModel = new CommissionModel();
    }


    /**
     * Loads the agreement text of type "4" and opens it in X5WebViewActivity with a fixed title.
     */
    @Override
    public void findAgreement() {

        Map<String, String> map = new HashMap<>();
        map.put("agreementType", "4");

        addSubscribe(iModel.findAgreement(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<String>() {


                    @Override
                    public void onSuccess(String agreement) {
                        // Wraps the returned HTML fragment in a full document with a non-zoomable
                        // viewport and 15px side padding; the markup itself travels in the "url"
                        // extra.
                        String url = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" + "<!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n" +
                                "<body style = 'padding:0px 15px;'>\n" + agreement +
                                "</body>\n" +
                                "</html>\n";

                        Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", "佣金规则");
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
     * Requests ten rows at the current offset under the current filter and updates the total text
     * and the list.
     */
    public void findUserCommission() {
        Map<String, String> map = new HashMap<>();
        map.put("pages", pages+"");
        map.put("rows", "10");
        map.put("alterationSource", alterationSource );
        map.put("userId", "");

        addSubscribe(iModel.findUserCommission("a/commission/record/teaUserCommissionRecord/findByUser;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<UserCommissionBean>() {

                    @Override
                    public void onSuccess(UserCommissionBean userCommissionBean) {

                        // The total is saved before display so intentCommissionWithdraw can pass
                        // the same value on.
                        commissionNum = userCommissionBean.commission;
                        mView.tvCommission().setText(commissionNum);
                        if (isRefresh == true) {
                            // The records go straight from the response to the adapter; refresh
                            // replaces its items, add appends them.
                            commissionAdapter.refresh(userCommissionBean.list);
                            mView.smartRefreshLayout().finishRefresh(1200);
                        } else {
                            commissionAdapter.add(userCommissionBean.list);
                            mView.smartRefreshLayout().finishLoadMore(1200);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The spinner is finished on failure too, chosen by isRefresh, so the
                        // layout leaves its loading state.
                        if (isRefresh == true) {
                            mView.smartRefreshLayout().finishRefresh(1200);
                        } else {
                            mView.smartRefreshLayout().finishLoadMore(1200);
                        }
                        // Only a message equal to the fixed text triggers the ApiException cast
                        // and LoginVersion; every error is shown as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Sets up the list and its listeners, then autoRefresh fires the refresh listener for the
     * first request.
     */
    public void setLoadData() {
        mView.recyclerView().setNestedScrollingEnabled(false);
        commissionAdapter = new CommissionAdapter(mView.getViewContext(), commissitionListBeanList);
        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
        mView.recyclerView().setAdapter(commissionAdapter);
        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(), LinearLayoutManager.VERTICAL, 1, mView.getViewContext().getResources().getColor(R.color.bg_color)));
        mView.smartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resets only the offset; alterationSource is kept, so a pull-to-refresh stays on
                // the chosen filter.
                pages = 0;
                findUserCommission();
                isRefresh = true;
            }
        });
        mView.smartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pages = commissitionListBeanList.size();
                findUserCommission();
                isRefresh = false;
            }
        });
        mView.smartRefreshLayout().setEnableLoadMore(true);
        mView.smartRefreshLayout().autoRefresh();
    }


    /**
     * Fetches the options for the filter popup from the dictionary type
     * commission_alteration_source.
     */
    public void parameterType() {

        Map<String, String> map = new HashMap<>();
        map.put("type", "commission_alteration_source");

        addSubscribe(iModel.findDictValue("a/sys/dict/findDictValue;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<FeedBackBodyBean>() {


                    @Override
                    public void onSuccess(FeedBackBodyBean feedBackBodyBean) {
                        // Only the field is reassigned; a popup adapter built earlier keeps the
                        // list it was given.
                        feedBackRowsBeanList = feedBackBodyBean.getRows();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }


    /**
     * Opens the filter popup under tvScreen; clicking a row applies that filter and reloads from
     * offset 0.
     */
    public void showScreeningPopu() {

        popupLayout = R.layout.popup_commission_screen;
        MyPopu myPopu = new MyPopu(mView.getActivity());
        myPopu.showPopupWindow(mView.tvScreen());

        RecyclerView recyclerView = (RecyclerView) myPopu.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);

        // typePosition lets the adapter mark the previously chosen row.
        myCommissionScreenAdapter = new MyCommissionScreenAdapter(mView.getActivity(), feedBackRowsBeanList, typePosition);
        recyclerView.setLayoutManager(new LinearLayoutManager(mView.getActivity()));
        recyclerView.setAdapter(myCommissionScreenAdapter);

        // The last showPopupWindow call places the popup against tvScreen with
        // BOTTOM|CENTER_HORIZONTAL gravity; touching outside dismisses it.
        myPopu.setAllowDismissWhenTouchOutside(true).setPopupGravity(Gravity.CENTER).showPopupWindow();
        myPopu.setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL).showPopupWindow(mView.tvScreen());
        myCommissionScreenAdapter.setOnItemClickListener(new MyCommissionScreenAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing row 2 stores 2 for the next popup, resets the offset to 0 and sets
                // isRefresh before the request, so the filtered rows replace the list instead of
                // being appended.
                typePosition = position;
                pages = 0;
                isRefresh = true;
                alterationSource = feedBackRowsBeanList.get(position).getValue();
                findUserCommission();
                myPopu.dismiss();
            }
        });

    }

    public void intentCommissionWithdraw() {
        // "".equals(null) is false, so a null address does not throw here and is caught by the
        // second check; either case blocks the withdrawal.
        if ("".equals(getUserMessage().getWalletAddress()) || getUserMessage().getWalletAddress() == null) {
            ToastUtils.showTextToast(mView.getViewContext(), "请先创建钱包");
        } else {
            Intent intent = new Intent(mView.getViewContext(), WithDeawalActivity.class);
            // Passes the total from the last list response, which is still "" if no list response
            // has succeeded.
            intent.putExtra("commissionNum",commissionNum);
            mView.getActivity().startActivity(intent);
        }
    }

    /**
     * Popup whose layout comes from the popupLayout field instead of a fixed id.
     */
    class MyPopu extends BasePopupWindow {
        public MyPopu(Context context) {
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(popupLayout);
        }
    }
}
