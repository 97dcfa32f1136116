/*
 * Binds the two clickable views of ContaceUsActivity to its allOnClick, with no fields set on the
 * target. unbind removes both listeners and then nulls target, and it throws if called a second
 * time.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class ContaceUsActivity_ViewBinding<T extends ContaceUsActivity> implements Unbinder {
  protected T target;

  /**
   * These hold the back and phone-number views solely so that unbind can detach their listeners.
   */
  private View view2131755225;

  private View view2131755309;

  @UiThread
  public ContaceUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // The debounced listener forwards each accepted click to allOnClick, which chooses the action
    // by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // findRequiredView throws unless tv_phone_number is in the layout, even though no field on the
    // target holds it.
    view = Utils.findRequiredView(source, R.id.tv_phone_number, "method 'allOnClick'");
    view2131755309 = view;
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
    // Once target is null a repeated unbind stops here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listeners drops the anonymous classes that capture target.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755309.setOnClickListener(null);
    view2131755309 = null;

    this.target = null;
  }
}
