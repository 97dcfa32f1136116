/*
 * Loads pages of the user's messages, filtered by the view's mState, into a RecyclerView with
 * pull-to-refresh and load-more. setLoadData builds the adapter, registers both listeners and then
 * triggers an automatic refresh. Each listener sets pages and isRefresh and calls findMyMessages.
 * The response either replaces the adapter's contents and ends the refresh, or appends to them and
 * ends the load-more, chosen by isRefresh.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyMessageContract;
import com.lornetor.teachainworld.mvp.model.MyMessageModel;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyMessageAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyMessageBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyMessagePresenter extends BasePresenter<MyMessageContract.IView>
        implements MyMessageContract.IPresenter {

    private MyMessageContract.IModel iModel;
    /**
     * Handed to the adapter at construction. The load-more listener reads its size to set the next
     * offset.
     */
    private List<MyMessageBean> myMessageBeanList = new ArrayList<>();
    private MyMessageAdapter myMessageAdapter;
    /**
     * Chooses between replacing and appending the items, and between finishRefresh and
     * finishLoadMore.
     */
    private boolean isRefresh;
    /**
     * Sent as the "pages" parameter. It is 0 on refresh and the current size of myMessageBeanList
     * on load-more.
     */
    private int pages = 0;
    private int type = 1;

    @Override
    public void onCreate() {
        iModel = new MyMessageModel();
    }

    /**
     * Requests messages of the type given by mState, starting at pages, with rows fixed at "10".
     */
    public void findMyMessages(){
        java.util.Map<String, String> map = new HashMap<>();
        map.put("informationType", mView.mState());
        map.put("pages", pages + "");
        map.put("rows", "10");

        addSubscribe(
                iModel.findMyMessages("a/whole/information/sysInformation/findByUser;JSESSIONID=" + getAPIUrl(),map)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleBody())
                        .subscribeWith(new CommonSubscriber<List<MyMessageBean>>() {
                            @Override
                            public void onSuccess(List<MyMessageBean> myMessageBeans) {
                                // isRefresh is read when the response arrives, not when the
                                // request was sent.
                                if (isRefresh) {
                                    myMessageAdapter.refresh(myMessageBeans);
                                    // The 1200 value is the delay, in milliseconds, before the
                                    // refresh animation ends.
                                    mView.smartRefreshLayout().finishRefresh(1200);
                                }else {
                                    myMessageAdapter.add(myMessageBeans);
                                    mView.smartRefreshLayout().finishLoadMore(1200);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Errors end the same animation that a success would, so the
                                // layout does not stay in its loading state.
                                if (isRefresh) {
                                    mView.smartRefreshLayout().finishRefresh(1200);
                                } else {
                                    mView.smartRefreshLayout().finishLoadMore(1200);
                                }
                                if (e.getMessage().equals("登录失效")) {
                                    LoginVersion((ApiException) e);
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                } else {
                                    ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                                }
                            }
                        })
        );
    }

    /**
     * Must run after onCreate, because the autoRefresh at the end leads to a request through
     * iModel.
     */
    public void setLoadData(){
        mView.recyclerView().setNestedScrollingEnabled(false);
        myMessageAdapter = new MyMessageAdapter(mView.getViewContext(), myMessageBeanList);
        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
        LinearLayoutManager manager = new LinearLayoutManager(mView.getViewContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mView.recyclerView().setAdapter(myMessageAdapter);
        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(),
                LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));

        //刷新/加载
        mView.smartRefreshLayout().setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh restarts from offset 0, and its result replaces the list.
                pages = 0;
                findMyMessages();
                isRefresh = true;
            }
        });
        mView.smartRefreshLayout().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more continues from the number of items currently in myMessageBeanList.
                pages = myMessageBeanList.size();
                findMyMessages();
                isRefresh = false;
            }
        });
        mView.smartRefreshLayout().setEnableLoadMore(true);
        // Called after both listeners are registered, so the automatic refresh reaches onRefresh
        // and loads the first page.
        mView.smartRefreshLayout().autoRefresh();
    }


}
