/*
 * ButterKnife view binding for TransferTeaTreeFragment: the constructor fills four fields from
 * source and makes tv_screening call allOnClick, and unbind undoes both, leaving target null so a
 * second call throws.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds TransferTeaTreeFragment's refresh layout, list, no-data view and screening bar, and routes
 * tv_screening to allOnClick.
 */
public class TransferTeaTreeFragment_ViewBinding<T extends TransferTeaTreeFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach tv_screening's listener, as the fragment holds no field for
   * that view.
   */
  private View viewTvScreening;

  @UiThread
  public TransferTeaTreeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if its id is missing from source or has a different view
    // type; smart_refresh_layout must be a SmartRefreshLayout.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    target.llScreening = Utils.findRequiredViewAsType(source, R.id.ll_screening, "field 'llScreening'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_screening, "method 'allOnClick'");
    viewTvScreening = view;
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

    target.smartRefreshLayout = null;
    target.recyclerView = null;
    target.rlNoData = null;
    target.llScreening = null;

    viewTvScreening.setOnClickListener(null);
    viewTvScreening = null;

    this.target = null;
  }
}
