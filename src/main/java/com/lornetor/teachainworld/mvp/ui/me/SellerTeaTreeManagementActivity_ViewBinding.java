/*
 * Binds SellerTeaTreeManagementActivity's tab strip, tea tree text and pager to its fields. Clicks
 * on the back and transfer buttons go through debouncing listeners to allOnClick. Those two
 * buttons are kept in fields here, because the activity has none for them and unbind must detach
 * their listeners. unbind clears everything and may run only once; a second call throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.lornetor.teachainworld.R;

public class SellerTeaTreeManagementActivity_ViewBinding<T extends SellerTeaTreeManagementActivity> implements Unbinder {
  protected T target;

  /**
   * Back button, kept only so unbind can clear its listener. The next field does the same for the
   * transfer button.
   */
  private View view2131755225;

  private View view2131755486;

  @UiThread
  public SellerTeaTreeManagementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.slidingTab = Utils.findRequiredViewAsType(source, R.id.sliding_tab, "field 'slidingTab'", SlidingTabLayout.class);
    target.tvTeaTree = Utils.findRequiredViewAsType(source, R.id.tv_tea_tree, "field 'tvTeaTree'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_transfer, "method 'allOnClick'");
    view2131755486 = view;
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
    // Guards against a repeated unbind, because this.target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.slidingTab = null;
    target.tvTeaTree = null;
    target.viewPager = null;

    // Listeners are removed through the kept views, since the activity holds no reference to these
    // two buttons.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755486.setOnClickListener(null);
    view2131755486 = null;

    this.target = null;
  }
}
