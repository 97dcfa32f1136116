/*
 * Loads tea-culture articles of one category, chosen by a page title, into the view's
 * RecyclerView, and opens a tapped article as a generated HTML page in X5WebViewActivity. onCreate
 * must run first because it creates the model that both network calls use. getCultureListData
 * appends the response to cultureBeanList, builds the adapter over that same list and wires the
 * item click. findClickNum then reads the article id from that list by position, so the adapter
 * and the view-count call share the same indexes. Errors in either request show a toast, and a
 * message equal to "登录失效" also goes through LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.CultureListContract;
import com.lornetor.teachainworld.mvp.model.CultureListModel;
import com.lornetor.teachainworld.mvp.ui.culture.adapter.CultureListAdapter;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;
import com.lornetor.teachainworld.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CultureListPresenter extends BasePresenter<CultureListContract.IView> implements CultureListContract
        .IPresenter {

    // Model层的接口对象
    CultureListContract.IModel iModel;

    /**
     * Holds every article received so far; the adapter is built over this same list, so a position
     * passed to the click listener indexes into it directly.
     */
    List<TeaCultureBean> cultureBeanList = new ArrayList<>();


    @Override
    public void onCreate() {
        iModel = new CultureListModel();
    }


    /**
     * Any title other than exactly "茶商文化" falls to cultureType 3, so an empty title also yields 3;
     * title must not be null because equals is called on it.
     */
    public void getCultureListData(String title) {
        // 茶商文化 ：cultureType->2 其他 ：cultureType->3
        Map<String, String> map = new HashMap<>();
        if (title.equals("茶商文化")) {
            map.put("cultureType", "2");
        } else {
            map.put("cultureType", "3");
        }
        map.put("userId","");
        // The request always carries an empty userId, and the path has getAPIUrl()'s result
        // appended after ";JSESSIONID=". The schedulers and handleBody are composed before
        // subscribing, and addSubscribe keeps the subscription with the presenter.
        addSubscribe(iModel.findAllTeaCulture("a/culture/culture/teaCulture/findListAll;JSESSIONID=" + getAPIUrl(), map)
                .compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<TeaCultureBean>>() {
                    @Override
                    public void onSuccess(final List<TeaCultureBean> teaCultureBeans) {

                        // New items are appended to whatever the list already holds rather than
                        // replacing it; the layout manager and adapter are set up only here, once
                        // data has arrived.
                        cultureBeanList.addAll(teaCultureBeans);
                        mView.recyclerView().setNestedScrollingEnabled(false);
                        cultureListAdapter = new CultureListAdapter(mView.getViewContext(), cultureBeanList);
                        mView.recyclerView().setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                        mView.recyclerView().setAdapter(cultureListAdapter);
                        cultureListAdapter.setOnItemClickListener(new CultureListAdapter
                                .OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position, String type) {
                                // The view-count request is sent before the page opens and is not
                                // awaited, so the count shown in the page is the one already held
                                // in the list item.
                                findClickNum(position);
                                // Wraps the item's title, creation date, click count and content
                                // in a small HTML page with a mobile viewport and inline styles.
                                // Content is inserted as is, so any markup in it is rendered. The
                                // page text travels in the "url" extra.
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
                                        cultureBeanList.get(position).getClickNum() + "</div>" +
                                        "<div " +
                                        "class='info-body'>\n" + cultureBeanList.get(position).getContent() +
                                        "</div></body>\n" +
                                        "</html>\n";
                                Intent intent = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                                intent.putExtra("url", url);
                                // The web page's title is copied from the "title" extra of the
                                // activity hosting this view.
                                intent.putExtra("title",mView.getActivity().getIntent().getStringExtra("title"));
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

    private CultureListAdapter cultureListAdapter;

    /**
     * Reports one view of the article at the given position, using its id from cultureBeanList, so
     * the position must be within that list. A successful reply is ignored.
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
