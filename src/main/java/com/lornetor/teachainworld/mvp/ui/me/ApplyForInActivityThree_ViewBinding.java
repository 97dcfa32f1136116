/*
 * Binds ApplyForInActivityThree's status image and back-button handler to a root view, and
 * reverses both in unbind. The constructor throws if either id is missing from the layout. The
 * back view is held so unbind can remove its debouncing listener; unbind then clears the image
 * field and the target. A second unbind throws because target is already null.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class ApplyForInActivityThree_ViewBinding<T extends ApplyForInActivityThree> implements Unbinder {
  protected T target;

  private View view2131755225;

  @UiThread
  public ApplyForInActivityThree_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgState = Utils.findRequiredViewAsType(source, R.id.bg_state, "field 'bgState'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgState = null;

    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
