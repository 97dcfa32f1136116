/*
 * Loads one exchangeable goods item, found by the "goodsId" intent extra, fills the view's banner,
 * prices, postage, stock, parameter rows and HTML description, and then leads the user on to the
 * order screen. findHomeExchangeDetails stores the response in exchangeBean and parameterList.
 * findTeashoppingConversion asks the server to verify the exchange, and on error code "200" calls
 * tvBtnExchange. tvBtnExchange does nothing until exchangeBean has been loaded, and otherwise
 * hands the bean to ExchangeOrderActivity. onCreate must run before either request, because both
 * go through the model it creates.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.CodeMsgBean;
import com.lornetor.teachainworld.bean.ExchangeBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.ExchangeGoodsDetailseContract;
import com.lornetor.teachainworld.mvp.model.ExchangeGoodsDetailseModel;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaShoppingParameter;
import com.lornetor.teachainworld.mvp.ui.mall.ExchangeOrderActivity;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExchangeGoodsDetailsePresenter extends BasePresenter<ExchangeGoodsDetailseContract.IView> implements ExchangeGoodsDetailseContract.IPresenter {
    /**
     * Created in onCreate; both network methods dereference it, so they must not be called before
     * onCreate.
     */
    private ExchangeGoodsDetailseContract.IModel iModel;
    /**
     * Stays null until the detail request succeeds; tvBtnExchange checks for null so a tap before
     * loading is ignored.
     */
    private ExchangeBean exchangeBean;
    /**
     * Replaced by the server's list on each successful detail load; an empty or null list hides
     * the parameter section.
     */
    List<TeaShoppingParameter> parameterList = new ArrayList<>();
    /**
     * Banner image URLs, appended to on every successful detail load before being handed to the
     * banner.
     */
    List<String> bannerImgUrl = new ArrayList<>();

    @Override
    public void onCreate() {
        iModel = new ExchangeGoodsDetailseModel();
    }


    /**
     * The goods id comes from the hosting activity's intent, and the request is registered through
     * addSubscribe, with the scheduler and body-unwrapping transformers applied before the
     * subscriber receives the ExchangeBean.
     */
    public void findHomeExchangeDetails() {
        Map<String, String> map = new HashMap<>();
        map.put("id", mView.getActivity().getIntent().getStringExtra("goodsId"));
        addSubscribe(iModel.findHomeExchangeDetails(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<ExchangeBean>() {
                    @Override
                    public void onSuccess(ExchangeBean bean) {
                        exchangeBean = bean;
                        parameterList = exchangeBean.parameterList;
                        // picture holds several URLs joined by "|", which must be escaped because
                        // split takes a regex; for example "a.jpg|b.jpg" yields two banner pages.
                        String[] strarray = exchangeBean.picture.split("\\|");
                        for (int i = 0; i < strarray.length; i++) {
                            bannerImgUrl.add(strarray[i]);
                        }
                        //设置图片
                        mView.bannerGoodsDetail().setAdapter(new BGABanner.Adapter<ImageView, String>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(mView.getViewContext()).load(model)
                                        .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder)) //占位图
                                        .apply(new RequestOptions().error(R.mipmap.home_placeholder))  //错误图
                                        .into(itemView);

                            }
                        });
                        // The URL list drives the pages, and an empty list is passed as the second
                        // argument.
                        mView.bannerGoodsDetail().setData(bannerImgUrl, new ArrayList<>());
                        mView.tvPrice().setText(exchangeBean.price);
                        mView.tvMarketPrice().setText(exchangeBean.oldPrice);
                        mView.tvGoodsName().setText(exchangeBean.name);
                        // A postageState of "1" shows free shipping; otherwise a null postage
                        // shows pay on delivery, and a value such as "10" shows "10元".
                        if (exchangeBean.postageState.equals("1")) {
                            mView.tvMail().setText("包邮");
                        } else {
                            if (exchangeBean.postage == null) {
                                mView.tvMail().setText("到付");
                            } else {
                                mView.tvMail().setText(exchangeBean.postage + "元");
                            }

                        }
                        mView.tvYetExchageNum().setText(exchangeBean.conversionNumber);//已兑换
                        mView.tvInventoryNum().setText(exchangeBean.inventory);//库存


                        // The section is hidden when there are no parameters; otherwise its rows
                        // are rebuilt from the list.
                        if (parameterList == null || parameterList.size() == 0) {
                            mView.llParameter().setVisibility(View.GONE);
                        } else {
                            // Clearing first stops repeated loads from stacking duplicate rows.
                            mView.layoutTese().removeAllViews();  //首先清除控键
                            for (int i = 0; i < parameterList.size(); i++) {
                                //动态添加参数控件
                                TextView view = (TextView) LayoutInflater.from(mView.getViewContext()).inflate(R.layout.item_index_tese, null);
                                LinearLayout.LayoutParams params =
                                        new LinearLayout.LayoutParams(
                                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                                ViewGroup.LayoutParams.WRAP_CONTENT);
                                //分别表示左、上、右、下的间隔值
                                params.setMargins(0, 0, 8, 0);
                                view.setLayoutParams(params);
                                view.setTextSize(14);
                                view.setLineSpacing(4, 0);
                                view.setText(parameterList.get(i).name + ": " + parameterList.get(i).price);
                                mView.layoutTese().addView(view);
                            }
                        }
                       //对web控件的一些设置
                        WebSettings webSetting = mView.x5WebView().getSettings();
                        webSetting.setJavaScriptEnabled(true);
                        webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
                        webSetting.setAllowFileAccess(true);
                        webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
                        webSetting.setSupportZoom(true);
                        webSetting.setBuiltInZoomControls(true);
                        webSetting.setUseWideViewPort(true);
                        webSetting.setSupportMultipleWindows(true);
                        webSetting.setAppCacheEnabled(true);
                        webSetting.setDomStorageEnabled(true);
                        webSetting.setGeolocationEnabled(true);
                        webSetting.setAppCacheMaxSize(Long.MAX_VALUE);
                        webSetting.setPluginState(WebSettings.PluginState.ON_DEMAND);
                        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // details is an HTML fragment, so it is wrapped in a full page whose
                        // viewport meta sizes the content to the device width.
                        String urlStr = "<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">"
                                + "<!DOCTYPE html>\n<html lang=\"zh-cn\">\n<body>\n" + exchangeBean.details + "</body>\n</html>\n";
                        // With a null base URL, the content is loaded as inline data and decoded
                        // as UTF-8.
                        mView.x5WebView().loadDataWithBaseURL(null, urlStr, "text/html", "UTF-8", null);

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

    /**
     * Checks whether the current user may exchange this goods item; the session value from
     * getAPIUrl is appended to the path as a JSESSIONID path parameter.
     */
    public void findTeashoppingConversion() {
        Map<String, String> map = new HashMap<>();
        map.put("id", mView.getActivity().getIntent().getStringExtra("goodsId"));
        addSubscribe(iModel.findTeashoppingConversion("a/shopping/conversion/teaShoppingConversion/shoppingVerify;JSESSIONID=" + getAPIUrl(),
                map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleCodeMsg())
                .subscribeWith(new CommonSubscriber<CodeMsgBean>() {
                    @Override
                    public void onSuccess(CodeMsgBean codeMsgBean) {
                        // Only error code "200" proceeds to the order screen, and any other code
                        // shows the server's message.
                        if (codeMsgBean.getErrorCode().equals("200")) {
                            tvBtnExchange();
                        } else {
                            ToastUtils.showTextToast(mView.getViewContext(), codeMsgBean.getMsg().toString());
                        }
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

    /**
     * Called only after verification succeeds, and it needs the bean from findHomeExchangeDetails
     * to build the order screen.
     */
    public void tvBtnExchange() {
        if (exchangeBean == null) {
            return;
        }
        // Stock is compared as a string, so only the exact value "0" blocks the exchange.
        if (exchangeBean.inventory.equals("0")) {
            ToastUtils.showTextToast(mView.getViewContext(), "库存不足");
        } else {
            Intent intent = new Intent(mView.getViewContext(), ExchangeOrderActivity.class);
            // The key "goodsDetaisl" must match the one ExchangeOrderPresenter.setData reads, and
            // the whole bean travels as a Serializable extra.
            intent.putExtra("goodsDetaisl", exchangeBean);
            mView.getActivity().startActivity(intent);
        }

    }

}
