/*
 * Connects TeaPositionGoInActivity's six annotated fields and its allOnClick handler to an
 * inflated layout. The constructor assigns each required view to its field. For
 * tv_select_tea_type, img_btn_back and tv_submit, it also stores the view and sets a
 * DebouncingOnClickListener that forwards to target.allOnClick. unbind reverses all of this and
 * clears target, so a second call throws.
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

public class TeaPositionGoInActivity_ViewBinding<T extends TeaPositionGoInActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the three clicked views so that unbind can detach their listeners.
   */
  private View view2131755526;

  private View view2131755225;

  private View view2131755263;

  /**
   * Runs on the main thread. A missing id or a view of the wrong type raises IllegalStateException
   * here, naming the field in the quoted text.
   */
  @UiThread
  public TeaPositionGoInActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvTeaBrand = Utils.findRequiredViewAsType(source, R.id.tv_tea_brand, "field 'tvTeaBrand'", TextView.class);
    // tv_select_tea_type is looked up once and then cast, so the field and the click listener
    // share one instance.
    view = Utils.findRequiredView(source, R.id.tv_select_tea_type, "field 'tvSelectTeaType' and method 'allOnClick'");
    target.tvSelectTeaType = Utils.castView(view, R.id.tv_select_tea_type, "field 'tvSelectTeaType'", TextView.class);
    view2131755526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.edtSuggest = Utils.findRequiredViewAsType(source, R.id.edt_suggest, "field 'edtSuggest'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // img_btn_back and tv_submit only need listeners; the activity has no field for either one.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'allOnClick'");
    view2131755263 = view;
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
    // Guards against a second unbind, since target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvPhone = null;
    target.tvTeaBrand = null;
    target.tvSelectTeaType = null;
    target.edtSuggest = null;
    target.tvNumber = null;

    // These views were all set by the constructor, so removing their listeners here cannot hit
    // null on the first unbind.
    view2131755526.setOnClickListener(null);
    view2131755526 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755263.setOnClickListener(null);
    view2131755263 = null;

    this.target = null;
  }
}
