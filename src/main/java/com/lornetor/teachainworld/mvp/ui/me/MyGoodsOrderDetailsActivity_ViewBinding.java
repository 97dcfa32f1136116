/*
 * Wires a MyGoodsOrderDetailsActivity to its layout. The constructor looks up each view by
 * resource id inside the given root view and stores it into the activity's fields. It also
 * attaches debounced click listeners that forward to the activity's allOnClick, for the confirm
 * button, the back image and the copy-order-number image. These three clickable views are kept in
 * this object's own fields so that unbind can detach their listeners later. unbind must run once,
 * after the constructor: it nulls every bound field, clears the listeners and drops the target,
 * and a second call throws.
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

/**
 * One instance serves one target, from construction until unbind; T is bounded to the activity so
 * the field assignments below reach its view fields.
 */
public class MyGoodsOrderDetailsActivity_ViewBinding<T extends MyGoodsOrderDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here as its sign that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Kept apart from target.tvBtnConfirm because unbind nulls that field first and still needs this
   * reference to remove the listener.
   */
  private View tvBtnConfirmView;

  /**
   * The back and copy views have no field on the target, so these references are the only handles
   * unbind has to them.
   */
  private View imgBtnBackView;

  private View imgCopyOrderNumView;

  @UiThread
  public MyGoodsOrderDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or if the view is not of the given
    // class; the quoted text names the field in that error.
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loading_view, "field 'loadingView'", AVLoadingIndicatorView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rlDetails'", RelativeLayout.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvOutTime = Utils.findRequiredViewAsType(source, R.id.tv_out_time, "field 'tvOutTime'", TextView.class);
    target.imgCar = Utils.findRequiredViewAsType(source, R.id.img_car, "field 'imgCar'", ImageView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.imgGoodsAPic = Utils.findRequiredViewAsType(source, R.id.img_goods_pic, "field 'imgGoodsAPic'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.llTeaGarden = Utils.findRequiredViewAsType(source, R.id.ll_tea_garden, "field 'llTeaGarden'", LinearLayout.class);
    target.tvTeaGarden = Utils.findRequiredViewAsType(source, R.id.tv_tea_garden, "field 'tvTeaGarden'", TextView.class);
    target.llTeaTicket = Utils.findRequiredViewAsType(source, R.id.ll_tea_ticket, "field 'llTeaTicket'", LinearLayout.class);
    target.tvTeaTicket = Utils.findRequiredViewAsType(source, R.id.tv_tea_ticket, "field 'tvTeaTicket'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvGivingTea = Utils.findRequiredViewAsType(source, R.id.tv_giving_tea, "field 'tvGivingTea'", TextView.class);
    target.tvTeaTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_tea_ticket_num, "field 'tvTeaTicketNum'", TextView.class);
    target.tvMailNameNum = Utils.findRequiredViewAsType(source, R.id.tv_mail_name_num, "field 'tvMailNameNum'", TextView.class);
    target.tvCreateOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_create_order_time, "field 'tvCreateOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvDeliveryTime = Utils.findRequiredViewAsType(source, R.id.tv_delivery_time, "field 'tvDeliveryTime'", TextView.class);
    target.tvCompleteTime = Utils.findRequiredViewAsType(source, R.id.tv_complete_time, "field 'tvCompleteTime'", TextView.class);
    target.tvTotalPriceBottom = Utils.findRequiredViewAsType(source, R.id.tv_total_price_bottom, "field 'tvTotalPriceBottom'", TextView.class);
    View view;
    // The confirm button is both a field and a click target. It is found once as a plain View and
    // then cast, so one reference feeds the field, the listener and tvBtnConfirmView.
    view = Utils.findRequiredView(source, R.id.tv_btn_confirm, "field 'tvBtnConfirm' and method 'allOnClick'");
    target.tvBtnConfirm = Utils.castView(view, R.id.tv_btn_confirm, "field 'tvBtnConfirm'", TextView.class);
    tvBtnConfirmView = view;
    // The debounced listener ignores further clicks until it re-enables itself on a posted
    // runnable, so a quick double tap reaches allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // Only the click handler is bound here, so a missing view is reported against the method
    // allOnClick rather than a field.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy_order_num, "method 'allOnClick'");
    imgCopyOrderNumView = view;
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
    // The first call ends by nulling this.target, so a second call to unbind lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llLoading = null;
    target.loadingView = null;
    target.rlDetails = null;
    target.tvOrderStatus = null;
    target.tvOutTime = null;
    target.imgCar = null;
    target.tvOrderNumber = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.imgGoodsAPic = null;
    target.tvGoodsName = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.llTeaGarden = null;
    target.tvTeaGarden = null;
    target.llTeaTicket = null;
    target.tvTeaTicket = null;
    target.tvNumber = null;
    target.tvGivingTea = null;
    target.tvTeaTicketNum = null;
    target.tvMailNameNum = null;
    target.tvCreateOrderTime = null;
    target.tvPayTime = null;
    target.tvDeliveryTime = null;
    target.tvCompleteTime = null;
    target.tvTotalPriceBottom = null;
    target.tvBtnConfirm = null;

    // Listeners are removed because each anonymous listener captures target and would keep the
    // activity reachable through the view.
    tvBtnConfirmView.setOnClickListener(null);
    tvBtnConfirmView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    imgCopyOrderNumView.setOnClickListener(null);
    imgCopyOrderNumView = null;

    this.target = null;
  }
}
