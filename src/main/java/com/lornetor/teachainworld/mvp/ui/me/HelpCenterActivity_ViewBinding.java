/*
 * Stores the activity's list view and forwards debounced back-button taps to allOnClick. unbind
 * reverses both and throws if called a second time.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds HelpCenterActivity's list and routes the back button to allOnClick.
 */
public class HelpCenterActivity_ViewBinding<T extends HelpCenterActivity> implements Unbinder {
  protected T target;

  private View viewImgBtnBack;

  @UiThread
  public HelpCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if recycler_view is missing or is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    // Debounced: further clicks are dropped until the listener's re-enable post runs, so a double
    // tap reaches allOnClick once.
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

    // Afterwards the activity's recyclerView is null, so code running after unbind must not use
    // it.
    target.recyclerView = null;

    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;

    this.target = null;
  }
}
