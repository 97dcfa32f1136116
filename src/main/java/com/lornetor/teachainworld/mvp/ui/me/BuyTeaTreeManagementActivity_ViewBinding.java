/*
 * Binds BuyTeaTreeManagementActivity to its layout. It finds the title bar, the tea-tree layout,
 * the sliding tab and the pager as required, type-checked views, so any missing one throws in the
 * constructor. It also hooks the back view's clicks to target.allOnClick. unbind nulls the four
 * fields, detaches that listener and then nulls target, and it throws if called again.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;

public class BuyTeaTreeManagementActivity_ViewBinding<T extends BuyTeaTreeManagementActivity> implements Unbinder {
  protected T target;

  /**
   * This is the only click target. It is kept so unbind can remove its listener, and it has no
   * field on the target.
   */
  private View view2131755225;

  @UiThread
  public BuyTeaTreeManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitlebar = Utils.findRequiredViewAsType(source, R.id.tv_titlebar, "field 'tvTitlebar'", TextView.class);
    target.llMyTeaTree = Utils.findRequiredViewAsType(source, R.id.ll_my_tea_tree, "field 'llMyTeaTree'", LinearLayout.class);
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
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
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitlebar = null;
    target.llMyTeaTree = null;
    target.slidingTab = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous class that captured target.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
