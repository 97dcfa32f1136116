/*
 * Connects LoginActivity to its layout. Five views (close, password eye, login, forget-password,
 * register) are both stored in fields and given a listener that calls allOnClick. Three more views
 * (both EditTexts and tvVersioncode) are only stored. unbind clears all eight fields and all five
 * listeners, and may run once per binding.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * Each of the five stored views is one of the clickable views; they are kept only so unbind can
   * remove their listeners.
   */
  private View view2131755392;

  private View view2131755396;

  private View view2131755397;

  private View view2131755398;

  private View view2131755399;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local variable is reused for every clickable lookup; each result is copied into its own
    // field before the next lookup overwrites it.
    View view;
    // A view that is both a field and a click target is found once as a plain View, then cast for
    // the field; the cast throws, naming the field, if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_btn_close, "field 'imgBtnClose' and method 'allOnClick'");
    target.imgBtnClose = Utils.castView(view, R.id.img_btn_close, "field 'imgBtnClose'", ImageView.class);
    view2131755392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
    // These two fields receive no listener, so unbind only needs to null them.
    target.etLoginUsername = Utils.findRequiredViewAsType(source, R.id.et_login_username, "field 'etLoginUsername'", EditText.class);
    target.etLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'etLoginPassword'", EditText.class);
    // The field name ImgEyePassword starts with a capital letter; it is used as is and must match
    // the activity's field.
    view = Utils.findRequiredView(source, R.id.img_eye_password, "field 'ImgEyePassword' and method 'allOnClick'");
    target.ImgEyePassword = Utils.castView(view, R.id.img_eye_password, "field 'ImgEyePassword'", ImageView.class);
    view2131755396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
    // Each listener forwards to the same allOnClick, which tells the views apart by id; debouncing
    // ignores a click that follows another too closely, so a double tap on login sends one
    // request.
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "field 'tvBtnLogin' and method 'allOnClick'");
    target.tvBtnLogin = Utils.castView(view, R.id.tv_btn_login, "field 'tvBtnLogin'", TextView.class);
    view2131755397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'allOnClick'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view2131755398 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'allOnClick'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    view2131755399 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
    // Looked up last but bound the same way as the other plain fields.
    target.tvVersioncode = Utils.findRequiredViewAsType(source, R.id.tv_versioncode, "field 'tvVersioncode'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All eight fields are cleared, including the five that also carry listeners.
    target.imgBtnClose = null;
    target.etLoginUsername = null;
    target.etLoginPassword = null;
    target.ImgEyePassword = null;
    target.tvBtnLogin = null;
    target.tvForgetPassword = null;
    target.tvRegister = null;
    target.tvVersioncode = null;

    // Each listener is removed before its reference is dropped, so the view no longer holds an
    // anonymous class pointing at the activity.
    view2131755392.setOnClickListener(null);
    view2131755392 = null;
    view2131755396.setOnClickListener(null);
    view2131755396 = null;
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755398.setOnClickListener(null);
    view2131755398 = null;
    view2131755399.setOnClickListener(null);
    view2131755399 = null;

    this.target = null;
  }
}
