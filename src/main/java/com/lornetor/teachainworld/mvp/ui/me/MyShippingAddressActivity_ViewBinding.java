/*
 * Binds MyShippingAddressActivity to its layout. The constructor finds the scroll view and the
 * recycler view by id and stores them into the activity. It then attaches debounced listeners to
 * the back image and the add-address text, each forwarding to allOnClick. These two clickable
 * views are kept here because the activity has no fields for them, which lets unbind remove their
 * listeners. unbind clears the fields and the listeners, and it throws if called again.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class MyShippingAddressActivity_ViewBinding<T extends MyShippingAddressActivity> implements Unbinder {
  protected T target;

  private View imgBtnBackView;

  private View tvAddShippingAddressView;

  @UiThread
  public MyShippingAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or if the view has another class.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    // Debounced so that a fast double tap opens the add screen or finishes the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_shipping_address, "method 'allOnClick'");
    tvAddShippingAddressView = view;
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
    // this.target is nulled at the end of unbind, so a second call lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.nestedScrollView = null;
    target.recyclerView = null;

    // Clearing the listeners drops their captured reference to target once the activity is gone.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    tvAddShippingAddressView.setOnClickListener(null);
    tvAddShippingAddressView = null;

    this.target = null;
  }
}
