/*
 * Connects FeedBackDetailsActivity to its layout. The constructor looks up each TextView by id
 * inside the source view and stores it in the matching activity field, then routes clicks on the
 * back button to allOnClick. unbind undoes all of this, clearing the fields and the listener, and
 * may run once per binding.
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

public class FeedBackDetailsActivity_ViewBinding<T extends FeedBackDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back button's listener.
   */
  private View view2131755225;

  @UiThread
  public FeedBackDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if the id is absent or the view has
    // another type, so a layout mismatch fails at bind time instead of as a later null field.
    target.tvFeedbackTime = Utils.findRequiredViewAsType(source, R.id.tv_feedback_time, "field 'tvFeedbackTime'", TextView.class);
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tv_feedback_type, "field 'tvFeedbackType'", TextView.class);
    target.tvFeenbackContent = Utils.findRequiredViewAsType(source, R.id.tv_feenback_content, "field 'tvFeenbackContent'", TextView.class);
    target.tvFeenbackReply = Utils.findRequiredViewAsType(source, R.id.tv_feenback_reply, "field 'tvFeenbackReply'", TextView.class);
    target.tvFeenbackReplyTime = Utils.findRequiredViewAsType(source, R.id.tv_feenback_reply_time, "field 'tvFeenbackReplyTime'", TextView.class);
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap calls allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call reaches this check and throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvFeedbackTime = null;
    target.tvFeedbackType = null;
    target.tvFeenbackContent = null;
    target.tvFeenbackReply = null;
    target.tvFeenbackReplyTime = null;
    target.tvContact = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // button.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
