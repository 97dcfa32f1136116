/*
 * Fetches the feedback entries from the server and shows them in the view's RecyclerView, opening
 * a details screen when a row is tapped. onCreate has to run before findFeedbackList, because it
 * creates the model that issues the request. The response passes through the scheduler and
 * body-unwrapping transformers before it reaches the subscriber. On success the subscriber builds
 * a new adapter from the result. On error it shows the error message as a toast.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyFeedBackListContract;
import com.lornetor.teachainworld.mvp.model.MyFeedBackListModel;
import com.lornetor.teachainworld.mvp.ui.me.FeedBackDetailsActivity;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyFeedBackListAdapter;
import com.lornetor.teachainworld.mvp.ui.me.entity.MyFeedBackListRowsBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyFeedBackListPresenter extends BasePresenter<MyFeedBackListContract.IView>implements MyFeedBackListContract.IPresenter {
    private MyFeedBackListContract.IModel iModel;
    /**
     * Replaced with a new instance on every successful load, so it always holds the most recently
     * fetched list.
     */
    private MyFeedBackListAdapter myFeedBackListAdapter;
    @Override
    public void onCreate() {
        iModel = new MyFeedBackListModel();
    }

    public void findFeedbackList() {
        Map<String,String> map = new HashMap<>();
        map.put("userId","");
        // The value of getAPIUrl is appended after ";JSESSIONID=" in the request path, and the map
        // is sent as the request parameters.
        addSubscribe(iModel.findFeedbackList("a/install/opinionfeedback/findList;JSESSIONID="+getAPIUrl(),map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<MyFeedBackListRowsBean>>() {
                    @Override
                    public void onSuccess(List<MyFeedBackListRowsBean> feedBackList) {
                        mView.getRecyclerView().setNestedScrollingEnabled(false);//禁止嵌套滚动
                        // Building a fresh adapter and layout manager on each success means a
                        // repeated call replaces the displayed list rather than appending to it.
                        myFeedBackListAdapter = new MyFeedBackListAdapter(mView.getViewContext(), feedBackList);
                        mView.getRecyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.getRecyclerView().setAdapter(myFeedBackListAdapter);
                        myFeedBackListAdapter.setOnItemClickListener(new MyFeedBackListAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, MyFeedBackListRowsBean data) {
                                Intent intent = new Intent(mView.getViewContext(), FeedBackDetailsActivity.class);
                                // The tapped row's bean travels to the details screen as an intent
                                // extra, so it must be a type Intent accepts (Serializable or
                                // Parcelable).
                                intent.putExtra("FeedBackDetailsData",data);
                                mView.getViewContext().startActivity(intent);
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A login-expired message also triggers LoginVersion before the toast, and
                        // every other error only shows the toast.
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }
}
