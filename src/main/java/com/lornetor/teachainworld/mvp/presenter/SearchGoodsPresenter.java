/*
 * Runs a goods search by name and shows the results in a two-column grid, or an empty-result label
 * when nothing matches. onCreate must run before getGoodsMessage, because onCreate creates the
 * model that issues the request. Each successful search replaces the stored list and builds a
 * fresh adapter. Tapping a grid cell opens the goods detail screen with that item's id. A failed
 * request shows its message as a toast, and the login-expired message also goes through
 * LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.adapter.RecommendedAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.SearchGoodsContract;
import com.lornetor.teachainworld.mvp.model.SearchGoodsModel;
import com.lornetor.teachainworld.mvp.ui.mall.GoodsDetailseActivity;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchGoodsPresenter extends BasePresenter<SearchGoodsContract.IView> implements SearchGoodsContract.IPresenter {

    private SearchGoodsContract.IModel iModel;
    /**
     * Rebuilt on every successful search rather than updated in place.
     */
    private RecommendedAdapter recommendedAdapter;
    /**
     * Replaced by the server list on each success. The click listener reads it at tap time, so
     * positions map onto the latest results.
     */
    private List<RecommendBean> recommendBeanList=new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new SearchGoodsModel();
    }

    public void getGoodsMessage() {
        Map<String, String> GoodsParams = new HashMap<>();
        // The search text is taken as typed, without trimming, and the type filter is sent empty.
        GoodsParams.put("name",  mView.etSearch().getText().toString());//	名称
        GoodsParams.put("shoppingType","");//商品类型
        addSubscribe(
                iModel.findShopping(GoodsParams)
                        .compose(RxUtils.applyFSchedulers())
                        .compose(RxUtils.handleBody())
                        .subscribeWith(new CommonSubscriber<List<RecommendBean>>() {
                            @Override
                            public void onSuccess(List<RecommendBean> recommendBeans) {
                                recommendBeanList = recommendBeans;
                                // A null body and an empty list are treated alike: the hint shows
                                // and the scroll container is hidden.
                                if (recommendBeanList == null || recommendBeanList.size() == 0) {
                                    mView.tvSearchNull().setVisibility(View.VISIBLE);
                                    mView.nestedScrollView().setVisibility(View.GONE);
                                } else {
                                    mView.tvSearchNull().setVisibility(View.GONE);
                                    mView.nestedScrollView().setVisibility(View.VISIBLE);
                                    // With nested scrolling off, the grid scrolls as part of the
                                    // surrounding NestedScrollView instead of on its own.
                                    mView.recyclerView().setNestedScrollingEnabled(false);

                                    recommendedAdapter = new RecommendedAdapter(mView.getActivity(), recommendBeanList);
                                    mView.recyclerView().setLayoutManager(new GridLayoutManager(mView.getActivity(), 2));
                                    mView.recyclerView().setAdapter(recommendedAdapter);
                                    recommendedAdapter.setOnItemClickListener(new RecommendedAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            Intent intent = new Intent(mView.getViewContext(), GoodsDetailseActivity.class);
                                            // position indexes recommendBeanList, the same list
                                            // the adapter was built from, so the tapped cell and
                                            // the id sent match.
                                            intent.putExtra("goodsId", recommendBeanList.get(position).id);
                                            mView.getActivity().startActivity(intent);
                                        }
                                    });
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                // Only the exact login-expired text is cast to ApiException and
                                // handed to LoginVersion; every other error only gets a toast.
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
}
