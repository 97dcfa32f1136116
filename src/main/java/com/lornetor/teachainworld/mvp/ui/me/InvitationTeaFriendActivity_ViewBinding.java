/*
 * Connects InvitationTeaFriendActivity to its layout. The constructor stores tvInviteCode,
 * imgQrCode and llPosters in the activity by id. It also attaches a listener to two views,
 * img_btn_back and ll_share, both calling allOnClick. unbind reverses this once: it clears the
 * three fields and both listeners, and a second call throws.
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

public class InvitationTeaFriendActivity_ViewBinding<T extends InvitationTeaFriendActivity> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept only so unbind can detach their listeners.
   */
  private View view2131755225;

  private View view2131755387;

  @UiThread
  public InvitationTeaFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type.
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
    target.llPosters = Utils.findRequiredViewAsType(source, R.id.ll_posters, "field 'llPosters'", LinearLayout.class);
    View view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // Both listeners forward to the same allOnClick, which has to tell the two views apart by id;
    // debouncing drops a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.allOnClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "method 'allOnClick'");
    view2131755387 = view;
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
    // target is nulled at the end of unbind, so a repeat call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvInviteCode = null;
    target.imgQrCode = null;
    target.llPosters = null;

    // Detaching the listeners drops the references to the activity held by the anonymous classes.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755387.setOnClickListener(null);
    view2131755387 = null;

    this.target = null;
  }
}
