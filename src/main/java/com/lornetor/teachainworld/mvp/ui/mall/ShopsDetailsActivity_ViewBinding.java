/*
 * Binds the shop page: the constructor stores the avatar, name, scope text and goods list into the
 * activity's fields and forwards back-button taps to allOnClick through a debouncing listener.
 * unbind nulls those four fields and detaches the listener; a second unbind throws because target
 * is already null.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds ShopsDetailsActivity's shop header and goods list, and routes the back button to
 * allOnClick.
 */
public class ShopsDetailsActivity_ViewBinding<T extends ShopsDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * The back view is only kept here, to detach its listener in unbind.
   */
  private View viewImgBtnBack;

  @UiThread
  public ShopsDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception at bind time if the id is absent, rather than
    // leaving a null field.
    target.imgShopAvatar = Utils.findRequiredViewAsType(source, R.id.img_shop_avatar, "field 'imgShopAvatar'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvShopScope = Utils.findRequiredViewAsType(source, R.id.tv_shop_scope, "field 'tvShopScope'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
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
    // Copied to a local so the null check and the clearing read the same reference.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShopAvatar = null;
    target.tvShopName = null;
    target.tvShopScope = null;
    target.recyclerView = null;

    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;

    this.target = null;
  }
}
