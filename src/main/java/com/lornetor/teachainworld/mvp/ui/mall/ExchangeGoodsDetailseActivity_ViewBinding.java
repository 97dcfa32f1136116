/*
 * Binds the views of an exchange goods detail screen into the target activity's fields and sends
 * clicks on two buttons to its allOnClick method. The constructor looks up each view inside source
 * by resource id and stores it on the target. It keeps the back and exchange buttons in private
 * fields only so that unbind can detach their listeners later. Construct it on the UI thread
 * before the target reads any bound field, and call unbind at most once.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.common.X5WebView;

public class ExchangeGoodsDetailseActivity_ViewBinding<T extends ExchangeGoodsDetailseActivity> implements Unbinder {
  protected T target;

  private View view2131755225;

  private View view2131755339;

  @UiThread
  public ExchangeGoodsDetailseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // If source lacks the id, or the view is not of the requested class, the lookup throws an
    // exception that quotes the field description, so binding fails at once rather than leaving a
    // null field.
    target.bannerGoodsDetail = Utils.findRequiredViewAsType(source, R.id.banner_goods_detail, "field 'bannerGoodsDetail'", BGABanner.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvMail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tvMail'", TextView.class);
    target.tvYetExchageNum = Utils.findRequiredViewAsType(source, R.id.tv_yet_exchage_num, "field 'tvYetExchageNum'", TextView.class);
    target.tvInventoryNum = Utils.findRequiredViewAsType(source, R.id.tv_inventory_num, "field 'tvInventoryNum'", TextView.class);
    target.llParameter = Utils.findRequiredViewAsType(source, R.id.ll_parameter, "field 'llParameter'", LinearLayout.class);
    target.layoutTese = Utils.findRequiredViewAsType(source, R.id.layout_tese, "field 'layoutTese'", LinearLayout.class);
    target.x5WebView = Utils.findRequiredViewAsType(source, R.id.x5_webView, "field 'x5WebView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // The anonymous listener captures target, so this view keeps the activity reachable until
    // unbind replaces the listener with null; the debouncing base class drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_exchange, "method 'allOnClick'");
    view2131755339 = view;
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
    // A second call finds target already null and throws rather than clearing everything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerGoodsDetail = null;
    target.tvPrice = null;
    target.tvMarketPrice = null;
    target.tvGoodsName = null;
    target.tvMail = null;
    target.tvYetExchageNum = null;
    target.tvInventoryNum = null;
    target.llParameter = null;
    target.layoutTese = null;
    target.x5WebView = null;

    // These two fields are the only handles to the clicked views, so their listeners are cleared
    // before the references are dropped.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755339.setOnClickListener(null);
    view2131755339 = null;

    this.target = null;
  }
}
