/*
 * Binds CommissionActivity to its layout. The constructor finds the commission text, refresh
 * layout and list as required, type-checked views. tv_screen serves as both a field and a click
 * target, so it is found once and then cast. Four views get listeners that forward to
 * target.allOnClick, and each is stored so unbind can remove it. unbind nulls the fields, removes
 * the four listeners and nulls target; a repeated call throws IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommissionActivity_ViewBinding<T extends CommissionActivity> implements Unbinder {
  protected T target;

  private View view2131755278;

  private View view2131755225;

  private View view2131755272;

  private View view2131755276;

  @UiThread
  public CommissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvCommission = Utils.findRequiredViewAsType(source, R.id.tv_commission, "field 'tvCommission'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a missing tv_screen produces an
    // error that reports both uses.
    view = Utils.findRequiredView(source, R.id.tv_screen, "field 'tvScreen' and method 'allOnClick'");
    // castView throws if tv_screen is not a TextView. The uncast view still receives the listener.
    target.tvScreen = Utils.castView(view, R.id.tv_screen, "field 'tvScreen'", TextView.class);
    view2131755278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The back, rules and withdrawal views have no fields on the target; each is bound only to
    // route its click.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commission_rules, "method 'allOnClick'");
    view2131755272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdrawal, "method 'allOnClick'");
    view2131755276 = view;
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
    // This guard catches a second unbind before any of the cleared views is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCommission = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.tvScreen = null;

    // Each listener is removed before its view reference is dropped, so none of them keeps the
    // activity reachable.
    view2131755278.setOnClickListener(null);
    view2131755278 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755272.setOnClickListener(null);
    view2131755272 = null;
    view2131755276.setOnClickListener(null);
    view2131755276 = null;

    // Nulling target last is what marks this binding as cleared.
    this.target = null;
  }
}
