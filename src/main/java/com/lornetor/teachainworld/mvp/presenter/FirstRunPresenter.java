/*
 * Fetches the guide-screen banner images and wires them into the view's BGABanner.
 * getFirstRunBanner empties the two list fields and requests banners for the "guide_banner"
 * location. On success it copies the beans and derives one image URL per bean. It then sets the
 * banner's enter view, item adapter, data and click delegate, in that order. Pressing the enter
 * view opens MainActivity and closes the current activity, and onCreate has to run first so the
 * model exists.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.FirstRunContract;
import com.lornetor.teachainworld.mvp.model.FirstRunModel;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirstRunPresenter extends BasePresenter<FirstRunContract.IView> implements FirstRunContract.IPresenter {

    private FirstRunContract.IModel iModel;
    /**
     * Beans from the latest response. The list is a field reused across calls, so it is cleared at
     * the start of every request.
     */
    private List<HomePagerBannerBean> homePagerBannerBeanList = new ArrayList<>();
    /**
     * Picture URLs kept in the same order as homePagerBannerBeanList; this is the list the banner
     * receives as its data.
     */
    List<String> bannerImgUrl = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new FirstRunModel();
    }

    //获取引导页轮播图
    public void getFirstRunBanner() {
        // Clearing both lists before the request keeps a repeated call from adding a second copy
        // of the images to those already collected.
        if (bannerImgUrl != null) {
            bannerImgUrl.clear();
        }
        if (homePagerBannerBeanList != null) {
            homePagerBannerBeanList.clear();
        }
        Map<String, String> homePagerBannerMap = new HashMap<>();
        homePagerBannerMap.put("location", "guide_banner");
        addSubscribe(iModel.getFirstRunBanner(homePagerBannerMap)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<HomePagerBannerBean>>() {
                    @Override
                    public void onSuccess(List<HomePagerBannerBean> beans) {
                            homePagerBannerBeanList.addAll(beans);
                            for (int i = 0; i < homePagerBannerBeanList.size(); i++) {
                                // The lists start empty, so inserting at index i appends: three
                                // beans give URLs at positions 0, 1 and 2, matching the bean
                                // order.
                                bannerImgUrl.add(i,homePagerBannerBeanList.get(i).getPictureUrl());

                            }

                            // R.id.tv_btn_go is registered as the enter view. Its callback starts
                            // MainActivity and then finishes the guide activity, so Back does not
                            // return to the guide.
                            mView.bannerAdvertising().setEnterSkipViewIdAndDelegate(R.id.tv_btn_go, 0, new BGABanner.GuideDelegate() {
                                @Override
                                public void onClickEnterOrSkip() {
                                    mView.getActivity().startActivity(new Intent(mView.getViewContext(), MainActivity.class));
                                    mView.getActivity().finish();
                                }
                            });
                            mView.bannerAdvertising().setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                @Override
                                public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                                    // FIT_XY stretches each image to fill the page whatever its
                                    // aspect ratio, and Glide loads the URL string that the banner
                                    // passes in as model.
                                    itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                    Glide.with(mView.getViewContext())
                                            .load(model).into(itemView);
                                }
                            });
                            // The second argument is an empty list of tips, so the pages carry no
                            // caption text.
                            mView.bannerAdvertising().setData(bannerImgUrl, new ArrayList<>());
                            // Item clicks go to an empty delegate, so tapping a page does nothing.
                            mView.bannerAdvertising().setDelegate(new BGABanner.Delegate() {
                                @Override
                                public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                                }
                            });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Same handling as the other presenters: the exact "登录失效" message is cast
                        // to ApiException for LoginVersion, and every error message is shown as a
                        // toast.
                        if (e.getMessage().equals("登录失效") ){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));

    }

}
