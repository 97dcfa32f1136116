/*
 * Drives the home screen by fetching banners, announcements, purchase and exchange tickers,
 * recommended goods and exchange goods through the model, then binding each result to a widget the
 * view exposes. Each public fetch builds a request map, runs the model's observable through
 * RxUtils.applyFSchedulers and RxUtils.handleBody, and registers the subscriber with addSubscribe.
 * Each success handler stores the response in a field list, builds display strings or adapters,
 * and wires click listeners. Those listeners read the same field lists by position when they fire.
 * onCreate must run before any fetch because every request goes through iModel, and
 * onResume/onPause start and stop the three marquee tickers.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.adapter.ExchangeAdapter;
import com.lornetor.teachainworld.adapter.RecommendedAdapter;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.bean.HomeAnnouncementBean;
import com.lornetor.teachainworld.bean.HomePagerBannerBean;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.common.X5WebViewActivity;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.HomePagerContract;
import com.lornetor.teachainworld.mvp.model.HomePagerModel;
import com.lornetor.teachainworld.mvp.ui.culture.entity.TeaCultureBean;
import com.lornetor.teachainworld.mvp.ui.home.TeaBabyActivity;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerAnnouncementBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerConversionBean;
import com.lornetor.teachainworld.mvp.ui.home.entity.HomePagerShoppingBean;
import com.lornetor.teachainworld.mvp.ui.mall.ExchangeGoodsDetailseActivity;
import com.lornetor.teachainworld.mvp.ui.mall.ExchangeOrderActivity;
import com.lornetor.teachainworld.mvp.ui.mall.GoodsDetailseActivity;
import com.lornetor.teachainworld.mvp.ui.me.AnnouncementActivity;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.lornetor.teachainworld.view.BGABannerAdapter;
import com.lornetor.teachainworld.view.MyMarqueeView;
import com.lornetor.teachainworld.view.RecycleViewDivider;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

public class HomePagerPresenter extends BasePresenter<HomePagerContract.IView> implements HomePagerContract.IPresenter{

    /**
     * Data source for every request in this presenter; it stays null until onCreate assigns it.
     */
    private HomePagerContract.IModel iModel;

    /**
     * Holds the top banner items in server order; bannerImgUrl is rebuilt from it so index i in
     * both lists refers to the same banner.
     */
    private List<HomePagerBannerBean> homePagerBannerBeanList = new ArrayList<>();
    /**
     * Advertising banner items; the advertising click handler indexes this list with the banner
     * position, so it must stay in the same order as bannerImgUrl2.
     */
    private List<HomePagerBannerBean> homeAdvertisingList = new ArrayList<>();
    private List<HomePagerAnnouncementBean> homePagerAnnouncementBeanList = new ArrayList<>();
    /**
     * Exchange records shown in the exchange ticker; its display strings go into titleList2, not
     * titleList3.
     */
    private List<HomePagerConversionBean> homePagerConversionBeanList = new ArrayList<>();
    /**
     * Purchase records shown in the buy ticker; their display strings go into titleList3.
     */
    private List<HomePagerShoppingBean> homePagerShoppingBeanList = new ArrayList<>();
    private List<RecommendBean> recommendBeanList = new ArrayList<>();
    private RecommendedAdapter recommendedAdapter;
    private ExchangeAdapter exchangeAdapter;
    /**
     * Last exchange-goods response. It also feeds the bundle built in intentTeaBabyActivity, so
     * before any response arrives that bundle carries the initial empty list.
     */
    private List<ExchangeBean> exchangeBeanList = new ArrayList<>();
    private int popuLayout;
    List<String> bannerImgUrl = new ArrayList<>();
    List<String> bannerImgUrl2 = new ArrayList<>();

    /**
     * HTML-formatted announcement titles for the announcement marquee; position i matches
     * homePagerAnnouncementBeanList index i.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    private ArrayList<String> titleList2 = new ArrayList<>();
    private ArrayList<String> titleList3 = new ArrayList<>();

    @Override
    public void onCreate() {
        // Creating the model here means a fetch made before onCreate would dereference a null
        // iModel.
        this.iModel = new HomePagerModel();
    }

    @Override
    public void getHomeBanner() {
        // Both lists are cleared before requesting so that a refresh replaces the banners instead
        // of appending a second copy behind the old ones.
        if (bannerImgUrl != null) {
            bannerImgUrl.clear();
        }
        if (homePagerBannerBeanList != null) {
            homePagerBannerBeanList.clear();
        }
        Map<String, String> map = new HashMap<>();
        // The location key selects which banner set the server returns; getAdvertisingBanner uses
        // the same model call with a different location value.
        map.put("location", "home_page_banner");
        addSubscribe(iModel.getHomeBanner(map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<HomePagerBannerBean>>() {

                    @Override
                    public void onSuccess(List<HomePagerBannerBean> banners) {
                        // Because both lists were emptied before the request, add(i, ...) below
                        // appends in order. For example, two banners yield URLs at indices 0 and
                        // 1.
                        homePagerBannerBeanList.addAll(banners);
                        for (int i = 0; i < homePagerBannerBeanList.size(); i++){
                            bannerImgUrl.add(i, homePagerBannerBeanList.get(i).getPictureUrl());
                        }
                        // The 750 and 360 figures are passed to BGABannerAdapter along with the
                        // context; the advertising banner passes 750 and 200 instead.
                        mView.bannerHome().setAdapter(new BGABannerAdapter(mView.getViewContext(), 750.0F, 360.0F));
                        // The second, empty list means no caption text is supplied alongside the
                        // image URLs.
                        mView.bannerHome().setData(bannerImgUrl, new ArrayList());
                        // The top banner registers a delegate whose click handler does nothing, so
                        // taps on these banners have no effect.
                        mView.bannerHome().setDelegate(new BGABanner.Delegate() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                            }
                        });

                    }

                    // Both branches show the error message as a toast. When the message equals the
                    // fixed login-expiry text, LoginVersion is called first with the error cast to
                    // ApiException, so that branch relies on the error being of that type. The
                    // same handler is repeated in every request below.
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    @Override
    public void getAdvertisingBanner() {
        // Cleared for the same reason as in getHomeBanner: repeated calls would otherwise
        // accumulate stale advertising URLs.
        if (bannerImgUrl2 != null) {
            bannerImgUrl2.clear();
        }
        if (homeAdvertisingList != null) {
            homeAdvertisingList.clear();
        }
        Map<String, String> map = new HashMap<>();
        map.put("location", "home_page_advertising");
        addSubscribe(iModel.getHomeBanner(map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<HomePagerBannerBean>>() {

                    @Override
                    public void onSuccess(List<HomePagerBannerBean> banners) {
                        homeAdvertisingList.addAll(banners);
                        for (int i = 0; i < homeAdvertisingList.size(); i++){
                            bannerImgUrl2.add(i, homeAdvertisingList.get(i).getPictureUrl());
                        }
                        // Only the first item's URL is checked. If it contains "gif", every slide
                        // is loaded through Glide as an animated GIF with center-crop; otherwise
                        // all slides use the static BGABannerAdapter. The isEmpty guard keeps
                        // get(0) from running on an empty response.
                        if (!homeAdvertisingList.isEmpty() && homeAdvertisingList.get(0).getPictureUrl().contains("gif")){
                            mView.homeAdvertisingBanner().setAdapter(new BGABanner.Adapter<ImageView, String>() {
                                @Override
                                public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                                    Glide.with(mView.getViewContext())
                                            .asGif()
                                            .load(model)
                                            .apply(RequestOptions.centerCropTransform())
                                            .into(itemView);
                                }
                            });
                        }else {
                            mView.homeAdvertisingBanner().setAdapter(new BGABannerAdapter(mView.getViewContext(), 750.0F, 200.0F));
                        }

                        // The adapter is chosen before setData, so the first fill of each slide
                        // already uses the GIF or static loader.
                        mView.homeAdvertisingBanner().setData(bannerImgUrl2, new ArrayList());
                        mView.homeAdvertisingBanner().setDelegate(new BGABanner.Delegate() {
                            @Override
                            public void onBannerItemClick(BGABanner banner, View itemView, @Nullable Object model, int position) {
                                // Only items whose status string equals "1" react to a tap,
                                // opening the culture article fetched by getPartyBuilding; any
                                // other status leaves the tap ignored.
                                if (homeAdvertisingList.get(position).getStatus().equals("1")){
                                    getPartyBuilding();
                                }
                            }
                        });

                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    private void getPartyBuilding() {
        Map<String, String> map = new HashMap<>();
        // Requests culture entries of type "6" with an empty userId; the session value from
        // getAPIUrl is appended to the path after ";JSESSIONID=".
        map.put("cultureType", "6");
        map.put("userId", "");
        addSubscribe(iModel.findAllTeaCulture("a/culture/culture/teaCulture/findListAll;JSESSIONID=" + getAPIUrl(),map)
                .compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<TeaCultureBean>>() {

                    @Override
                    public void onSuccess(List<TeaCultureBean> cultures) {
                        // A null or empty result returns without starting any screen, so the tap
                        // simply does nothing.
                        if (cultures == null || cultures.isEmpty()) {
                            return;
                        }
                        // Only the first entry is shown. Its content is wrapped in a viewport meta
                        // tag and a zero-margin body, and the resulting HTML string is sent to
                        // X5WebViewActivity in the extra named "url".
                        String url = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\"><body style='margin: 0; padding: 0' >" + cultures.get(0).getContent() + "</body>";
                        Intent intent = new Intent(mView.getViewContext(),X5WebViewActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", cultures.get(0).getTitle());
                        mView.getViewContext().startActivity(intent);
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    /**
     * Loads three lists in one response: announcements, exchange records and purchase records.
     * Each feeds its own marquee.
     */
    public void getAnnouncement() {
        Map<String, String> map = new HashMap<>();
        addSubscribe(iModel.getAnnouncement(map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<HomeAnnouncementBean>() {

                    @Override
                    public void onSuccess(HomeAnnouncementBean announcement) {
                        // The three field lists are replaced by the response's lists, not merged.
                        // Click handlers read homePagerAnnouncementBeanList when they fire, so
                        // they always see the latest response.
                        homePagerAnnouncementBeanList = announcement.getAnnouncement();
                        homePagerConversionBeanList = announcement.getConversion();
                        homePagerShoppingBeanList = announcement.getShopping();
                        // All three title lists are cleared before rebuilding so that a refresh
                        // does not append duplicate ticker lines.
                        titleList.clear();
                        titleList2.clear();
                        titleList3.clear();
                        for (int i = 0; i < homePagerAnnouncementBeanList.size(); i++){
                            // Each title is HTML-encoded through htmlText and wrapped in a grey
                            // font tag. For example, a title "A&B" becomes <font
                            // color='#666666'>A&amp;B</font>.
                            titleList.add(i, "<font color='#666666'>" + htmlText(homePagerAnnouncementBeanList.get(i).getTitle()) + "</font>" );
                        }
                        mView.textAnnouncement().startWithList(titleList);
                        // The second startWithList call passes the same titles with the bottom-in
                        // and top-out animation resources.
                        mView.textAnnouncement().startWithList(titleList, R.anim.anim_bottom_in, R.anim.anim_top_out);
                        mView.textAnnouncement().setOnItemClickListener(new MyMarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                // Builds a complete HTML page for the tapped announcement. The
                                // title and creation date pass through htmlText, while getDetails
                                // is inserted unchanged into the info-body div.
                                String strUrl = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" " +
                                        "name=\"viewport\"><!DOCTYPE html>\n" +
                                        "<html lang=\"zh-cn\"><head>\n" +
                                        "<style>\n" +
                                        ".info-title{ padding:0px;margin:0px; line-height:42px;padding:0px 15px;text-align:center;" +
                                        "font-size:1.1em;}" +
                                        ".info-inv{text-align:center;font-size:0.85em;color:#666}" +
                                        ".info-body{font-size:1em;line-height:30px;padding:0px 15px;} .info-body p{padding:0px 0px; text-indent:2em}" +
                                        "</style>\n" +
                                        "</head><body>\n" +
                                        "<h4 class='info-title'>\n" + htmlText(homePagerAnnouncementBeanList.get(position).getTitle()) + "</h4>\n" +
                                        "<div class='info-inv'>时间：\n" + htmlText(homePagerAnnouncementBeanList.get(position).getCreateDate()) + "</div><div class='info-body'>\n" + homePagerAnnouncementBeanList.get(position).getDetails() + "</div></body>\n" +
                                        "</html>\n";
                                Intent intent = new Intent(mView.getViewContext(),X5WebViewActivity.class);
                                intent.putExtra("url", strUrl);
                                intent.putExtra("title", "公告详情");
                                // The page is launched from getActivity(), while the intent itself
                                // was built with getViewContext().
                                mView.getActivity().startActivity(intent);
                            }
                        });
                        for (int i = 0; i < homePagerShoppingBeanList.size(); i++){
                            // Each purchase line shows the encoded buyer name in orange, a
                            // non-breaking space, and then the purchase label with the encoded
                            // item name in grey.
                            titleList3.add(i, "<font color='#FF7150'>" + htmlText(homePagerShoppingBeanList.get(i).getRealName()) + "</font>&nbsp<font color='#666666'>购买了" + htmlText(homePagerShoppingBeanList.get(i).getShoppingName()) + "</font>");
                        }

                        mView.autotextBuyMessage().startWithList(titleList3);
                        mView.autotextBuyMessage().startWithList(titleList3, R.anim.anim_bottom_in, R.anim.anim_top_out);

                        for (int i = 0; i < homePagerConversionBeanList.size(); i++){
                            // Exchange lines use the same format as purchase lines, but with the
                            // exchange label; they fill titleList2.
                            titleList2.add(i, "<font color='#FF7150'>" + htmlText(homePagerConversionBeanList.get(i).getRealName()) + "</font>&nbsp<font color='#666666'>兑换了" + htmlText(homePagerConversionBeanList.get(i).getShoppingName()) + "</font>");
                        }

                        mView.autotextExchangeMessage().startWithList(titleList2);
                        mView.autotextExchangeMessage().startWithList(titleList2, R.anim.anim_bottom_in, R.anim.anim_top_out);

                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));

    }

    public void findHomeShoppings() {
        Map<String, String> map = new HashMap<>();
        addSubscribe(iModel.findHomeShoppings(map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<RecommendBean>>() {

                    @Override
                    public void onSuccess(List<RecommendBean> recommends) {
                        // The response list replaces the field, and the click listener below
                        // indexes this field, so taps map to the latest data.
                        recommendBeanList = recommends;
                        // Nested scrolling is turned off so that the list scrolls with its
                        // enclosing container rather than on its own.
                        mView.recyclerviewRecommended().setNestedScrollingEnabled(false);
                        // A new adapter and a two-column grid are created on every successful
                        // response, replacing the previous ones.
                        recommendedAdapter = new RecommendedAdapter(mView.getActivity(), recommendBeanList);
                        mView.recyclerviewRecommended().setLayoutManager(new GridLayoutManager(mView.getActivity(), 2));
                        mView.recyclerviewRecommended().setAdapter(recommendedAdapter);
                        recommendedAdapter.setOnItemClickListener(new RecommendedAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(mView.getViewContext(), GoodsDetailseActivity.class);
                                // Only the tapped item's id is passed to the details screen, under
                                // the "goodsId" key.
                                intent.putExtra("goodsId", recommendBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }
                        });
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    public void findHomeExchange() {
        Map<String, String> map = new HashMap<>();
        addSubscribe(iModel.findHomeExchange(map).compose(RxUtils.applyFSchedulers()).compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<List<ExchangeBean>>() {

                    @Override
                    public void onSuccess(List<ExchangeBean> exchanges) {
                        exchangeBeanList = exchanges;
                        mView.recyclerviewExchange().setNestedScrollingEnabled(false);
                        exchangeAdapter = new ExchangeAdapter(mView.getActivity(), exchangeBeanList);
                        mView.recyclerviewExchange().setLayoutManager(new LinearLayoutManager(mView.getActivity()));
                        mView.recyclerviewExchange().setAdapter(exchangeAdapter);
                        // The divider is added only when the list has none, so repeated refreshes
                        // do not stack several one-pixel dividers.
                        if (mView.recyclerviewExchange().getItemDecorationCount() == 0) {
                            mView.recyclerviewExchange().addItemDecoration(new RecycleViewDivider(mView.getActivity(),
                                    LinearLayoutManager.VERTICAL, 1, mView.getViewContext().getResources().getColor(R.color.bg_color)));
                        }
                        exchangeAdapter.setOnItemClickListener(new ExchangeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                Intent intent = new Intent(mView.getViewContext(), ExchangeGoodsDetailseActivity.class);
                                intent.putExtra("goodsId", exchangeBeanList.get(position).id);
                                mView.getActivity().startActivity(intent);
                            }

                            @Override
                            public void onExchange(View view, int position) {
                                // Inventory is compared as the exact string "0": that value shows
                                // an out-of-stock toast instead of opening the order screen.
                                if (exchangeBeanList.get(position).inventory.equals("0")){
                                    ToastUtils.showTextToast(mView.getViewContext(), "库存不足");
                                }else {
                                    Intent intent = new Intent(mView.getViewContext(), ExchangeOrderActivity.class);
                                    // The whole ExchangeBean goes to the order screen as a
                                    // Serializable extra under the key "goodsDetaisl"; the
                                    // receiver must read that exact spelling.
                                    intent.putExtra("goodsDetaisl", (Serializable) exchangeBeanList.get(position));
                                    mView.getActivity().startActivity(intent);
                                }
                            }
                        });
                    }

                    public void onError(Throwable e) {
                        super.onError(e);
                        if (e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException)e);
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(), e.getMessage().toString());
                        }
                    }
                }));
    }

    private DownloadBuilder builder;

    public void intentTeaBabyActivity() {
        // A null or empty value from getAPIUrl is treated as not signed in, and the user gets a
        // login prompt toast instead of navigation.
        if (getAPIUrl() == null || "".equals(getAPIUrl())){
            ToastUtils.showTextToast(mView.getViewContext(), "请登录查看");
        }else {
            Intent intent = new Intent(mView.getViewContext(),TeaBabyActivity.class);
            Bundle bl = new Bundle();
            // Passes whatever exchangeBeanList currently holds, cast to Serializable, under
            // "HomeExchangeList". This is the last findHomeExchange response, or the initial empty
            // list if none has arrived yet.
            bl.putSerializable("HomeExchangeList", (Serializable) exchangeBeanList);
            intent.putExtras(bl);
            mView.getActivity().startActivity(intent);
        }
    }

    public void intentAnnoucementList() {
        Intent intent = new Intent(mView.getActivity(), AnnouncementActivity.class);
        mView.getActivity().startActivity(intent);
    }

    public void onResume() {
        // Restarts all three marquee tickers; onPause stops the same three, so the host should
        // call these two methods in pairs from its own lifecycle.
        mView.textAnnouncement().startFlipping();
        mView.autotextBuyMessage().startFlipping();
        mView.autotextExchangeMessage().startFlipping();
    }

    public void onPause() {
        mView.textAnnouncement().stopFlipping();
        mView.autotextBuyMessage().stopFlipping();
        mView.autotextExchangeMessage().stopFlipping();
    }

    /**
     * Converts any value with String.valueOf, so a null becomes the text "null", and then escapes
     * HTML special characters so the value cannot inject tags into the font-wrapped ticker lines
     * or the announcement page.
     */
    private static String htmlText(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    /**
     * Popup whose content view is inflated from the layout resource id stored in popuLayout.
     */
    class MyPopu extends BasePopupWindow{

        public MyPopu(Context context){
            super(context);
        }

        @Override
        public View onCreateContentView() {
            return createPopupById(popuLayout);
        }
    }

}
