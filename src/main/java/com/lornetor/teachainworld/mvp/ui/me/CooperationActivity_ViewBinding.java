/*
 * Wires CooperationActivity's three clickable views (back button, channel-application row and
 * tea-seat row) to its allOnClick handler, and undoes that wiring in unbind. The constructor looks
 * each view up in the source hierarchy and keeps it in a field only so unbind can later detach its
 * listener. The activity itself gets no view fields here.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class CooperationActivity_ViewBinding<T extends CooperationActivity> implements Unbinder {
  /**
   * Set once in the constructor and cleared by unbind, which treats null as the already-unbound
   * marker, so a second unbind throws.
   */
  protected T target;

  private View imgBtnBackView;

  private View llApplyForChannelView;

  private View llTeaSeatInView;

  @UiThread
  public CooperationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the quoted text names the
    // handler in that error.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_for_channel, "method 'allOnClick'");
    llApplyForChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_seat_in, "method 'allOnClick'");
    llTeaSeatInView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    llApplyForChannelView.setOnClickListener(null);
    llApplyForChannelView = null;
    llTeaSeatInView.setOnClickListener(null);
    llTeaSeatInView = null;

    target = null;
  }
}
