/*
 * Looks up the fragment's pull-to-refresh layout and its message list in source, and stores them
 * in MyMessageFragment. There are no click handlers, so unbind only nulls the two fields and the
 * target.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds MyMessageFragment's refresh layout and message list.
 */
public class MyMessageFragment_ViewBinding<T extends MyMessageFragment> implements Unbinder {
  /**
   * Null once unbound; it also serves as the already-cleared flag.
   */
  protected T target;

  @UiThread
  public MyMessageFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Both ids must exist in the fragment's layout, or binding throws before the fragment can use
    // these fields.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.smartRefreshLayout = null;
    target.recyclerView = null;

    this.target = null;
  }
}
