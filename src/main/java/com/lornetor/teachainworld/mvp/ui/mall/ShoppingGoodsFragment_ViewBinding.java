/*
 * Looks up the fragment's banner, scroll view and goods list in the given source view and stores
 * them in its fields. unbind nulls them again and can be called only once. No click listeners are
 * attached by this binding.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;

/**
 * Binds ShoppingGoodsFragment's banner, scroll view and goods list.
 */
public class ShoppingGoodsFragment_ViewBinding<T extends ShoppingGoodsFragment> implements Unbinder {
  protected T target;

  /**
   * The lookups throw if any of the three ids is missing or has another type.
   */
  @UiThread
  public ShoppingGoodsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.shoppingBanner = Utils.findRequiredViewAsType(source, R.id.shopping_banner, "field 'shoppingBanner'", BGABanner.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this the fragment's three view fields are null, so its code must not touch them until
    // a new binding is made.
    target.shoppingBanner = null;
    target.nestedScrollView = null;
    target.recyclerView = null;

    this.target = null;
  }
}
