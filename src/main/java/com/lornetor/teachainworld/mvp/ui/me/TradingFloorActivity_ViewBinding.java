/*
 * Binds TradingFloorActivity's tab strip and pager into its fields and sends clicks on the back
 * button and the trading-agreement text to the activity's allOnClick. The constructor does every
 * lookup and sets up every listener against the given root view. unbind undoes this: it nulls the
 * activity fields and detaches both listeners, so the views no longer hold the activity.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SegmentTabLayout;
import com.lornetor.teachainworld.R;

public class TradingFloorActivity_ViewBinding<T extends TradingFloorActivity> implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so that unbind can clear this view's click listener.
   */
  private View imgBtnBackView;

  private View tvTradingAgreementView;

  @UiThread
  public TradingFloorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has a different type, and the
    // quoted field name appears in that error.
    target.segmentTab = Utils.findRequiredViewAsType(source, R.id.segment_tab, "field 'segmentTab'", SegmentTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_trading_agreement, "method 'allOnClick'");
    tvTradingAgreementView = view;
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
    // A second unbind finds target already null and fails here, before it reaches views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.segmentTab = null;
    target.viewPager = null;

    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    tvTradingAgreementView.setOnClickListener(null);
    tvTradingAgreementView = null;

    this.target = null;
  }
}
