/*
 * Binds the channel application form: seven views go into the activity's fields, and three
 * clickable views forward debounced taps to the activity's allOnClick. The region view is both a
 * field and a click source, so it is looked up once, cast, and kept here for unbind. unbind nulls
 * all seven fields, then detaches the three listeners, and throws if called twice.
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

/**
 * Binds ApplyForChannelActivity's form fields, and routes back, region and submit clicks to
 * allOnClick.
 */
public class ApplyForChannelActivity_ViewBinding<T extends ApplyForChannelActivity> implements Unbinder {
  protected T target;

  /**
   * Same view object as target.tvRegion; held separately because unbind nulls the target field
   * before detaching this listener.
   */
  private View viewTvRegion;

  private View viewImgBtnBack;

  private View viewTvSubmit;

  @UiThread
  public ApplyForChannelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One findRequiredView serves both the field and the listener; castView then checks that the
    // view is a TextView and throws with the field name if not.
    view = Utils.findRequiredView(source, R.id.tv_region, "field 'tvRegion' and method 'allOnClick'");
    target.tvRegion = Utils.castView(view, R.id.tv_region, "field 'tvRegion'", TextView.class);
    viewTvRegion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.etDetailsAddress = Utils.findRequiredViewAsType(source, R.id.et_details_address, "field 'etDetailsAddress'", EditText.class);
    target.edtSuggest = Utils.findRequiredViewAsType(source, R.id.edt_suggest, "field 'edtSuggest'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The back and submit views have no target field, so only these references keep them for
    // unbind.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    viewImgBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'allOnClick'");
    viewTvSubmit = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etName = null;
    target.etPhone = null;
    target.tvRegion = null;
    target.etDetailsAddress = null;
    target.edtSuggest = null;
    target.tvNumber = null;
    target.tvTitle = null;

    // Removing the listeners drops the views' references to the activity held through each
    // anonymous listener's captured target.
    viewTvRegion.setOnClickListener(null);
    viewTvRegion = null;
    viewImgBtnBack.setOnClickListener(null);
    viewImgBtnBack = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;

    this.target = null;
  }
}
