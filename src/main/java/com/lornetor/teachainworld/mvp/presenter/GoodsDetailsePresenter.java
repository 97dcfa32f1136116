/*
 * Loads one goods item by the id passed in the hosting activity's intent and fills the detail
 * screen from the single response. It splits the picture field into banner URLs, hides or shows
 * the gift, postage and shop-button views by comparing string flags, builds a row of parameter
 * labels, and renders the HTML description in the X5 web view. The loaded bean is stored so the
 * buy and shop-details actions can forward it to the next activity. Those two actions rely on
 * findShoppingsDetails having succeeded first, since the bean stays null until then.
 */
package com.lornetor.teachainworld.mvp.presenter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.base.BasePresenter;
import com.lornetor.teachainworld.bean.RecommendBean;
import com.lornetor.teachainworld.http.ApiException;
import com.lornetor.teachainworld.http.CommonSubscriber;
import com.lornetor.teachainworld.http.RxUtils;
import com.lornetor.teachainworld.mvp.contract.GoodsDetailseContract;
import com.lornetor.teachainworld.mvp.model.GoodsDetailseModel;
import com.lornetor.teachainworld.mvp.ui.home.entity.TeaShoppingParameter;
import com.lornetor.teachainworld.mvp.ui.mall.ConfirmOrderActivity;
import com.lornetor.teachainworld.mvp.ui.mall.ShopsDetailsActivity;
import com.lornetor.teachainworld.utils.ToastUtils;
import com.tencent.smtt.sdk.WebSettings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for the goods detail screen. It talks to the view only through the contract's accessor
 * methods, which return the individual widgets that it fills directly.
 */
