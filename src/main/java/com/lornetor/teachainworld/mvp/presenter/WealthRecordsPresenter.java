/*
 * Backs a wealth-records screen by loading a summary of tea holdings into four text views and a
 * paged list of asset records into a RecyclerView with pull-to-refresh and load-more. onCreate
 * must run first because both requests go through the model it creates, and setLoadData must run
 * before any record arrives because it builds the adapter that findAssetRecord fills. The fields
 * pages, type and isRefresh are shared between the refresh listeners and the record callbacks to
 * pick the offset sent and whether results replace or extend the list.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.WealthRecordsContract;
import com.lornetor.teachainworld.mvp.model.WealthRecordsModel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.WealthRecordsAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.AssetRecordBean;
import com.lornetor.teachainworld.mvp.ui.me.entity.SaveParBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WealthRecordsPresenter extends BasePresenter<WealthRecordsContract.IView> implements WealthRecordsContract.IPresenter {

    /**
     * Null until onCreate runs.
     */
    private WealthRecordsContract.IModel iModel;
    /**
     * Handed to the adapter at construction; its size becomes the offset sent on load-more.
     */
    private List<AssetRecordBean> assetRecordBeanList = new ArrayList<>();
    private WealthRecordsAdapter wealthRecordsAdapter;
    private SaveParBean saveParBean;
    /**
     * Sent as the "pages" parameter; reset to 0 on refresh or tab change.
     */
    private int pages = 0;
    private int type = 1;
    /**
     * Chooses between replacing and appending results, and which spinner-finish call ends the
     * request.
     */
    private boolean isRefresh;

    @Override
    public void onCreate() {
        iModel = new WealthRecordsModel();
    }

    /**
     * 查询存参
     */

    public void findSavePar() {
        Map<String, String> map = new HashMap<>();
        map.put("userId", "");
        // Each response passes through applyFSchedulers and handleBody before CommonSubscriber
        // delivers the body; addSubscribe hands the subscription to the base presenter.
        this.addSubscribe(iModel.findSavePar("a/treedeal/teatreedeal/teaTreeDeal/findSavePar;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<SaveParBean>() {
            @Override
            public void onSuccess(SaveParBean content) {
                saveParBean = content;
                // Garden and ticket counts come from the stored user message, while tea quantity
                // and tree counts come from this response.
                mView.tvNumberTeaGarden().setText(getUserMessage().getTeaGarden());
                mView.tvNumberAmountOfTea().setText(saveParBean.getTeaQuantity());
                mView.tvNumberTeaTree().setText(saveParBean.getTeaTree());
                mView.tvNumberTeaTicket().setText(getUserMessage().getTeaTicket());
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // When the message equals this literal the error is cast to ApiException and
                // passed to LoginVersion; both branches then show the message as a toast.
                if (t.getMessage().equals("登录失效")) {
                    LoginVersion((ApiException) t);
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                }
            }
        }));
    }

    public void findAssetRecord(int type) {
        if (type != this.type) {
            // Another tab starts its own list from the top instead of continuing the last one.
            pages = 0;
            isRefresh = true;
        }
        this.type = type;
        Map<String, String> map = new HashMap<>();
        map.put("type", type + "");
        map.put("pages", pages + "");
        // Each request asks for ten rows.
        map.put("rows", "10");
        map.put("userId", "");
        this.addSubscribe(iModel.findAssetRecord("a/asset/teagardenrecord/userTeaGardenRecord/assetRecord;JSESSIONID=" + getAPIUrl(), map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody()).subscribeWith(new CommonSubscriber<List<AssetRecordBean>>() {
            @Override
            public void onSuccess(List<AssetRecordBean> content) {
                // A refresh or tab switch replaces the adapter's contents, while a load-more
                // appends, so pulling down after three load-mores leaves only the first page
                // shown.
                if (isRefresh == true) {
                    wealthRecordsAdapter.refresh(content);
                    // The spinner closes after a 1200 ms delay.
                    mView.smartRefreshLayout().finishRefresh(1200);
                } else {
                    wealthRecordsAdapter.add(content);
                    mView.smartRefreshLayout().finishLoadMore(1200);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // The error path still closes whichever spinner is open, so the layout does not
                // stay in its loading state.
                if (isRefresh == true) {
                    mView.smartRefreshLayout().finishRefresh(1200);
                } else {
                    mView.smartRefreshLayout().finishLoadMore(1200);
                }
                if (t.getMessage().equals("登录失效")) {
                    LoginVersion((ApiException) t);
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                } else {
                    ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                }
            }
        }));
    }


    public void setLoadData() {
        // Turned off so the list scrolls together with its scrolling parent.
        mView.recyclerView().setNestedScrollingEnabled(false);
        wealthRecordsAdapter = new WealthRecordsAdapter(mView.getViewContext(), assetRecordBeanList);
        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mView.getViewContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mView.recyclerView().setAdapter(wealthRecordsAdapter);

        // The divider is drawn with zero height in the bg_color resource.
        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(), LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));
        mView.smartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down always restarts from offset 0 with the current type.
                pages = 0;
                findAssetRecord(type);
                isRefresh = true;
            }
        });
        mView.smartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The offset is the item count of the list the adapter was built with, so with 20
                // items the next request sends pages=20.
                pages = assetRecordBeanList.size();
                findAssetRecord(type);
                isRefresh = false;
            }
        });
        mView.smartRefreshLayout().setEnableLoadMore(true);
        // Triggers the refresh listener, so the first page loads without a user gesture.
        mView.smartRefreshLayout().autoRefresh();
    }

}
