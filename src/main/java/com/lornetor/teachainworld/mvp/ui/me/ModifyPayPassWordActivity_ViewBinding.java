/*
 * ButterKnife binding for ModifyPayPassWordActivity: it fills the row, label and input fields and
 * sends clicks on back and save to allOnClick. The constructor does every lookup against the
 * source view at once. unbind clears every field and listener it set and marks the instance spent.
 * Both listeners call the same handler, which tells the buttons apart by view id.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class ModifyPayPassWordActivity_ViewBinding<T extends ModifyPayPassWordActivity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind call sees this and throws.
   */
  protected T target;

  /**
   * Kept only so unbind can remove its listener; the activity binds no field for the back button.
   */
  private View backButtonView;

  private View saveButtonView;

  @UiThread
  public ModifyPayPassWordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type, so the layout must include all
    // six views, even the old-password row that initView may set to GONE.
    target.llOldPayPassword = Utils.findRequiredViewAsType(source, R.id.ll_old_pay_password, "field 'llOldPayPassword'", LinearLayout.class);
    target.tvNewPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_new_pay_password, "field 'tvNewPayPassword'", TextView.class);
    target.etOldPayPassword = Utils.findRequiredViewAsType(source, R.id.et_old_pay_password, "field 'etOldPayPassword'", EditText.class);
    target.etNewPayPassword = Utils.findRequiredViewAsType(source, R.id.et_new_pay_password, "field 'etNewPayPassword'", EditText.class);
    target.tvConfirmPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_confirm_pay_password, "field 'tvConfirmPayPassword'", TextView.class);
    target.etConfirmPayPassword = Utils.findRequiredViewAsType(source, R.id.et_confirm_pay_password, "field 'etConfirmPayPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    backButtonView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks, so one quick double tap
    // on save does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_save, "method 'allOnClick'");
    saveButtonView = view;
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
    // A second call to unbind throws here rather than working on fields it has already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this, the activity's bound fields are null, so initView or allOnClick must not touch
    // them once unbind has run.
    target.llOldPayPassword = null;
    target.tvNewPayPassword = null;
    target.etOldPayPassword = null;
    target.etNewPayPassword = null;
    target.tvConfirmPayPassword = null;
    target.etConfirmPayPassword = null;

    // Removing the listeners drops their references to target, so the views no longer hold the
    // activity.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    this.target = null;
  }
}
