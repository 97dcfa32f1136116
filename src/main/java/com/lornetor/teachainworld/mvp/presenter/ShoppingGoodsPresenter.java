/*
 * Fills a goods-category screen. getAdvertisingImage loads banner images for the category given by
 * mView.mState(). getGoodsMessage loads that category's goods into a two-column grid, and tapping
 * an item opens GoodsDetailseActivity with the goods id. The two requests do not depend on each
 * other. Each rebuilds its own part of the view on success, and on failure shows a toast, calling
 * LoginVersion first when the message matches the session-expired text.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.adapter.RecommendedAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ShoppingGoodsContract;
import com.lornetor.teachainworld.mvp.model.ShoppingGoodsModel;
import com.lornetor.teachainworld.mvp.ui.mall.GoodsDetailseActivity;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.BGABannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShoppingGoodsPresenter extends BasePresenter<ShoppingGoodsContract.IView> implements ShoppingGoodsContract.IPresenter {
    /**
     * Created in onCreate, which must run before either request method.
     */
    private ShoppingGoodsContract.IModel iModel;
    //商城推荐商品
    private RecommendedAdapter recommendedAdapter;
    //列表list
    private List<RecommendBean> recommendBeanList = new ArrayList<>();

    //banner
    private List<HomePagerBannerBean> homePagerBannerBeanList = new ArrayList<>();
    //banner图片链接
    List<String> bannerImgUrl = new ArrayList<>();


    @Override
    public void onCreate() {
        iModel = new ShoppingGoodsModel();
    }


    @Override
    public void getAdvertisingImage() {
        // Both banner lists are cleared before the request so that repeated calls do not add to
        // old entries.
        if (bannerImgUrl != null) {
            bannerImgUrl.clear();
        }
        if (homePagerBannerBeanList != null) {
            homePagerBannerBeanList.clear();
        }

        Map<String, String> map = new HashMap<>();
        // The category state is added to the location key, so a state of "3" requests
        // "goods_type_3".
        map.put("location", "goods_type_"+mView.mState());
        addSubscribe(iModel.getHomeBanner(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<HomePagerBannerBean>>() {
                    @Override
                    public void onSuccess(List<HomePagerBannerBean> banners) {
                        homePagerBannerBeanList.addAll(banners);
                        // After the clear, inserting at index i adds each URL in the order of the
                        // banner list.
                        for (int i = 0; i < homePagerBannerBeanList.size(); i++) {
                            bannerImgUrl.add(i, homePagerBannerBeanList.get(i).getPictureUrl());
                        }
                        // A new adapter and data set replace the banner contents on each success.
                        mView.shoppingBanner().setAdapter(new BGABannerAdapter(mView.getViewContext(), 750f, 250f));
                        // Passes an empty tips list, so the banner gets images only.
                        mView.shoppingBanner().setData(bannerImgUrl, new ArrayList<String>());
                        // Banner clicks are caught but trigger no action.
                        mView.shoppingBanner().setDelegate(new BGABanner.Delegate() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The session-expired message sends the exception to LoginVersion before
                        // the same toast that other errors get.
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    @Override
    public void getGoodsMessage(RecyclerView recyclerView, NestedScrollView nestedScrollView) {
        Map<String, String> map = new HashMap<>();
        String mState = "";
        // A state of "0" is sent as an empty shoppingType and any other state is sent as it is, so
        // "0" gives "" and "2" gives "2".
        if (!"0".equals(mView.mState())) {
            mState = mView.mState();
        }
        //商品列表
        map.put("shoppingType", mState);
        addSubscribe(iModel.findShopping(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<RecommendBean>>() {
                    @Override
                    public void onSuccess(List<RecommendBean> recommends) {
                        // The same list object goes to the adapter and to the click handler, so
                        // positions line up.
                        recommendBeanList = recommends;
                        // Turns off the grid's own nested scrolling so it scrolls along with the
                        // view that contains it.
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        recommendedAdapter = new RecommendedAdapter(mView.getActivity(), recommendBeanList);
                        mView.recyclerView().setLayoutManager(new GridLayoutManager(mView.getActivity(), 2));
                        mView.recyclerView().setAdapter(recommendedAdapter);
                        recommendedAdapter.setOnItemClickListener(new RecommendedAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(mView.getViewContext(), GoodsDetailseActivity.class);
                                // Opens the detail screen with the id of the item that was tapped,
                                // under the "goodsId" extra.
                                intent.putExtra("goodsId", recommendBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }
                        });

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
}
