/*
 * Wires GoodsDetailseActivity to its layout by assigning seventeen view fields and attaching click
 * listeners to three views. One of those views, the shop-details button, is also a field. It is
 * found once with findRequiredView and then type-checked with castView, so the field and the
 * listener share a single view. The back and buy buttons have no fields and are kept only in
 * private references for unbind. unbind nulls the fields, detaches all three listeners and clears
 * target, and a second call throws.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.common.X5WebView;

public class GoodsDetailseActivity_ViewBinding<T extends GoodsDetailseActivity> implements Unbinder {
  protected T target;

  private View view2131755225;

  private View view2131755385;

  private View view2131755386;

  @UiThread
  public GoodsDetailseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes the lookup throw with the quoted
    // description, so the activity's layout must contain every view bound here.
    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'bannerGoodsDetail'", BGABanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvSendTeaGarden = Utils.findRequiredViewAsType(source, R.id.tv_send_tea_garden, "field 'tvSendTeaGarden'", TextView.class);
    target.tvSendTeaStick = Utils.findRequiredViewAsType(source, R.id.tv_send_tea_stick, "field 'tvSendTeaStick'", TextView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.imgShopAvatar = Utils.findRequiredViewAsType(source, R.id.img_shop_avatar, "field 'imgShopAvatar'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopScope = Utils.findRequiredViewAsType(source, R.id.tv_shop_scope, "field 'tvShopScope'", TextView.class);
    // The description names both the field and the method, so a lookup failure points to both
    // uses. castView then throws if the view found is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_btn_shop_details, "field 'tvBtnShopDetails' and method 'allOnClick'");
    target.tvBtnShopDetails = Utils.castView(view, R.id.tv_btn_shop_details, "field 'tvBtnShopDetails'", TextView.class);
    view2131755385 = view;
    // The listener captures target, so the view keeps the activity alive until unbind replaces the
    // listener with null; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.llParameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'llParameter'", LinearLayout.class);
    target.layoutTese = Utils.findRequiredViewAsType(source, R.id.layout_tese, "field 'layoutTese'", LinearLayout.class);
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webView, "field 'x5WebView'", X5WebView.class);
    // The back and buy views are bound only for clicks and have no target field.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_buy, "method 'allOnClick'");
    view2131755386 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so the method throws instead of proceeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerGoodsDetail = null;
    target.tvPrice = null;
    target.tvMarketPrice = null;
    target.tvSendTeaGarden = null;
    target.tvSendTeaStick = null;
    target.tvShopType = null;
    target.tvGoodsName = null;
    target.tvMail = null;
    target.tvSalesVolume = null;
    target.tvCity = null;
    target.imgShopAvatar = null;
    target.tvShopName = null;
    target.tvShopScope = null;
    // Only the field is cleared here; the listener on the same view is removed below through
    // view2131755385, which points to the same object.
    target.tvBtnShopDetails = null;
    target.llParameter = null;
    target.layoutTese = null;
    target.x5WebView = null;

    // The listeners are removed through the private references, and then those references are
    // dropped so the views and the activity are no longer linked through this object.
    view2131755385.setOnClickListener(null);
    view2131755385 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755386.setOnClickListener(null);
    view2131755386 = null;

    this.target = null;
  }
}
