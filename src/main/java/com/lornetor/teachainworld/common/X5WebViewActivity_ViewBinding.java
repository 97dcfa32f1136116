/*
 * Looks up four views by id in source and assigns them to the target activity's fields; unbind
 * sets those fields back to null. findRequiredViewAsType throws when an id is missing or the view
 * is of another type, so the layout has to contain all four.
 */
package com.lornetor.teachainworld.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds X5WebViewActivity's web view, no-network image, back button and title.
 */
public class X5WebViewActivity_ViewBinding<T extends X5WebViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public X5WebViewActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mX5WebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mX5WebView'", X5WebView.class);
    target.ivNoNetwork = Utils.findRequiredViewAsType(source, R.id.iv_network_no, "field 'ivNoNetwork'", ImageView.class);
    target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.img_btn_back, "field 'imgBtnBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mX5WebView = null;
    target.ivNoNetwork = null;
    target.imgBtnBack = null;
    target.tvTitle = null;

    this.target = null;
  }
}
