/*
 * Loads the announcement list through the model and, on success, wires the view's RecyclerView to
 * an AnnouncementAdapter built from the response. onCreate must run first because it creates the
 * model that getAnnouncement calls. Tapping an entry of type "item" builds a complete HTML page
 * from that announcement and opens it in X5WebViewActivity. Failures show the error message as a
 * toast, and the login-expired message is first passed to LoginVersion.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.AnnouncementAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.AnnouncementBean;
import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.AnnouncementContract;
import com.lornetor.teachainworld.mvp.model.AnnouncementModel;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerAnnouncementBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnnouncementPresenter extends BasePresenter<AnnouncementContract.IView> implements AnnouncementContract.IPresenter {
    private AnnouncementContract.IModel iModel;
    /**
     * Replaced by each successful response; the click listener indexes it by adapter position, so
     * positions refer to the latest list.
     */
    private List<HomePagerAnnouncementBean> homePagerAnnouncementBeanList = new ArrayList<>();
    private AnnouncementAdapter mAdapter;
    private List<AnnouncementBean> mData = new ArrayList<>();
    private RecyclerView.LayoutManager mLayoutManager;
    AnnouncementBean bean;
    @Override
    public void onCreate() {
        iModel = new AnnouncementModel();
    }
    /**
     * Sends an empty parameter map, and the chain applies the shared scheduler and body-unwrapping
     * transformers before CommonSubscriber receives the HomeAnnouncementBean.
     */
    public void getAnnouncement(){
        Map<String,String> map = new HashMap<>();
        // Handed to addSubscribe, the BasePresenter hook that receives this request's
        // subscription.
        addSubscribe(iModel.getAnnouncement(map)
        .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<HomeAnnouncementBean>(){

            @Override
            public void onSuccess(HomeAnnouncementBean homeAnnouncementBean) {
                homePagerAnnouncementBeanList = homeAnnouncementBean.getAnnouncement();
                // Every success builds a new adapter and layout manager, so a repeated call
                // replaces the adapter rather than appending to it.
                mAdapter = new AnnouncementAdapter(mView.getViewContext(), homePagerAnnouncementBeanList);
                mLayoutManager = new LinearLayoutManager(mView.getViewContext());
                // With nested scrolling off, the list moves with its scrolling parent instead of
                // scrolling on its own.
                mView.recycleAnnouncement().setNestedScrollingEnabled(false);
                mView.recycleAnnouncement().setLayoutManager(mLayoutManager);
                mView.recycleAnnouncement().setHasFixedSize(true);
                mView.recycleAnnouncement().setAdapter(mAdapter);
                mAdapter.setData(homePagerAnnouncementBeanList);
                mAdapter.setOnItemClickListener(new AnnouncementAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, final int position, String type) {
                        // Only clicks reported with type "item" open the detail page; any other
                        // type is ignored.
                        if (type.equals("item")){
                            // Title and date pass through htmlText so their markup characters are
                            // escaped, while details are concatenated unescaped so their own
                            // markup renders; the viewport meta tag pins the page to device width
                            // with zoom disabled.
                            String strUrl = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><!DOCTYPE html>\n" +
                                    "<html lang=\"zh-cn\"><head>\n" +
                                    "<style>\n" +
                                    ".info-title{ padding:0px;margin:0px; line-height:42px;padding:0px 15px;text-align:center;font-size:1.1em;}"+
                                    ".info-inv{text-align:center;font-size:0.85em;color:#666}"+
                                    ".info-body{font-size:1em;line-height:30px;padding:0px 15px;} .info-body p{padding:0px 0px; text-indent:2em}"+
                                    "</style>\n" +
                                    "</head><body>\n" +
                                    "<h4 class='info-title'>\n" +
                                    htmlText(homePagerAnnouncementBeanList.get(position).getTitle())+
                                    "</h4>\n" +
                                    "<div class='info-inv'>时间：\n" +
                                    htmlText(homePagerAnnouncementBeanList.get(position).getCreateDate()) +
                                    "</div><div class='info-body'>\n"+
                                    homePagerAnnouncementBeanList.get(position).getDetails() +
                                    "</div></body>\n" +
                                    "</html>\n";
                            Intent intent1 = new Intent(mView.getViewContext(), X5WebViewActivity.class);
                            // The extra named "url" carries the whole HTML document, not an
                            // address, and a fixed page title goes with it.
                            intent1.putExtra("url", strUrl);
                            intent1.putExtra("title", "公告");
                            mView.getActivity().startActivity(intent1);
                    }
                    }
                });
                // addItemDecoration adds rather than replaces, so each successful load attaches
                // one more 1px divider in the bg_color colour.
                mView.recycleAnnouncement().addItemDecoration(new RecycleViewDivider(mView.getActivity(), LinearLayoutManager.VERTICAL, 1,
                        mView.getViewContext().getResources().getColor(R.color.bg_color)));
            }
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only the exact login-expired message goes through LoginVersion, which takes the
                // error as an ApiException, before the toast; every other error just gets the
                // toast.
                if (e.getMessage().equals("登录失效")){
                    LoginVersion((ApiException)e);
                    ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                }else {
                    ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                }
            }
        }));
    }

    /**
     * Escapes a value for HTML text with TextUtils.htmlEncode, so "<b>" becomes "&lt;b&gt;"; null
     * becomes the literal text "null", so a missing date appears as null on the page.
     */
    private static String htmlText(Object value) {
        return value == null ? "null" : TextUtils.htmlEncode(String.valueOf(value));
    }
}
