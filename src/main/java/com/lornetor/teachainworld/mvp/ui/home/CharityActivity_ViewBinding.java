/*
 * ButterKnife view binding for CharityActivity: the constructor fills the list, refresh layout and
 * total text fields, hooks the back and donate views to allOnClick, and unbind detaches both
 * listeners and nulls each reference.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds CharityActivity's list, refresh layout and donation total, and routes back and donate
 * clicks to allOnClick.
 */
public class CharityActivity_ViewBinding<T extends CharityActivity> implements Unbinder {
  protected T target;

  /**
   * The two click views are held only for unbind; the activity keeps no fields for them.
   */
  private View viewImgBtnBack;

  private View viewTvBtnDonate;

  @UiThread
  public CharityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // Throws if tv_chatity_num is absent from source or not a TextView.
    target.tvChatityNum = Utils.findRequiredViewAsType(source, R.id.tv_chatity_num, "field 'tvChatityNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The donate view shares allOnClick with the back button, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_btn_donate, "method 'allOnClick'");
    viewTvBtnDonate = view;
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
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvChatityNum = null;

    // Each listener captures target, so it is removed before its view reference is dropped.
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewTvBtnDonate.setOnClickListener(null);
    viewTvBtnDonate = null;

    this.target = null;
  }
}
