/*
 * Connects CreateWalletSuccessActivity's address text view as a field and routes taps on the back
 * button and the wallet-entrance view to allOnClick. unbind clears the field and both listeners,
 * and throws if called again.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class CreateWalletSuccessActivity_ViewBinding<T extends CreateWalletSuccessActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can detach this listener; the activity has no field for this view.
   */
  private View imgBtnBackView;

  private View tvEntranceWalletView;

  @UiThread
  public CreateWalletSuccessActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if tv_wallet_address is missing or is not a TextView.
    target.tvWalletAddress = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvWalletAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_entrance_wallet, "method 'allOnClick'");
    tvEntranceWalletView = view;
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
    // A null target means unbind already ran, and clearing twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWalletAddress = null;

    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    tvEntranceWalletView.setOnClickListener(null);
    tvEntranceWalletView = null;

    this.target = null;
  }
}
