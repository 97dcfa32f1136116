/*
 * Connects MyActivityActivity's fields to views found under source, and sends back-button taps,
 * filtered by ButterKnife's debouncing listener, to allOnClick. unbind undoes the work in the same
 * order: the fields first, then the listener, then the target reference. After that, any further
 * unbind call throws IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;

/**
 * Binds MyActivityActivity's tab strip and pager, and routes the back button to allOnClick.
 */
public class MyActivityActivity_ViewBinding<T extends MyActivityActivity> implements Unbinder {
  protected T target;

  private View viewImgBtnBack;

  @UiThread
  public MyActivityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also casts the view, so a view of another class throws here instead
    // of being assigned.
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    // The anonymous listener captures target, so while it stays on the view, the view keeps the
    // activity reachable.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slidingTab = null;
    target.viewPager = null;

    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;

    this.target = null;
  }
}
