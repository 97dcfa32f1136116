/*
 * Attaches a debounced click listener to the back button that forwards to
 * PersonalInformationActivity.allOnclick, and keeps that view so unbind can detach the listener
 * again. unbind nulls target at the end, so calling it a second time throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class PersonalInformationActivity_ViewBinding<T extends PersonalInformationActivity> implements Unbinder {
  protected T target;

  private View view2131755225;

  @UiThread
  public PersonalInformationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no img_btn_back, naming allOnclick in the message. The screen
    // therefore cannot bind without its back button.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnclick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Removing the listener drops the reference it captured to target, so the activity is no
    // longer reachable through the button.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
