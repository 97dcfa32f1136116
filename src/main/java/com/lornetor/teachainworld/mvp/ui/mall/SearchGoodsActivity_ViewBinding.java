/*
 * Connects SearchGoodsActivity to its layout. The constructor looks up four views by id and stores
 * them in the activity's fields, then attaches debounced listeners to the back and search views
 * that forward to allOnClick. unbind reverses this, nulling the activity's fields and detaching
 * both listeners, and may run only once per binding.
 */
package com.lornetor.teachainworld.mvp.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Binds SearchGoodsActivity's search field, empty-result text and result list, and routes back and
 * search clicks to allOnClick.
 */
public class SearchGoodsActivity_ViewBinding<T extends SearchGoodsActivity> implements Unbinder {
  protected T target;

  private View viewImgBtnBack;

  /**
   * Kept so unbind can detach the search listener; the activity holds no field for this view.
   */
  private View viewTvBtnSearch;

  @UiThread
  public SearchGoodsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type, naming
    // the field in the message.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.tvSearchNull = Utils.findRequiredViewAsType(source, R.id.tv_search_null, "field 'tvSearchNull'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    // The debouncing listener ignores further clicks until its re-enable post runs, so a quick
    // double tap on back calls allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_search, "method 'allOnClick'");
    viewTvBtnSearch = view;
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

    target.etSearch = null;
    target.tvSearchNull = null;
    target.nestedScrollView = null;
    target.recyclerView = null;

    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewTvBtnSearch.setOnClickListener(null);
    viewTvBtnSearch = null;

    this.target = null;
  }
}
