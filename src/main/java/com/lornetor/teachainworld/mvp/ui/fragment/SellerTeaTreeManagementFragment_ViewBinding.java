/*
 * ButterKnife view binding for SellerTeaTreeManagementFragment: stores two views in the fragment's
 * fields and, in unbind, nulls them and target, so unbind can run only once.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds SellerTeaTreeManagementFragment's list and its no-data view.
 */
public class SellerTeaTreeManagementFragment_ViewBinding<T extends SellerTeaTreeManagementFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SellerTeaTreeManagementFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // rl_no_data must be a RelativeLayout in the layout; the lookup throws otherwise.
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Code that uses these fields after unbind sees null, not the old views.
    target.recyclerView = null;
    target.rlNoData = null;

    this.target = null;
  }
}
