/*
 * Wires TeaTreeOrderSellDetailsActivity to its layout. The constructor assigns eighteen view
 * fields on the activity, then attaches a single debounced click listener, on img_btn_back, that
 * forwards to allOnClick. unbind clears those same fields, detaches the listener and nulls the
 * target, and a second call throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.lornetor.teachainworld.R;

public class TeaTreeOrderSellDetailsActivity_ViewBinding<T extends TeaTreeOrderSellDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which relies on its null value to reject a repeated
   * call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the back listener; the back button has no field on the
   * activity.
   */
  private View imgBtnBackView;

  /**
   * Must run on the UI thread, since it touches views and sets listeners on them.
   */
  @UiThread
  public TeaTreeOrderSellDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException with the quoted field name if the ID is missing or
    // the view is not of the given class.
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTimeout = Utils.findRequiredViewAsType(source, R.id.tv_timeout, "field 'tvTimeout'", TextView.class);
    target.llCountdowntime = Utils.findRequiredViewAsType(source, R.id.ll_countdowntime, "field 'llCountdowntime'", LinearLayout.class);
    target.tvCountdowntime = Utils.findRequiredViewAsType(source, R.id.tv_countdowntime, "field 'tvCountdowntime'", TextView.class);
    target.countdowntime = Utils.findRequiredViewAsType(source, R.id.countdowntime, "field 'countdowntime'", CountdownView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvRemitName = Utils.findRequiredViewAsType(source, R.id.tv_remit_name, "field 'tvRemitName'", TextView.class);
    target.tvRecommendMessage = Utils.findRequiredViewAsType(source, R.id.tv_recommend_message, "field 'tvRecommendMessage'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.tvCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_collection_num, "field 'tvCollectionNum'", TextView.class);
    target.llRemitPic = Utils.findRequiredViewAsType(source, R.id.ll_remit_pic, "field 'llRemitPic'", LinearLayout.class);
    // Unlike the buy binding, img_remit and tv_confirm are bound by type alone with no listener,
    // which matches the activity's allOnClick listing only img_btn_back.
    target.imgRemit = Utils.findRequiredViewAsType(source, R.id.img_remit, "field 'imgRemit'", ImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvNotMoney = Utils.findRequiredViewAsType(source, R.id.tv_not_money, "field 'tvNotMoney'", TextView.class);
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    // The local is declared separately because no field lookup shares its view with the listener
    // here.
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    // Debouncing keeps a rapid double tap on back from calling allOnClick, and so finish, once per
    // tap.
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
    // A second call fails here, since the first one ended by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments the activity's IView getters return null, so the presenter must not
    // touch the views past this point.
    target.tvOrderNumber = null;
    target.tvState = null;
    target.tvTimeout = null;
    target.llCountdowntime = null;
    target.tvCountdowntime = null;
    target.countdowntime = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvTotalPrice = null;
    target.tvRemitName = null;
    target.tvRecommendMessage = null;
    target.tvAlipayAccount = null;
    target.tvCollectionNum = null;
    target.llRemitPic = null;
    target.imgRemit = null;
    target.tvConfirm = null;
    target.tvNotMoney = null;
    target.tvWaitMoney = null;

    // Removing the listener releases the anonymous class that captured target.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;

    // Nulling target last is what lets the check above reject a repeated unbind.
    this.target = null;
  }
}
