/*
 * Binds the withdrawal screen's views and clicks onto its activity. The constructor looks up four
 * views by id and writes them into the target's fields. It then routes taps on the back button,
 * the withdraw-all text and the withdraw button to the target's single allOnClick handler. unbind
 * reverses this: it nulls the target's fields, detaches the listeners and drops its own
 * references, and it may run only once per binding.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class WithDeawalActivity_ViewBinding<T extends WithDeawalActivity> implements Unbinder {
  /**
   * Cleared by unbind; a null value here marks the binding as already released.
   */
  protected T target;

  /**
   * These views are kept only so unbind can detach their click listeners later.
   */
  private View imgBtnBackView;

  private View tvAllWithdrawalView;

  private View tvBtnWithdrawalView;

  @UiThread
  public WithDeawalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class; the quoted string names the field in that error.
    target.tvAlipayAccount = Utils.findRequiredViewAsType(source, R.id.tv_alipay_account, "field 'tvAlipayAccount'", TextView.class);
    target.etAmount = Utils.findRequiredViewAsType(source, R.id.et_amount, "field 'etAmount'", EditText.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap reaches allOnClick once;
    // all three views share that handler, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "method 'allOnClick'");
    tvAllWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_withdrawal, "method 'allOnClick'");
    tvBtnWithdrawalView = view;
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
    // A second unbind call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAlipayAccount = null;
    target.etAmount = null;
    target.tvAccountBalance = null;
    target.tvExplain = null;

    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    tvAllWithdrawalView.setOnClickListener(null);
    tvAllWithdrawalView = null;
    tvBtnWithdrawalView.setOnClickListener(null);
    tvBtnWithdrawalView = null;

    this.target = null;
  }
}
