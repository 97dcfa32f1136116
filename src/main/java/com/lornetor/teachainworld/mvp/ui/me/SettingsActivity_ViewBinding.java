/*
 * Binds SettingsActivity to its view tree. The constructor looks up each view by id in source and
 * stores seven of them in the activity's fields. It also puts a debouncing click listener on eight
 * views, and every one of these listeners calls the activity's allOnClick with the clicked view.
 * unbind reverses this by clearing those fields, removing each listener and dropping its own
 * reference to the activity, and it may be called only once per instance.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * T lets the same binding serve SettingsActivity or a subclass of it, and the activity's fields
 * are written directly, so they must be visible from this package.
 */
public class SettingsActivity_ViewBinding<T extends SettingsActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is null after unbind, which is how a second
   * unbind is detected.
   */
  protected T target;

  /**
   * Each *View field keeps the exact view a listener was put on, so unbind can remove that
   * listener even after the activity's own field is nulled; six of the eight have no activity
   * field at all.
   */
  private View llShenfenView;

  private View swithButtonView;

  private View imgBtnBackView;

  private View llMyAvatarView;

  private View llPayPasswordView;

  private View llModifyPasswordView;

  private View llMyShippingAddressView;

  private View tvBtnExitView;

  /**
   * Must run on the main thread with source already holding these ids; findRequiredView throws
   * IllegalStateException naming the quoted field or method if an id is missing, and the cast
   * helpers throw if the view has another type.
   */
  @UiThread
  public SettingsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // the same instance keeps the listener.
    view = Utils.findRequiredView(source, R.id.ll_shenfen, "field 'llShenfen' and method 'allOnClick'");
    target.llShenfen = Utils.castView(view, R.id.ll_shenfen, "field 'llShenfen'", LinearLayout.class);
    llShenfenView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap calls allOnClick once; the listener captures target, which is why
    // unbind has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tv_certification, "field 'tvCertification'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    // Clicks on the switch go to allOnClick like the other rows, with the SwitchButton as the
    // view, not to a separate handler.
    view = Utils.findRequiredView(source, R.id.swith_button, "field 'swithButton' and method 'allOnClick'");
    target.swithButton = Utils.castView(view, R.id.swith_button, "field 'swithButton'", SwitchButton.class);
    swithButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    // From here on the ids are click targets only, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_avatar, "method 'allOnClick'");
    llMyAvatarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_pay_password, "method 'allOnClick'");
    llPayPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "method 'allOnClick'");
    llModifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_shipping_address, "method 'allOnClick'");
    llMyShippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_exit, "method 'allOnClick'");
    tvBtnExitView = view;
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
    // A second call fails here instead of hitting a null *View field further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields stops it keeping the view tree reachable after unbinding.
    target.imgAvatar = null;
    target.llShenfen = null;
    target.tvUserName = null;
    target.tvCertification = null;
    target.tvAlipayAccount = null;
    target.swithButton = null;
    target.tvVersionName = null;

    // Each listener is detached before its reference is dropped, since the listener holds the
    // activity and a view kept elsewhere would otherwise keep it alive.
    llShenfenView.setOnClickListener(null);
    llShenfenView = null;
    swithButtonView.setOnClickListener(null);
    swithButtonView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    llMyAvatarView.setOnClickListener(null);
    llMyAvatarView = null;
    llPayPasswordView.setOnClickListener(null);
    llPayPasswordView = null;
    llModifyPasswordView.setOnClickListener(null);
    llModifyPasswordView = null;
    llMyShippingAddressView.setOnClickListener(null);
    llMyShippingAddressView = null;
    tvBtnExitView.setOnClickListener(null);
    tvBtnExitView = null;

    // Cleared last, so the null check at the top marks this binding as spent.
    this.target = null;
  }
}
