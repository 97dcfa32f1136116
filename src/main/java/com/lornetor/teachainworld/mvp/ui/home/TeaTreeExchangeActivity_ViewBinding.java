/*
 * Binds TeaTreeExchangeActivity's two tab layouts, panda panel and list to its fields, and sends
 * clicks on the back and rules buttons to its allOnClick. unbind reverses this in a fixed order:
 * null the fields, detach both listeners, drop the target. A second unbind throws because the
 * target is already null.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.lornetor.teachainworld.R;

public class TeaTreeExchangeActivity_ViewBinding<T extends TeaTreeExchangeActivity> implements Unbinder {
  protected T target;

  /**
   * This and the next field are kept only so unbind can remove the click listeners from the back
   * and rules buttons.
   */
  private View view2131755225;

  private View view2131755528;

  @UiThread
  public TeaTreeExchangeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its view is missing or of the wrong class; the quoted description
    // names the field in the error.
    target.commonTab = Utils.findRequiredViewAsType(source, R.id.common_tab, "field 'commonTab'", CommonTabLayout.class);
    target.commonTab2 = Utils.findRequiredViewAsType(source, R.id.common_tab2, "field 'commonTab2'", CommonTabLayout.class);
    target.llPanda = Utils.findRequiredViewAsType(source, R.id.ll_panda, "field 'llPanda'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // Both clickable views call the same allOnClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // The debouncing listener swallows a repeat click that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rules, "method 'allOnClick'");
    view2131755528 = view;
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
    // Guards against a second unbind, since the target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.commonTab = null;
    target.commonTab2 = null;
    target.llPanda = null;
    target.recyclerView = null;

    // Removing the listeners releases their captured references to the activity.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755528.setOnClickListener(null);
    view2131755528 = null;

    this.target = null;
  }
}
