/*
 * Connects ForgetPasswordActivity to its layout. The constructor finds the four EditText fields
 * and the Button by id and stores them in the activity. It then attaches a listener to each of
 * four views, and every listener calls the same allOnclick. unbind clears every field, detaches
 * all four listeners and marks the binding used, so a second unbind throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class ForgetPasswordActivity_ViewBinding<T extends ForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The four stored views are the clickable ones; they are kept only so unbind can detach their
   * listeners.
   */
  private View view2131755316;

  private View view2131755225;

  private View view2131755375;

  private View view2131755376;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if its id is missing from the layout or the
    // view has another type.
    target.etRegisterUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisterUsername'", EditText.class);
    target.etMessageCode = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'etMessageCode'", EditText.class);
    target.etNewPassword = Utils.findRequiredViewAsType(source, R.id.et_new_password, "field 'etNewPassword'", EditText.class);
    target.etRegisterConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_password, "field 'etRegisterConfirmPassword'", EditText.class);
    // btn_getcode is both a field and a click target, so it is found once as a plain View, cast to
    // Button for the field, and then given the listener.
    View view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'allOnclick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    view2131755316 = view;
    // The debouncing listener ignores a click that follows another too closely, so one quick
    // double tap sends a single request to allOnclick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnclick(clickedView);
      }
    });
    // The local variable is reused for each following lookup; the per-view fields keep each view
    // for unbind.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnclick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_register, "method 'allOnclick'");
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'allOnclick'");
    view2131755376 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnclick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a repeat call stops here with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etRegisterUsername = null;
    target.etMessageCode = null;
    target.etNewPassword = null;
    target.etRegisterConfirmPassword = null;
    target.btnGetcode = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold
    // anonymous classes that point at the activity.
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755376.setOnClickListener(null);
    view2131755376 = null;

    this.target = null;
  }
}
