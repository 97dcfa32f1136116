/*
 * ButterKnife view binding for ShoppingFragment: it stores the search text, tab strip and pager in
 * the fragment's fields, sends search and message clicks to allOnClick, and unbind detaches both
 * listeners and nulls every field.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;

/**
 * Binds ShoppingFragment's search box, tab strip and pager, and routes search and message clicks to
 * allOnClick.
 */
public class ShoppingFragment_ViewBinding<T extends ShoppingFragment> implements Unbinder {
  protected T target;

  /**
   * The two click views are kept here so unbind can remove their listeners.
   */
  private View viewTvSearch;

  private View viewImgMessage;

  @UiThread
  public ShoppingFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // tv_search is both a field and a click target, so it is looked up once and castView then
    // checks it is a TextView before the field is set.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'allOnClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    viewTvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    // img_message has no field in the fragment; it is bound for its click only.
    view = Utils.findRequiredView(source, R.id.img_message, "method 'allOnClick'");
    viewImgMessage = view;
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

    target.tvSearch = null;
    target.slidingTab = null;
    target.viewPager = null;

    // Listeners capture target, so they are removed before the references go.
    viewTvSearch.setOnClickListener(null);
    viewTvSearch = null;
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;

    this.target = null;
  }
}
