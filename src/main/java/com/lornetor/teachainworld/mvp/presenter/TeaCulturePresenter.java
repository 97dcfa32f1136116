/*
 * Builds the tea culture list screen, in one of two modes picked by the title passed to setData.
 * For "茶文化" the three rows are built locally from banner images and fixed names. Tapping the
 * second or third row opens CultureListActivity, and tapping any other row fetches an article
 * list, reports a view via findClickNum and opens a generated HTML page in X5WebViewActivity. For
 * any other title the rows come from the server and tapping one opens its content as HTML.
 * onCreate must run first, because every request goes through the model it creates.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.TeaCultureContract;
import com.lornetor.teachainworld.mvp.model.TeaCultureModel;
import com.lornetor.teachainworld.mvp.ui.culture.CultureListActivity;
import com.lornetor.teachainworld.mvp.ui.culture.adapter.TeaCultureAdapter;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeaCulturePresenter extends BasePresenter<TeaCultureContract.IView> implements TeaCultureContract.IPresenter {
    /**
     * Assigned in onCreate and used by setData's requests and by findClickNum.
     */
    TeaCultureContract.IModel iModel;

    private TeaCultureAdapter teaCultureAdapter;

    /**
     * Holds drawable resource ids, not paths; each id is later turned into a string with ""+id for
     * the bean's picture field.
     */
    List<Integer> imgUrl = new ArrayList<>();                 //图片路径
    /**
     * Titles matched by index to imgUrl, so index i pairs image i with name i.
     */
    List<String> name = new ArrayList<>();

    /**
     * The one list the adapter displays and the click handlers index by position. setData only
     * appends to it and never clears it, so a second call shows each row twice.
     */
    List<TeaCultureBean> cultureBeanList = new ArrayList<>();  //获取茶文化列表
    @Override
    public void onCreate() {
        iModel = new TeaCultureModel();
    }
    /**
     * Chooses the mode by comparing title with "茶文化". Any other string, including a different
     * spelling, takes the server branch.
     */
    public void setData(RecyclerView recyclerView,String title) {
        // Indexed inserts put the three banner ids at the front, so the loop's get(0..2) reads the
        // ids added by this call even if the list already held entries.
        imgUrl.add(0, R.mipmap.img_culture_banner_one);
        imgUrl.add(1, R.mipmap.img_culture_banner_two);
        imgUrl.add(2, R.mipmap.img_culture_banner_three);
        if (title.equals("茶文化")){
            name.add(0,"品茶文化");
            name.add(1,"茶商文化");
            name.add(2,"茶粉文化");
            // Builds one bean per menu row. For example, i=0 gives picture
            // ""+img_culture_banner_one and title "品茶文化".
            for (int i = 0; i < 3; i++) {
                TeaCultureBean teaCultureBean = new TeaCultureBean();
                teaCultureBean.setPictureUrl(""+imgUrl.get(i));
                teaCultureBean.setTitle(name.get(i));
                cultureBeanList.add(teaCultureBean);
            }
            // The adapter, layout manager and divider are set up right away in this branch,
            // because the rows exist locally and need no request.
            recyclerView.setNestedScrollingEnabled(false);
            teaCultureAdapter = new TeaCultureAdapter(mView.getViewContext(),title, cultureBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
            recyclerView.setAdapter(teaCultureAdapter);
            // Adds a vertical divider of size 4 in bg_color. Each setData call adds another
            // decoration to the same RecyclerView.
            recyclerView.addItemDecoration(new RecycleViewDivider(mView.getViewContext(),  LinearLayoutManager.VERTICAL,4,
                    mView.getViewContext().getResources().getColor(R.color.bg_color)));
            teaCultureAdapter.setOnItemClickListener(new TeaCultureAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, String name) {
                    if (name.equals("茶商文化")||name.equals("茶粉文化")){
                        Intent intent = new Intent(mView.getViewContext(),CultureListActivity.class);
                        intent.putExtra("title",name);
                        mView.getViewContext().startActivity(intent);
                    }else {
                        Map<String, String> map = new HashMap<>();
                        addSubscribe(iModel
                                .findListTeaPowder("a/culture/culture/teaCulture/findListTeaPowder")
                                .compose(RxUtils.applyFSchedulers())
                                .compose(RxUtils.handleBody())
                                .subscribeWith(new CommonSubscriber<List<TeaCultureBean>>() {

                                    @Override
                                    public void onSuccess(List<TeaCultureBean> fhArrBean) {

                                        // position is the row tapped in the local menu but is used
                                        // to index the fetched list. "品茶文化" sits at position 0, so
                                        // it shows fhArrBean.get(0), and an empty response returns
                                        // without opening anything.
                                        if (position >= fhArrBean.size()) return;
                                        // Reports the view for the chosen article's id before its
                                        // page is built. The page shows getClickNum() as fetched,
                                        // whatever that request returns.
                                        findClickNum(fhArrBean.get(position).getId());
                                        // Assembles a full HTML document from the bean's title,
                                        // creation date, click count and content. The content is
                                        // inserted as is, so any markup it holds is rendered.
                                        String htmlDate = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                                                "<!DOCTYPE html>\n" +
                                                "<html lang=\"zh-cn\"><head>\n" +
                                                "<style>\n" +
                                                ".info-title{ padding:0px;margin:0px; line-height:42px;padding:0px 15px;text-align:center;font-size:1.1em;}" +
                                                ".info-inv{text-align:center;font-size:0.85em;color:#666}.info-body{font-size:1em;line-height:30px;padding:0px 15px;}" +
                                                " .info-body p{padding:8px 0px; text-indent:2em}" +
                                                "</style>\n" +
                                                "</head>" +
                                                "<body>\n" +
                                                "<h4 class='info-title'>\n" +
                                                fhArrBean.get(position).getTitle() +
                                                "</h4>\n" +
                                                "<div class='info-inv'>时间：\n" +
                                                fhArrBean.get(position).getCreateDate() +
                                                " 浏览量： " +
                                                fhArrBean.get(position).getClickNum() +
                                                "</div><div class='info-body'>\n" +
                                                fhArrBean.get(position).getContent() +
                                                "</div></body>\n" +
                                                "</html>\n";
                                        Intent intent = new Intent(mView.getViewContext(),X5WebViewActivity.class);
                                        // The whole HTML document, not a web address, travels in
                                        // the "url" extra, and the screen title is fixed to
                                        // "品茶文化".
                                        intent.putExtra("url",htmlDate);
                                        intent.putExtra("title","品茶文化");
                                        mView.getViewContext().startActivity(intent);
                                    }

                                    @Override
                                    public void onError(Throwable t) {
                                        super.onError(t);
                                        // The same error handling as the other requests in this
                                        // file: the "登录失效" message goes to LoginVersion, and every
                                        // failure shows its message as a toast.
                                        if (t.getMessage().equals("登录失效")) {
                                            LoginVersion((ApiException) t);
                                            ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                                        } else {
                                            ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                                        }
                                    }

                                }));
                    }
                }
            });
        }else {

            // Server mode asks for cultureType "4" together with an empty userId.
            Map<String, String> map = new HashMap<>();
            map.put("cultureType","4");
            map.put("userId","");

            // As in the base-data request, getAPIUrl() is appended after ";JSESSIONID=" in the
            // path.
            addSubscribe(iModel
                    .findAllTeaCulture("a/culture/culture/teaCulture/findListAll;JSESSIONID="+getAPIUrl(),map)
                    .compose(RxUtils.applyFSchedulers())
                    .compose(RxUtils.handleBody())
                    .subscribeWith(new CommonSubscriber<List<TeaCultureBean>>() {

                        @Override
                        public void onSuccess(List<TeaCultureBean> fhArrBean) {

                            // The adapter is only created after the response arrives. Until then
                            // the RecyclerView has no adapter, and a failed request leaves it that
                            // way.
                            cultureBeanList.addAll(fhArrBean);
                            recyclerView.setNestedScrollingEnabled(false);
                            teaCultureAdapter = new TeaCultureAdapter(mView.getViewContext(),title, cultureBeanList);
                            recyclerView.setLayoutManager(new LinearLayoutManager(mView.getViewContext()));
                            recyclerView.setAdapter(teaCultureAdapter);
                            recyclerView.addItemDecoration(new RecycleViewDivider(mView.getViewContext(),  LinearLayoutManager.VERTICAL,4,
                                    mView.getViewContext().getResources().getColor(R.color.bg_color)));
                            teaCultureAdapter.setOnItemClickListener(new TeaCultureAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(View view, int position, String name) {
                                    // Looks the row up in cultureBeanList, the same list the
                                    // adapter shows, so position matches the row tapped. This page
                                    // carries only the content in its body, and the bean's title
                                    // is passed separately as the screen title.
                                    String htmlDate = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">" +
                                            "<!DOCTYPE html>\n" +
                                            "<html lang=\"zh-cn\">\n" +
                                            "<body>\n" +
                                            cultureBeanList.get(position).getContent() +
                                            "</body>\n" +
                                            "</html>\n";
                                    Intent intent = new Intent(mView.getViewContext(),X5WebViewActivity.class);
                                    intent.putExtra("url",htmlDate);
                                    intent.putExtra("title",cultureBeanList.get(position).getTitle());
                                    mView.getViewContext().startActivity(intent);
                                }
                            });
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (t.getMessage().equals("登录失效")) {
                                LoginVersion((ApiException) t);
                                ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                            }else {
                                ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                            }
                        }

                    }));
        }
    }
    //获取文化浏览量
    public void findClickNum(String id) {
        // Sends only the article id. The request uses RxUtils.handleMsg instead of handleBody, so
        // the subscriber receives a String.
        Map<String, String> map = new HashMap<>();
        map.put("id",id);
        addSubscribe(iModel
                .findClickNum(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleMsg())
                .subscribeWith(new CommonSubscriber<String>() {

                    // The returned string is ignored, so a successful call changes nothing on
                    // screen and only failures are shown, as toasts.
                    @Override
                    public void onSuccess(String turnSendBean) {

                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (t.getMessage().equals("登录失效")) {
                            LoginVersion((ApiException) t);
                            ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), t.getMessage().toString());
                        }
                    }

                }));

    }
}
