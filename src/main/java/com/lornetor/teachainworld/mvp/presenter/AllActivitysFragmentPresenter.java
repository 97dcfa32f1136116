/*
 * Fetches the activity list for the status the view supplies and shows it in the view's
 * RecyclerView. On success it stores the list, builds an adapter and sets an item click handler
 * that either shows a toast or opens the activity detail screen, depending on the item's status.
 * On failure it shows the error and, for an expired login, also calls LoginVersion.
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
import com.lornetor.teachainworld.mvp.contract.AllActivitysFragmentContract;
import com.lornetor.teachainworld.mvp.model.AllActivitysFragmentModel;
import com.lornetor.teachainworld.mvp.ui.home.ActivitysDetailActivity;
import com.lornetor.teachainworld.mvp.ui.home.adapter.AllActivitysAdapter;
import com.lornetor.teachainworld.mvp.ui.home.entity.AllActivitysBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AllActivitysFragmentPresenter extends BasePresenter<AllActivitysFragmentContract.IView> implements AllActivitysFragmentContract.IPresenter {
    /**
     * Set in onCreate; findAllActivitysList needs it, so onCreate must run first.
     */
    private AllActivitysFragmentContract.IModel iModel;
    private AllActivitysAdapter allActivitysAdapter;
    /**
     * Holds the last successful result. The click handler indexes into it by adapter position, so
     * it must be the same list the adapter was given.
     */
    private List<AllActivitysBean> allActivitysBeanList;

    @Override
    public void onCreate() {
        iModel = new AllActivitysFragmentModel();
    }

    public void findAllActivitysList() {
        Map<String, String> map = new HashMap<>();
        map.put("activityStatus", mView.mState());//状态id
        map.put("userId", "");//登录人Id
        // handleBody unwraps the response into the list that onSuccess receives.
        addSubscribe(iModel.findAllActivitysList("a/activity/activity/teaActivity/findListAll;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<AllActivitysBean>>() {
                    @Override
                    public void onSuccess(List<AllActivitysBean> bean) {
                        allActivitysBeanList = bean;
                        // Nested scrolling is turned off. The layout manager, a new adapter and a
                        // divider coloured with bg_color are applied on every successful load.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        allActivitysAdapter = new AllActivitysAdapter(mView.getViewContext(), allActivitysBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(allActivitysAdapter);
                        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(), LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R.color.bg_color)));
                        allActivitysAdapter.setOnItemClickListener(new AllActivitysAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // Status "1" shows a coming-soon toast and "3" an ended toast.
                                // Statuses "2" and "4" open ActivitysDetailActivity with the item
                                // passed as the Serializable extra "allActivitysBean". Any other
                                // status does nothing.
                                if ("1".equals(allActivitysBeanList.get(position).getActivityStatus())) {
                                    ToastUtils.showTextToast(mView.getViewContext(),"活动即将开始，敬请期待");
                                }
                                if ("3".equals(allActivitysBeanList.get(position).getActivityStatus())) {
                                    ToastUtils.showTextToast(mView.getViewContext(),"活动已结束");
                                }

                                if ("2".equals(allActivitysBeanList.get(position).getActivityStatus())) {
                                    Intent intent = new Intent(mView.getViewContext(), ActivitysDetailActivity.class);
                                    intent.putExtra("allActivitysBean", (Serializable) allActivitysBeanList.get(position));
                                    mView.getActivity().startActivity(intent);
                                }
                                if ("4".equals(allActivitysBeanList.get(position).getActivityStatus())) {
                                    Intent intent = new Intent(mView.getViewContext(), ActivitysDetailActivity.class);
                                    intent.putExtra("allActivitysBean", (Serializable) allActivitysBeanList.get(position));
                                    mView.getActivity().startActivity(intent);
                                }
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The message is compared by exact text ("登录失效", login expired). In that
                        // case the exception is passed as an ApiException to LoginVersion, and
                        // both branches then show the message as a toast.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());                }
                        else {
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                }));
    }
}
