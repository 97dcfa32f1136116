/*
 * Binds AnnouncementActivity's list field and back-button handler to a root view, and undoes both
 * in unbind. The constructor throws if either id is missing. The back view is kept so that unbind
 * can remove its listener before dropping the target, and a second unbind throws because target is
 * already null.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class AnnouncementActivity_ViewBinding<T extends AnnouncementActivity> implements Unbinder {
  protected T target;

  private View view2131755225;

  @UiThread
  public AnnouncementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.recycleAnnouncement = Utils.findRequiredViewAsType(source, R.id.recycle_announcement, "field 'recycleAnnouncement'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnclick'");
    view2131755225 = view;
    // Clicks pass through a debouncing listener, so a rapid double tap reaches allOnclick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnclick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recycleAnnouncement = null;

    view2131755225.setOnClickListener(null);
    view2131755225 = null;

    this.target = null;
  }
}
