/*
 * Binds TeaChainBaseActivity's three output text views to its fields and sends back-button clicks
 * to its allOnClick. unbind nulls those fields, removes the listener and clears the target, so a
 * second unbind throws IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class TeaChainBaseActivity_ViewBinding<T extends TeaChainBaseActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's click listener.
   */
  private View view2131755225;

  @UiThread
  public TeaChainBaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or is not a TextView, naming the field in the message.
    target.tvYesterdayOutput = Utils.findRequiredViewAsType(source, R.id.tv_yesterday_output, "field 'tvYesterdayOutput'", TextView.class);
    target.tvTodayOutput = Utils.findRequiredViewAsType(source, R.id.tv_today_output, "field 'tvTodayOutput'", TextView.class);
    target.tvDonationNumber = Utils.findRequiredViewAsType(source, R.id.tv_donation_number, "field 'tvDonationNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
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
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvYesterdayOutput = null;
    target.tvTodayOutput = null;
    target.tvDonationNumber = null;

    // Detaching the listener drops the reference it holds to the activity.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
