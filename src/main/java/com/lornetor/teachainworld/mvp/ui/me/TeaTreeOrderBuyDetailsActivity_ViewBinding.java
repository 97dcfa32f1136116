/*
 * Wires TeaTreeOrderBuyDetailsActivity to its layout. The constructor assigns seventeen view
 * fields on the activity. It also installs debounced click listeners on four views (img_remit,
 * tv_confirm, img_btn_back and img_copy_alipaynum), each forwarding to the activity's allOnClick,
 * which then picks an action by view ID. The four listener views are kept in this object so unbind
 * can detach them. unbind also clears every field it set, and it may run only once.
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

public class TeaTreeOrderBuyDetailsActivity_ViewBinding<T extends TeaTreeOrderBuyDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how unbind detects a repeated call.
   */
  protected T target;

  /**
   * Listener views are held apart from the activity fields because two of them, back and copy,
   * have no field on the activity at all.
   */
  private View imgRemitView;

  private View tvConfirmView;

  private View imgBtnBackView;

  private View imgCopyAlipaynumView;

  @UiThread
  public TeaTreeOrderBuyDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A missing ID or wrong widget type throws IllegalStateException here with the quoted
    // description, so the layout and the @BindView fields must stay in step.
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
    // img_remit is needed both as the imgRemit field and as a click source, so it is looked up
    // once and then cast instead of being looked up twice.
    View view = Utils.findRequiredView(source, R.id.img_remit, "field 'imgRemit' and method 'allOnClick'");
    target.imgRemit = Utils.castView(view, R.id.img_remit, "field 'imgRemit'", ImageView.class);
    imgRemitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // tv_confirm follows the same pattern. The local view variable is reused for each listener
    // view, and the earlier one stays reachable only through its saved field.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'allOnClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // A plain field binding placed between listener bindings; lookup order does not change the
    // result, since each lookup depends only on its ID.
    target.tvWaitMoney = Utils.findRequiredViewAsType(source, R.id.tv_wait_money, "field 'tvWaitMoney'", TextView.class);
    // The back and copy views are bound for clicks only, so no cast is done and any view type is
    // accepted.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy_alipaynum, "method 'allOnClick'");
    imgCopyAlipaynumView = view;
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
    // A second unbind call fails here, because the first call ended by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields lets the activity drop its references to the view tree; after this the
    // IView getters return null.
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
    target.tvWaitMoney = null;

    // Each listener captured target, so removing the listeners also stops the views from keeping
    // the activity reachable.
    imgRemitView.setOnClickListener(null);
    imgRemitView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    imgCopyAlipaynumView.setOnClickListener(null);
    imgCopyAlipaynumView = null;

    // Nulling target last is what makes any later unbind throw instead of clearing twice.
    this.target = null;
  }
}
