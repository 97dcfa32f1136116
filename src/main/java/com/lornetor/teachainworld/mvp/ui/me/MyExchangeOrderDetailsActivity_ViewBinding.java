/*
 * Binds the exchange-order details layout to the fields of a MyExchangeOrderDetailsActivity and
 * sends clicks on the confirm button, the back button and the copy-order-number icon to the
 * activity's allOnClick. The constructor looks up every view in source, assigns it to the target's
 * field and keeps the three clickable views in private fields. unbind undoes all of it: it nulls
 * the target's fields, detaches the three listeners and drops the target. The binding must be
 * built once and unbound at most once, because a second unbind throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.wang.avi.AVLoadingIndicatorView;

public class MyExchangeOrderDetailsActivity_ViewBinding<T extends MyExchangeOrderDetailsActivity> implements Unbinder {
  /**
   * Stays set from construction until unbind; null here is how unbind recognises that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Keeps the confirm-button view so unbind can remove its listener; the next two fields do the
   * same for the back button and the copy icon.
   */
  private View view2131755425;

  private View view2131755225;

  private View view2131755421;

  @UiThread
  public MyExchangeOrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws at once if the layout lacks the id or the view is of another type, so the
    // activity never holds a silently null field after binding.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvddress'", TextView.class);
    target.imgGoodsAPic = Utils.findRequiredViewAsType(source, R.id.img_goods_pic, "field 'imgGoodsAPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSumTeaTree = Utils.findRequiredViewAsType(source, R.id.tv_sum_tea_tree, "field 'tvSumTeaTree'", TextView.class);
    target.tvMailNameNum = Utils.findRequiredViewAsType(source, R.id.tv_mail_name_num, "field 'tvMailNameNum'", TextView.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    // tv_btn_confirm is both a field and a click target, so it is found once untyped, cast for the
    // field and then reused for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'allOnClick'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    view2131755425 = view;
    // The debouncing listener ignores a click that arrives before the previous debounced click has
    // been dispatched, so a double tap does not run allOnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AVLoadingIndicatorView.class);
    // The back button and the copy icon have no field in the activity, so only their views are
    // kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy_order_num, "method 'allOnClick'");
    view2131755421 = view;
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
    // Guards against a second unbind, which would otherwise fail on the already nulled view fields
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the activity from reaching views that belong to a layout that is
    // being torn down.
    target.tvOrderStatus = null;
    target.tvOutTime = null;
    target.tvOrderNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvddress = null;
    target.imgGoodsAPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvSumTeaTree = null;
    target.tvMailNameNum = null;
    target.tvCreateOrderTime = null;
    target.tvDeliveryTime = null;
    target.tvCompleteTime = null;
    target.tvBtnConfirm = null;
    target.llLoading = null;
    target.rlDetails = null;
    target.loadingView = null;

    // Removing the listeners stops the views from holding references to the target through the
    // anonymous classes.
    view2131755425.setOnClickListener(null);
    view2131755425 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755421.setOnClickListener(null);
    view2131755421 = null;

    // Cleared last, so the guard at the top rejects any later call.
    this.target = null;
  }
}
