/*
 * Wires RegisterActivity's layout to its fields and click handler. The constructor finds each
 * required view under the given root, casts it to the field's type and stores it in the target.
 * For the five clickable views it also installs a debouncing listener that forwards to allOnclick.
 * unbind reverses all of this and may run only once; a second call throws IllegalStateException.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Activity being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These five fields hold the clickable views only so unbind can detach their listeners. The
   * first three (tvLogin, tvBtnRegister, btnGetcode) are also stored in the target. The last two
   * (back button and agreement link) are stored only here.
   */
  private View view2131755376;

  private View view2131755375;

  private View view2131755316;

  private View view2131755225;

  private View view2131755481;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks the id, so a missing
    // view surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'allOnclick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    view2131755376 = view;
    // The debouncing listener ignores a click that comes right after an earlier one. A quick
    // double tap therefore reaches allOnclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
    // Views without a click handler are looked up and cast in a single call.
    target.ckServer = Utils.findRequiredViewAsType(source, R.id.ck_server, "field 'ckServer'", CheckBox.class);
    target.etRegisterUsername = Utils.findRequiredViewAsType(source, R.id.et_register_username, "field 'etRegisterUsername'", EditText.class);
    target.etRegisterPassword = Utils.findRequiredViewAsType(source, R.id.et_register_password, "field 'etRegisterPassword'", EditText.class);
    target.etRegisterConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_register_confirm_password, "field 'etRegisterConfirmPassword'", EditText.class);
    target.etMessageCode = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'etMessageCode'", EditText.class);
    target.llInvitationCode = Utils.findRequiredViewAsType(source, R.id.ll_invitation_code, "field 'llInvitationCode'", LinearLayout.class);
    target.etInviteCode = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'etInviteCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_register, "field 'tvBtnRegister' and method 'allOnclick'");
    target.tvBtnRegister = Utils.castView(view, R.id.tv_btn_register, "field 'tvBtnRegister'", TextView.class);
    view2131755375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'allOnclick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    view2131755316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
    target.tvVersioncode = Utils.findRequiredViewAsType(source, R.id.tv_versioncode, "field 'tvVersioncode'", TextView.class);
    // The back button and the agreement link have no field in the activity. They are looked up
    // only to attach their listeners.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnclick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_agreement, "method 'allOnclick'");
    view2131755481 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after the target was cleared, throws here before anything is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields lets the activity's views be released.
    target.tvLogin = null;
    target.ckServer = null;
    target.etRegisterUsername = null;
    target.etRegisterPassword = null;
    target.etRegisterConfirmPassword = null;
    target.etMessageCode = null;
    target.llInvitationCode = null;
    target.etInviteCode = null;
    target.tvBtnRegister = null;
    target.btnGetcode = null;
    target.tvVersioncode = null;

    // Detaching the listeners stops later clicks from reaching the activity. This needs the views
    // kept in this class, since the target fields are already null and two of the views never had
    // one.
    view2131755376.setOnClickListener(null);
    view2131755376 = null;
    view2131755375.setOnClickListener(null);
    view2131755375 = null;
    view2131755316.setOnClickListener(null);
    view2131755316 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755481.setOnClickListener(null);
    view2131755481 = null;

    // Setting this to null arms the guard at the top of unbind.
    this.target = null;
  }
}