public class GoodsDetailsePresenter extends BasePresenter< GoodsDetailseContract.IView>
        implements  GoodsDetailseContract.IPresenter{
    /**
     * Created in onCreate, so every request method needs onCreate to have run first.
     */
    private  GoodsDetailseContract.IModel iModel;
    /**
     * Null until the detail request succeeds. tvBtnBuy checks for this and returns early.
     */
    private  RecommendBean recommendBean;
    /**
     * Replaced with the response's parameter list on success, so it may become null if the server
     * omits the list.
     */
    List<TeaShoppingParameter> parameterList=new ArrayList<>();
    /**
     * Banner image URLs. New entries are appended to the existing list and it is never cleared.
     */
    private List<String> bannerImgUrl=new ArrayList<>();

    @Override
    public void onCreate() {
        // Builds the model that performs the network call for goods details.
        iModel=new GoodsDetailseModel();
    }

    /*查询商品详情*/
    public void findShoppingsDetails(){
        // The request body holds only the goods id.
        Map<String,String> map=new HashMap<>();
        // The id comes from the "goodsId" string extra of the activity that hosts the view.
        map.put("id",mView.getActivity().getIntent().getStringExtra("goodsId"));
        addSubscribe(iModel.findShoppingsDetails(map)
                .compose(RxUtils.applyFSchedulers())
                .compose(RxUtils.handleBody())
                .subscribeWith(new CommonSubscriber<RecommendBean>(){
                    @Override
                    public void onSuccess(RecommendBean recommendBean) {
                        // Store the bean on the presenter rather than the callback, so the later
                        // button handlers can see it.
                        GoodsDetailsePresenter.this.recommendBean=recommendBean;
                        parameterList=GoodsDetailsePresenter.this.recommendBean.parameterList;

                        // split takes a regex, so the pipe is escaped to split on a literal "|".
                        // For example, "a.jpg|b.jpg" yields two banner URLs.
                        String strarray[]=GoodsDetailsePresenter.this.recommendBean.picture.split("\\|");
                        for (int i=0;i<strarray.length;i++){
                            bannerImgUrl.add(strarray[i]);
                        }

                        // Each banner page is an ImageView that Glide fills from its URL string,
                        // stretched with FIT_XY. The same placeholder image is shown while loading
                        // and on error.
                        mView.bannerGoodsDetail().setAdapter(new BGABanner.Adapter<ImageView, String>() {
                            @Override
                            public void fillBannerItem(BGABanner banner, ImageView itemView, @Nullable String model, int position) {
                                itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                                Glide.with(mView.getViewContext())
                                        .load(model)
                                        .apply(new RequestOptions().placeholder(R.mipmap.home_placeholder))
                                        .apply(new RequestOptions().error(R.mipmap.home_placeholder))
                                        .into(itemView);
                            }
                        });
                        // The second argument is an empty list, so the banner pages carry no tip
                        // texts.
                        mView.bannerGoodsDetail().setData(bannerImgUrl, new ArrayList<>());
                        mView.tvPrice().setText(GoodsDetailsePresenter.this.recommendBean.price);
                        mView.tvMarketPrice().setText(GoodsDetailsePresenter.this.recommendBean.oldPrice);
                        // The string "0" means no tea garden gift, and the label is hidden. Any
                        // other value is shown after a prefix and the label is made visible again.
                        if(GoodsDetailsePresenter.this.recommendBean.teaGardenNum.equals("0")){
                            mView.tvSendTeaGarden().setVisibility(View.GONE);
                        }else {
                            mView.tvSendTeaGarden().setText("送茶园: "+GoodsDetailsePresenter.this.recommendBean.teaGardenNum);
                            mView.tvSendTeaGarden().setVisibility(View.VISIBLE);
                        }
                        // The tea ticket gift follows the same rule as the tea garden count above.
                        if(GoodsDetailsePresenter.this.recommendBean.teaTicketNum.equals("0")){
                            mView.tvSendTeaStick().setVisibility(View.GONE);
                        }else {
                            mView.tvSendTeaStick().setText("送茶票: "+GoodsDetailsePresenter.this.recommendBean.teaTicketNum);
                            mView.tvSendTeaStick().setVisibility(View.VISIBLE);
                        }
                        mView.tvShopType().setText(GoodsDetailsePresenter.this.recommendBean.shoppingTypeName);
                        mView.tvGoodsName().setText(GoodsDetailsePresenter.this.recommendBean.name);
                        // A postageState of "1" shows the free-shipping text. Any other state
                        // shows the postage amount with a currency suffix, for example "10"
                        // becomes "10元".
                        if(GoodsDetailsePresenter.this.recommendBean.postageState.equals("1")){
                            mView.tvMail().setText("包邮");
                        }else {
                            mView.tvMail().setText(GoodsDetailsePresenter.this.recommendBean.postage+"元");
                        }
                        mView.tvSalesVolume().setText(GoodsDetailsePresenter.this.recommendBean.sellNum);
                        mView.tvCity().setText(GoodsDetailsePresenter.this.recommendBean.address);
                        // A showShop value of "0" greys out the shop-details button and makes it
                        // unclickable. Any other value gives it the highlighted background and
                        // makes it clickable again.
                        if(GoodsDetailsePresenter.this.recommendBean.showShop.equals("0")){
                            mView.tvBtnShopDetails()
                                    .setBackground(mView
                                                    .getViewContext()
                                                    .getResources()
                                                    .getDrawable(R.drawable.shape_box_b9b9b9)
                                    );
                            mView.tvBtnShopDetails().setClickable(false);
                        }else {
                            mView.tvBtnShopDetails()
                                    .setBackground(mView
                                                    .getViewContext()
                                                    .getResources()
                                                    .getDrawable(R.drawable.shape_signin_ff7150)
                                    );
                            mView.tvBtnShopDetails().setClickable(true);
                        }
                        //加载图片
                        Glide.with(mView.getViewContext())
                                .load(GoodsDetailsePresenter.this.recommendBean.enterprisePicture)
                                //圆形图片
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                //显示默认Logo
                                .apply(RequestOptions.placeholderOf(R.mipmap.img_head))
                                .into(mView.imgShopAvatar());
                        // Shop name and business scope come straight from the same detail bean.
                        mView.tvShopName().setText(GoodsDetailsePresenter.this.recommendBean.shopName);
                        mView.tvShopScope().setText(GoodsDetailsePresenter.this.recommendBean.businessScope);

                        // Hide the whole parameter block when the list is missing or empty.
                        if( parameterList==null|| parameterList.size()==0){
                            mView.llParameter().setVisibility(View.GONE);
                        }else {
                            // Clear any earlier labels first, so a repeated load does not add
                            // duplicate rows.
                            mView.layoutTese().removeAllViews();
                            for (int i = 0; i < parameterList.size(); i++) {
                                // The view is inflated with a null parent, so its XML layout
                                // params are dropped. That is why width, height and margin are set
                                // in code below.
                                TextView textView=(TextView) LayoutInflater.from(mView.getViewContext()).inflate(R.layout.item_index_tese,null);
                                LinearLayout.LayoutParams layoutParamsWW = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);//定义布局宽高
                                // A right margin of 8 pixels only, which separates labels placed
                                // side by side.
                                layoutParamsWW.setMargins(0,0,8,0);//设置边距
                                textView.setLayoutParams(layoutParamsWW);
                                textView.setTextSize(14);
                                textView.setLineSpacing(4,0);
                                // Each label reads as "name: price", taken from one parameter
                                // entry.
                                textView.setText(parameterList.get(i).name+": "+parameterList.get(i).price);
                                mView.layoutTese().addView(textView);
                            }
                        }
                        // Configure the X5 web view before loading the description HTML, so
                        // scripts, DOM storage and zoom are in effect for that content.
                        WebSettings webSetting=mView.x5WebView().getSettings();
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
                        // Content is loaded fresh each time, with no cache.
                        webSetting.setCacheMode(WebSettings.LOAD_NO_CACHE);
                        // Wrap the server's HTML description in a page with a device-width,
                        // non-scalable viewport, so the fragment fits the screen width.
                        String urlStr="<meta content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\" name=\"viewport\">"
                                +"<!DOCTYPE html>\n" +
                                "<html lang=\"zh-cn\">\n" +
                                "<body>\n"
                                +GoodsDetailsePresenter.this.recommendBean.details
                                +"</body>\n" +
                                "</html>\n";
                        // The base URL is null, so the HTML is loaded as inline data with UTF-8
                        // encoding.
                        mView.x5WebView().loadDataWithBaseURL(null,urlStr,"text/html","UTF-8",null);

                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // One specific error message is treated as an expired login. It is passed
                        // to LoginVersion as an ApiException, and a toast with the message is
                        // shown in both branches.
                        if(e.getMessage().equals("登录失效")){
                            LoginVersion((ApiException) e);
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }else {
                            ToastUtils.showTextToast(mView.getViewContext(),e.getMessage().toString());
                        }
                    }
                })
        );
    }

    /*立即购买跳转ConfirmOrderActivity*/
    public void tvBtnBuy() {
        // Does nothing until the detail request has stored a bean.
        if(recommendBean==null){
            return;
        }
        // An inventory string of "0" only shows an out-of-stock toast. Otherwise the whole bean is
        // handed to the order confirmation screen.
        if(recommendBean.inventory.equals("0")){
            ToastUtils.showTextToast(mView.getViewContext(),"库存不足");
        }else {
            Intent intent = new Intent(mView.getViewContext(), ConfirmOrderActivity.class);
            // Putting the bean in an extra requires RecommendBean to be Serializable or
            // Parcelable. ConfirmOrderActivity reads it back under the "goodsDetaisl" key.
            intent.putExtra("goodsDetaisl",recommendBean);
            mView.getActivity().startActivity(intent);
        }
    }

    /*跳转店铺详情*/
    public void intentShopDetails(){
        // Opens the shop details screen with the loaded bean under the "shopDetails" extra key.
        Intent intent = new Intent(mView.getViewContext(), ShopsDetailsActivity.class);
        intent.putExtra("shopDetails",recommendBean);
        mView.getActivity().startActivity(intent);
    }
}
