/*
 * ButterKnife view binding: the constructor looks up each view in source by id and stores it in
 * CultureActivity's fields, and unbind reverses every step. Call unbind once only, since a second
 * call throws IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds CultureActivity's list, title and message views, and routes back and message clicks to
 * allOnClick.
 */
public class CultureActivity_ViewBinding<T extends CultureActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this view's listener; the activity has no field for it.
   */
  private View viewImgBtnBack;

  private View viewImgMessage;

  @UiThread
  public CultureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type;
    // the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvBottomMessage = Utils.findRequiredViewAsType(source, R.id.tv_bottom_message, "field 'tvBottomMessage'", TextView.class);
    // Both clickable views call the same allOnClick, which has to tell them apart by the id of the
    // view it gets.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message, "method 'allOnClick'");
    viewImgMessage = view;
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

    target.recyclerView = null;
    target.tvTitle = null;
    target.llMessage = null;
    target.tvMessage = null;
    target.tvBottomMessage = null;

    // Each anonymous listener captures target, so it is removed from the view before the reference
    // is dropped.
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;

    this.target = null;
  }
}
