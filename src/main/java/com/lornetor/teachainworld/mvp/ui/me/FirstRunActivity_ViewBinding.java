/*
 * Binds the banner and button fields of FirstRunActivity by id in the constructor and clears them
 * in unbind. No click listeners are attached, so unbind only has the two fields to reset.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;

public class FirstRunActivity_ViewBinding<T extends FirstRunActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FirstRunActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.bannerAdvertising = Utils.findRequiredViewAsType(source, R.id.banner_advertising, "field 'bannerAdvertising'", BGABanner.class);
    target.tvBtnGo = Utils.findRequiredViewAsType(source, R.id.tv_btn_go, "field 'tvBtnGo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so calling it again throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerAdvertising = null;
    target.tvBtnGo = null;

    this.target = null;
  }
}
