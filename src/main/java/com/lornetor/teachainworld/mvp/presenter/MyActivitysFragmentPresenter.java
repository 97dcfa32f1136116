/*
 * Loads the activities the user has joined for one participation status and shows them in the
 * view's RecyclerView. findMyActivty sends the status through the model created in onCreate. On
 * success the returned list replaces the field and a fresh MyActivityAdapter is bound. A click
 * handler on each item's state label then either opens ActivitysDetailActivity or shows a toast,
 * depending on that item's status. Errors are toasted, and a 登录失效 message also goes to
 * LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.MyActivitysFragmentContract;
import com.lornetor.teachainworld.mvp.model.MyActivitysFragmentModel;
import com.lornetor.teachainworld.mvp.ui.home.ActivitysDetailActivity;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;
import com.lornetor.teachainworld.mvp.ui.me.adapter.MyActivityAdapter;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyActivitysFragmentPresenter extends BasePresenter<MyActivitysFragmentContract.IView> implements MyActivitysFragmentContract.IPresenter {

    private MyActivitysFragmentContract.IModel iModel;
    /**
     * Replaced by each successful load. The click handler reads it at click time, so positions
     * refer to the list the current adapter was built with.
     */
    private List<AllActivitysBean> allActivitysBeanList = new ArrayList<>();
    private MyActivityAdapter myActivityAdapter;

    @Override
    public void onCreate() {
        iModel = new MyActivitysFragmentModel();
    }

    /**
     * mState is sent unchanged as participateStatus.
     */
    public void findMyActivty(String mState) {
        Map<String, String> map = new HashMap<>();
        map.put("participateStatus", mState);
        map.put("userId", "");
        addSubscribe(iModel.findMyActivty("a/activity/activity/teaActivity/findMyActivty;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.<List<AllActivitysBean>>handleBody())
                .subscribeWith(new CommonSubscriber<List<AllActivitysBean>>() {
                    @Override
                    public void onSuccess(List<AllActivitysBean> strings) {
                        allActivitysBeanList = strings;
                        // Every successful load rebuilds the adapter and layout manager rather
                        // than updating the old adapter's data.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        myActivityAdapter = new MyActivityAdapter(mView.getActivity(), allActivitysBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                        mView.recyclerView().setAdapter(myActivityAdapter);
                        // The divider is added only when no decoration exists yet, so repeated
                        // loads on the same RecyclerView don't stack dividers.
                        if (mView.recyclerView().getItemDecorationCount() == 0) {
                            mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getActivity(), LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));
                        }
                        myActivityAdapter.setOnItemClickListener(new MyActivityAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {

                            }

                            @Override
                            public void onTvStateClick(View view, int position) {
                                // The three status checks are separate ifs on the same value, so
                                // at most one matches; any status other than 1, 2 or 3 does
                                // nothing.
                                if ("1".equals(allActivitysBeanList.get(position).getParticipateStatus())) {
                                    Intent intent=new Intent(mView.getViewContext(), ActivitysDetailActivity.class);
                                    // The bean is passed as a Serializable extra under
                                    // allActivitysBean, and the cast requires AllActivitysBean to
                                    // implement Serializable.
                                    intent.putExtra("allActivitysBean", (Serializable) allActivitysBeanList.get(position));
                                    mView.getActivity().startActivity(intent);
                                }
                                // Status 2 shows 审核中 and status 3 shows 已结束, both without leaving
                                // the list.
                                if ("2".equals(allActivitysBeanList.get(position).getParticipateStatus())) {
                                    ToastUtils.showTextToast(mView.getViewContext(), "审核中");
                                }
                                if ("3".equals(allActivitysBeanList.get(position).getParticipateStatus())) {
                                    ToastUtils.showTextToast(mView.getViewContext(), "已结束");
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same handling as the other presenters: super.onError runs first,
                        // LoginVersion is called only for 登录失效, then the message is shown as a
                        // toast.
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
