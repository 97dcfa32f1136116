/*
 * ButterKnife view binding for CultureDetailsActivity: the constructor fills tv_title and hooks
 * the back button, and unbind clears both and nulls target, so a second unbind throws
 * IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds CultureDetailsActivity's title and routes the back button to allOnClick.
 */
public class CultureDetailsActivity_ViewBinding<T extends CultureDetailsActivity> implements Unbinder {
  protected T target;

  private View viewImgBtnBack;

  @UiThread
  public CultureDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls allOnClick once.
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

    // Code that reads tv_title after unbind gets null rather than a stale view.
    target.tv_title = null;

    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;

    this.target = null;
  }
}
