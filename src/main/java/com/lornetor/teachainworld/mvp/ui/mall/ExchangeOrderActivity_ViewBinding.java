/*
 * Connects ExchangeOrderActivity to its layout by storing twelve views in the activity's fields
 * and routing three click targets to allOnClick. The constructor fills the fields from source and
 * then attaches listeners to the back, select-address and commit-order views. It keeps those three
 * views privately so that unbind can remove the listeners. unbind reverses every step and leaves
 * the target with null fields, and a second call throws.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class ExchangeOrderActivity_ViewBinding<T extends ExchangeOrderActivity> implements Unbinder {
  protected T target;

  private View view2131755225;

  private View view2131755279;

  private View view2131755341;

  @UiThread
  public ExchangeOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field description if the id is missing or the view has
    // the wrong class, so every one of these views must exist in the activity's layout.
    target.llCreateAddress = Utils.findRequiredViewAsType(source, R.id.ll_create_address, "field 'llCreateAddress'", LinearLayout.class);
    target.llAddressMessage = Utils.findRequiredViewAsType(source, R.id.ll_address_message, "field 'llAddressMessage'", LinearLayout.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgGoodsPic = Utils.findRequiredViewAsType(source, R.id.img_goods_pic, "field 'imgGoodsPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.etBuyMessage = Utils.findRequiredViewAsType(source, R.id.et_buy_message, "field 'etBuyMessage'", EditText.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.tvSubtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubtotal'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // Each anonymous listener holds target, so these views reference the activity until unbind
    // clears them; rapid repeat taps are dropped by the debouncing base class.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // This view has no field on the activity; it is bound only as a click source, so only the
    // private field keeps it for unbind.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "method 'allOnClick'");
    view2131755279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The commit view is likewise click-only, and each tap reaches allOnClick with this view as
    // its argument.
    view = Utils.findRequiredView(source, R.id.tv_commit_order, "method 'allOnClick'");
    view2131755341 = view;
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
    // target is copied to a local first; if it is null, the bindings were already cleared and the
    // method throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llCreateAddress = null;
    target.llAddressMessage = null;
    target.tvNamePhone = null;
    target.tvAddress = null;
    target.imgGoodsPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvMarketPrice = null;
    target.etBuyMessage = null;
    target.tvGoodsNum = null;
    target.tvSubtotal = null;
    target.tvSum = null;

    // Clearing the listeners breaks the path from these views back to the activity. The private
    // references are then dropped so that this object holds no views either.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755279.setOnClickListener(null);
    view2131755279 = null;
    view2131755341.setOnClickListener(null);
    view2131755341 = null;

    this.target = null;
  }
}
