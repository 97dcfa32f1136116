/*
 * Binds DealAccomplishFragment's chart, list, tab labels and underline views from an inflated
 * layout, and routes clicks on the three tab containers to allOnClick. The constructor looks up
 * every view as required, stores eight of them into the target, and keeps the three containers in
 * its own fields with debouncing listeners on them. unbind clears the eight target fields,
 * detaches the listeners, nulls every reference, and throws if it is called a second time.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

import lecho.lib.hellocharts.view.LineChartView;

public class DealAccomplishFragment_ViewBinding<T extends DealAccomplishFragment> implements Unbinder {
  protected T target;

  /**
   * The fragment has no fields for the tab containers, so the binding keeps them here to detach
   * their listeners later.
   */
  private View viewThreeDay;

  private View viewSevenDay;

  private View viewFifteenDay;

  @UiThread
  public DealAccomplishFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.lineChartView = Utils.findRequiredViewAsType(source, R.id.line_chart_view, "field 'lineChartView'", LineChartView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvThreeDay = Utils.findRequiredViewAsType(source, R.id.tv_three_day, "field 'tvThreeDay'", TextView.class);
    // The underline fields are plain View, so this lookup only requires the view to be present and
    // checks no type.
    target.vThreeDay = Utils.findRequiredView(source, R.id.v_three_day, "field 'vThreeDay'");
    target.tvSevenDay = Utils.findRequiredViewAsType(source, R.id.tv_seven_day, "field 'tvSevenDay'", TextView.class);
    target.vSevenDay = Utils.findRequiredView(source, R.id.v_seven_day, "field 'vSevenDay'");
    target.tvFifteenDay = Utils.findRequiredViewAsType(source, R.id.tv_fifteen_day, "field 'tvFifteenDay'", TextView.class);
    target.vFifteenDay = Utils.findRequiredView(source, R.id.v_fifteen_day, "field 'vFifteenDay'");
    // Clicks anywhere on the container reach allOnClick, not only clicks on the label, and
    // allOnClick switches on this container's id.
    view = Utils.findRequiredView(source, R.id.ll_three_day, "method 'allOnClick'");
    viewThreeDay = view;
    // Debouncing keeps a rapid double tap from running allOnClick twice and sending two requests
    // for the same period.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_seven_day, "method 'allOnClick'");
    viewSevenDay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fifteen_day, "method 'allOnClick'");
    viewFifteenDay = view;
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
    // Fails on a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lineChartView = null;
    target.recyclerView = null;
    target.tvThreeDay = null;
    target.vThreeDay = null;
    target.tvSevenDay = null;
    target.vSevenDay = null;
    target.tvFifteenDay = null;
    target.vFifteenDay = null;

    // Each container loses its listener, which refers to the fragment, before the binding drops
    // its reference to the container.
    viewThreeDay.setOnClickListener(null);
    viewThreeDay = null;
    viewSevenDay.setOnClickListener(null);
    viewSevenDay = null;
    viewFifteenDay.setOnClickListener(null);
    viewFifteenDay = null;

    // Clearing target last marks the binding as used up, which the null check at the start of
    // unbind relies on.
    this.target = null;
  }
}
