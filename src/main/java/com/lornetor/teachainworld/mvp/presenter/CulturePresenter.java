/*
 * Drives a culture screen with two parts: a banner of three bundled images and a list of
 * tea-culture articles of cultureType 1, each of which opens as a generated HTML page in
 * X5WebViewActivity. onCreate must run before getCultureData or findClickNum, since it creates the
 * model they call. getCultureData appends the results to cultureBeanList, builds the adapter over
 * that list and registers the click handler. That handler records a view through findClickNum by
 * the same position and then starts the web page. Request errors show a toast, and a message equal
 * to "登录失效" also goes through LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.CultureAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.CultureContract;
import com.lornetor.teachainworld.mvp.model.CultureModel;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CulturePresenter extends BasePresenter<CultureContract.IView> implements CultureContract.IPresenter {

    /**
     * These are drawable resource ids, not URLs, and Glide loads each id into its ImageView.
     */
    List<Integer> bannerImgUrl = new ArrayList<>();

    // Model层的接口对象
    CultureContract.IModel iModel;

    List<TeaCultureBean> cultureBeanList = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new CultureModel();
    }

    /**
     * Refills the banner list from scratch on each call, so calling it twice still gives exactly
     * three images. The ids are then handed to the banner together with an empty tip list.
     */
    public void getBanner(BGABanner mBanner) {
        if (bannerImgUrl != null) {
            bannerImgUrl.clear();
        }
        bannerImgUrl.add(R.mipmap.img_culture_banner_one);
        bannerImgUrl.add(R.mipmap.img_culture_banner_two);
        bannerImgUrl.add(R.mipmap.img_culture_banner_three);
        // Each page is stretched with FIT_XY to fill its ImageView; Glide uses the view's context,
        // so mView must be attached when pages are filled.
        mBanner.setAdapter(new BGABanner.Adapter<ImageView, Integer>() {
            @Override
            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable Integer model,
                    int position) {
                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(mView.getViewContext())
                        .load(model)
                        .into(itemView);
            }
        });
        mBanner.setData(bannerImgUrl, new ArrayList<String>());
        // Banner item clicks are accepted and do nothing.
        mBanner.setDelegate(new BGABanner.Delegate() {
            @Override
            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {

            }
        });
    }

    /**
     * Requests only cultureType 1 articles with an empty userId; the path gets getAPIUrl()'s
     * result after ";JSESSIONID=", and handleBody unwraps the response before onSuccess.
     */
    public void getCultureData() {
        // 企业文化 ：cultureType->1
        Map<String, String> map = new HashMap<>();
        map.put("cultureType", "1");
        map.put("userId","");
        addSubscribe(iModel.findAllTeaCulture("a/culture/culture/teaCulture/findListAll;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<TeaCultureBean>>() {
                    @Override
                    public void onSuccess(final List<TeaCultureBean> teaCultureBeans) {

                        // Results are appended to the list kept by the presenter; the adapter,
                        // layout manager and divider are set only once data arrives.
                        cultureBeanList.addAll(teaCultureBeans);
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        cultureAdapter = new CultureAdapter(mView.getViewContext(), cultureBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(cultureAdapter);
                        // Draws row dividers in the lineColor resource, passing the vertical
                        // orientation, 0 and that colour to RecycleViewDivider.
                        mView.recyclerView().addItemDecoration(new RecycleViewDivider(mView.getViewContext(),
                                LinearLayoutManager.VERTICAL, 0, mView.getViewContext().getResources().getColor(R
                                .color.lineColor)));
                        cultureAdapter.setOnItemClickListener(new CultureAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // The view count is sent first and not awaited, so the page shows
                                // the click count the item already held.
                                findClickNum(position);
                                // Builds a self-contained HTML page from the item's title,
                                // creation date, click count and content, with a mobile viewport
                                // and inline styles. Content is inserted as is, so its markup
                                // renders. The finished text travels in the "url" extra.
                                String url = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1" +
                                        ".0, user-scalable=0\" name=\"viewport\"><!DOCTYPE html>\n" +
                                        "<html lang=\"zh-cn\"><head>\n" +
                                        "<style>\n" +
                                        ".info-title{ padding:0px;margin:0px; line-height:42px;padding:0px 15px;text" +
                                        "-align:center;font-size:1.1em;}.info-inv{text-align:center;font-size:0.85em;" +
                                        "color:#666}.info-body{font-size:1em;line-height:30px;padding:0px 15px;} .info" +
                                        "-body p{padding:8px 0px; text-indent:2em}</style>\n" +
                                        "</head><body>\n" +
                                        "<h4 class='info-title'>\n" +
                                        cultureBeanList.get(position).getTitle() + "</h4>\n" +
                                        "<div class='info-inv'>时间：\n" +
                                        cultureBeanList.get(position).getCreateDate() + " 浏览量： " +
                                        cultureBeanList.get(position).getClickNum() + "</div><div " +
                                        "class='info-body'>\n" + cultureBeanList.get(position).getContent() +
                                        "</div></body>\n" +
                                        "</html>\n";
                                Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                                intent.putExtra("url", url);
                                // Here the page title is the fixed "企业文化", whereas the list screen
                                // copies it from its own intent.
                                intent.putExtra("title", "企业文化");
                                mView.getViewContext().startActivity(intent);

                            }
                        });

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 判断是否是token过期
                        if (e.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    private CultureAdapter cultureAdapter;

    /**
     * Sends the id of the article at this position to the view-count endpoint; the position must
     * index cultureBeanList, and a successful reply is ignored.
     */
    public void findClickNum(final int postion) {
        Map<String, String> map = new HashMap<>();
        map.put("id", cultureBeanList.get(postion).getId());
        addSubscribe(iModel.findClickNum(map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // 判断是否是token过期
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
