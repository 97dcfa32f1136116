/*
 * Connects the success screen's back button to its allOnClick handler through a debouncing click
 * listener, and undoes that link in unbind, which throws if called twice.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class WitnDeawalSuccessActivity_ViewBinding<T extends WitnDeawalSuccessActivity> implements Unbinder {
  protected T target;

  private View imgBtnBackView;

  @UiThread
  public WitnDeawalSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming allOnClick in the message.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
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

    // Detaching the listener drops the anonymous class that captures target, so the view no longer
    // holds the activity.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;

    this.target = null;
  }
}
