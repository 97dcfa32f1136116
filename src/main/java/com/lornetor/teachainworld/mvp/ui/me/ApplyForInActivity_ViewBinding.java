/*
 * Binds the first application screen, ApplyForInActivity, to its layout. That screen has five
 * EditText fields for the enterprise data, a business-licence image, a next-step text view and a
 * background image. Three views forward clicks to target.allOnClick: the licence image, next step
 * and back. The licence image and next step are both fields and click targets, so each is found
 * once with findRequiredView and then cast for the field. Every lookup is required, so a layout
 * without one of these ids fails in the constructor. unbind clears the fields, then removes each
 * stored listener, then nulls target; calling it twice throws.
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

public class ApplyForInActivity_ViewBinding<T extends ApplyForInActivity> implements Unbinder {
  protected T target;

  private View view2131755253;

  private View view2131755254;

  private View view2131755225;

  @UiThread
  public ApplyForInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.bgState = Utils.findRequiredViewAsType(source, R.id.bg_state, "field 'bgState'", ImageView.class);
    target.evEnterpriseName = Utils.findRequiredViewAsType(source, R.id.ev_enterprise_name, "field 'evEnterpriseName'", EditText.class);
    target.evEnterpriseRegisteredid = Utils.findRequiredViewAsType(source, R.id.ev_enterprise_registeredid, "field 'evEnterpriseRegisteredid'", EditText.class);
    target.evLegalPerson = Utils.findRequiredViewAsType(source, R.id.ev_legal_person, "field 'evLegalPerson'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
    target.evEnterpriseAddress = Utils.findRequiredViewAsType(source, R.id.ev_enterprise_address, "field 'evEnterpriseAddress'", EditText.class);
    // The description string names both the field and the method, so the exception thrown for a
    // missing view reports both uses of that id.
    view = Utils.findRequiredView(source, R.id.img_business_license, "field 'imgBusinessLicense' and method 'allOnClick'");
    // Utils.castView throws if the view found is not an ImageView. The uncast view is still what
    // receives the click listener below.
    target.imgBusinessLicense = Utils.castView(view, R.id.img_business_license, "field 'imgBusinessLicense'", ImageView.class);
    // The raw view is stored so that unbind can remove its listener even after
    // target.imgBusinessLicense has been nulled.
    view2131755253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next_step, "field 'tvNextStep' and method 'allOnClick'");
    target.tvNextStep = Utils.castView(view, R.id.tv_next_step, "field 'tvNextStep'", TextView.class);
    view2131755254 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The back view has no field on the target; it is bound only to route its click.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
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
    // Once target is null, a repeated unbind stops here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bgState = null;
    target.evEnterpriseName = null;
    target.evEnterpriseRegisteredid = null;
    target.evLegalPerson = null;
    target.evPhone = null;
    target.evEnterpriseAddress = null;
    target.imgBusinessLicense = null;
    target.tvNextStep = null;

    // Each stored view has its listener removed before its reference is dropped, so no listener
    // keeps the target alive.
    view2131755253.setOnClickListener(null);
    view2131755253 = null;
    view2131755254.setOnClickListener(null);
    view2131755254 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
