/*
 * Binds a TeaBabyActivity's views and click handling, then undoes both in unbind. The constructor
 * looks up each required view under the given source root and stores six of them as typed fields
 * on the target. It attaches one click listener to each of seven containers, and every listener
 * forwards to the target's single allOnClick method. A private reference to each clickable view is
 * kept only so unbind can detach its listener later. The constructor must run on the UI thread
 * before the activity touches these fields, and unbind may succeed only once.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class TeaBabyActivity_ViewBinding<T extends TeaBabyActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back-button container only so unbind can remove its listener; each of the other six
   * view fields below plays the same role for its own container.
   */
  private View view2131755509;

  private View view2131755511;

  private View view2131755514;

  private View view2131755292;

  private View view2131755512;

  private View view2131755513;

  private View view2131755357;

  @UiThread
  public TeaBabyActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of another class makes the lookup throw, and the quoted description
    // names the field in the error message.
    target.rLayout = Utils.findRequiredViewAsType(source, R.id.rLayout, "field 'rLayout'", RelativeLayout.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvNameLevel = Utils.findRequiredViewAsType(source, R.id.tv_name_level, "field 'tvNameLevel'", TextView.class);
    target.tvTeaQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tea_quantity, "field 'tvTeaQuantity'", TextView.class);
    target.imgTeababyBg = Utils.findRequiredViewAsType(source, R.id.img_teababy_bg, "field 'imgTeababyBg'", ImageView.class);
    target.imgBabyGril = Utils.findRequiredViewAsType(source, R.id.img_baby_gril, "field 'imgBabyGril'", ImageView.class);
    // All seven clickable containers pass the clicked view to the same allOnClick, so the activity
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_btn_back, "method 'allOnClick'");
    view2131755509 = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has been
    // handled, so a double tap reaches allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wealth_records, "method 'allOnClick'");
    view2131755511 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_baby_charity, "method 'allOnClick'");
    view2131755514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_garden, "method 'allOnClick'");
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_baby_base, "method 'allOnClick'");
    view2131755512 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_wallet, "method 'allOnClick'");
    view2131755513 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_activity, "method 'allOnClick'");
    view2131755357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  /**
   * Steps run in a fixed order: check that the binding is still live, null the target's fields,
   * detach every listener, then drop the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After a successful unbind, target is null, so a second call throws rather than silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rLayout = null;
    target.imgAvatar = null;
    target.tvNameLevel = null;
    target.tvTeaQuantity = null;
    target.imgTeababyBg = null;
    target.imgBabyGril = null;

    // Removing the listener releases the anonymous class that captures target, so the view no
    // longer holds a path back to the activity.
    view2131755509.setOnClickListener(null);
    view2131755509 = null;
    view2131755511.setOnClickListener(null);
    view2131755511 = null;
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755512.setOnClickListener(null);
    view2131755512 = null;
    view2131755513.setOnClickListener(null);
    view2131755513 = null;
    view2131755357.setOnClickListener(null);
    view2131755357 = null;

    // Cleared last, so the state check at the top can treat a null target as already unbound.
    this.target = null;
  }
}
