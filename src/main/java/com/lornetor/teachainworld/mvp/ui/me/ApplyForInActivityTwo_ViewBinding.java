/*
 * Binds ApplyForInActivityTwo to its layout and undoes that binding. The constructor looks up each
 * widget with Utils.findRequiredViewAsType, which throws if the id is missing from the layout or
 * the view has another type, so the layout must hold all seven views. The back and next-step views
 * get click listeners that forward to target.allOnClick. They are kept in fields so that unbind
 * can remove those listeners later. unbind is meant to run once: it clears the fields and
 * listeners and then nulls target, and a second call throws IllegalStateException.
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

public class ApplyForInActivityTwo_ViewBinding<T extends ApplyForInActivityTwo> implements Unbinder {
  /**
   * target is set to null when unbinding finishes, and a second unbind checks that null to detect
   * the repeat.
   */
  protected T target;

  /**
   * These hold the two clickable views only so that unbind can detach their listeners. Neither is
   * a field on the target.
   */
  private View view2131755225;

  private View view2131755254;

  @UiThread
  public ApplyForInActivityTwo_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgState = Utils.findRequiredViewAsType(source, R.id.bg_state, "field 'bgState'", ImageView.class);
    target.etShopName = Utils.findRequiredViewAsType(source, R.id.et_shop_name, "field 'etShopName'", EditText.class);
    target.etProposer = Utils.findRequiredViewAsType(source, R.id.et_proposer, "field 'etProposer'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.edtScope = Utils.findRequiredViewAsType(source, R.id.edt_scope, "field 'edtScope'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has finished
    // being handled. Because of that, a fast double tap on next step reaches allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "method 'allOnClick'");
    view2131755254 = view;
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
    // This guard makes a repeated unbind fail loudly instead of dereferencing views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgState = null;
    target.etShopName = null;
    target.etProposer = null;
    target.etPhone = null;
    target.etAddress = null;
    target.edtScope = null;
    target.tvNumber = null;

    // Removing the listeners releases the anonymous classes that capture target, so the views no
    // longer reference the activity.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755254.setOnClickListener(null);
    view2131755254 = null;

    // Nulling target last is what marks the bindings as cleared.
    this.target = null;
  }
}
