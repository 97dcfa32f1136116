/*
 * Binds the four form views of a MyFeedBackActivity and routes clicks on the back button, the
 * my-feedback link, the feedback-type row and the commit button to the activity's allOnClick. The
 * constructor keeps each clickable view in a private field so unbind can detach its listener.
 * unbind then nulls the target's fields and the target itself, and a second call throws.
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

public class MyFeedBackActivity_ViewBinding<T extends MyFeedBackActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clicked view until unbind; none of them is exposed to the
   * activity.
   */
  private View view2131755225;

  private View view2131755426;

  private View view2131755359;

  private View view2131755242;

  @UiThread
  public MyFeedBackActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Throws at once if the id is missing or the view has another type, so the form fields are
    // never null after binding.
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
    target.edtFeenback = Utils.findRequiredViewAsType(source, R.id.edt_feenback, "field 'edtFeenback'", EditText.class);
    target.edtContact = Utils.findRequiredViewAsType(source, R.id.edt_contact, "field 'edtContact'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    // One local is reused for all four click targets; each view is copied into its own field
    // before the next lookup replaces it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // Debounced, so a rapid second tap before the first is dispatched is dropped; this matters for
    // tv_commit, where a double save would otherwise be possible.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_feedback, "method 'allOnClick'");
    view2131755426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_feedback_type, "method 'allOnClick'");
    view2131755359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'allOnClick'");
    view2131755242 = view;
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
    // Rejects a second unbind, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFeedbackType = null;
    target.edtFeenback = null;
    target.edtContact = null;
    target.tvNumber = null;

    // Listeners are removed before the references are dropped, so no view keeps the activity
    // reachable.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755426.setOnClickListener(null);
    view2131755426 = null;
    view2131755359.setOnClickListener(null);
    view2131755359 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;

    this.target = null;
  }
}
