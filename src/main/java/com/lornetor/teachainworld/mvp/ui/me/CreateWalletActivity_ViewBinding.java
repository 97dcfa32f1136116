/*
 * Binds CreateWalletActivity's views. Five text views become plain fields, the create-wallet and
 * get-code buttons are both stored in fields and given click listeners, and the back button only
 * gets a listener. Each listener forwards to the activity's allOnClick, which dispatches by view
 * id. unbind reverses all of it, nulling the activity's fields and removing the listeners.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class CreateWalletActivity_ViewBinding<T extends CreateWalletActivity> implements Unbinder {
  protected T target;

  /**
   * Kept here, apart from the activity's field, so unbind can still reach the view to clear its
   * listener after the activity field is nulled.
   */
  private View tvCreateWalletView;

  private View btnGetcodeView;

  private View imgBtnBackView;

  @UiThread
  public CreateWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout change surfaces at bind time rather than later.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvAlipayName = Utils.findRequiredViewAsType(source, R.id.tv_alipay_name, "field 'tvAlipayName'", TextView.class);
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edt_code, "field 'edtCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_create_wallet, "field 'tvCreateWallet' and method 'allOnClick'");
    target.tvCreateWallet = Utils.castView(view, R.id.tv_create_wallet, "field 'tvCreateWallet'", TextView.class);
    tvCreateWalletView = view;
    // DebouncingOnClickListener drops further taps until a reset it posts to the main thread has
    // run, so a quick double tap calls allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'allOnClick'");
    target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
    btnGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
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
    // A local copy lets the activity's fields be cleared first, with this.target set to null only
    // at the end.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserName = null;
    target.tvPhoneNumber = null;
    target.tvAlipayName = null;
    target.tvAlipayAccount = null;
    target.edtCode = null;
    target.tvCreateWallet = null;
    target.btnGetcode = null;

    tvCreateWalletView.setOnClickListener(null);
    tvCreateWalletView = null;
    btnGetcodeView.setOnClickListener(null);
    btnGetcodeView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;

    this.target = null;
  }
}
