/*
 * Connects ActivitysDetailActivity to its layout. The constructor finds each view by id, checks
 * its type, stores it in the activity's fields and attaches click listeners that call allOnClick.
 * unbind reverses all of this: it clears the activity's fields, removes the three listeners and
 * drops the target. Views and listeners then no longer hold the activity. Each instance can be
 * unbound only once.
 */
package com.lornetor.teachainworld.mvp.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.common.X5WebView;

public class ActivitysDetailActivity_ViewBinding<T extends ActivitysDetailActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled at the end of unbind; null means the binding has been
   * cleared.
   */
  protected T target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners. img_btn_back has no
   * field in the activity, so imgBtnBackView is the only reference to it.
   */
  private View tvUploadImgView;

  private View tvStateView;

  private View imgBtnBackView;

  @UiThread
  public ActivitysDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has another type. A layout that does not match the activity therefore fails here, at bind
    // time.
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.tvStateTime = Utils.findRequiredViewAsType(source, R.id.tv_state_time, "field 'tvStateTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvMaxNumber = Utils.findRequiredViewAsType(source, R.id.tv_max_number, "field 'tvMaxNumber'", TextView.class);
    target.tvNowNumber = Utils.findRequiredViewAsType(source, R.id.tv_now_number, "field 'tvNowNumber'", TextView.class);
    target.tvReward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tvReward'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    View view;
    // A view that is both a field and a click target is looked up once as a plain View. It is then
    // cast for the field, and its listener is attached to the same reference.
    view = Utils.findRequiredView(source, R.id.tv_upload_img, "field 'tvUploadImg' and method 'allOnClick'");
    target.tvUploadImg = Utils.castView(view, R.id.tv_upload_img, "field 'tvUploadImg'", TextView.class);
    tvUploadImgView = view;
    // DebouncingOnClickListener ignores further clicks on any view bound this way until the main
    // thread has handled the first, so a fast double tap runs allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tvState' and method 'allOnClick'");
    target.tvState = Utils.castView(view, R.id.tv_state, "field 'tvState'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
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
    // A second call to unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvActivityName = null;
    target.tvStateTime = null;
    target.tvEndTime = null;
    target.tvMaxNumber = null;
    target.tvNowNumber = null;
    target.tvReward = null;
    target.webView = null;
    target.tvUploadImg = null;
    target.tvState = null;

    // Each listener captures the activity, so it is removed before the view reference is dropped.
    // Otherwise a view that outlives the screen would keep the activity reachable.
    tvUploadImgView.setOnClickListener(null);
    tvUploadImgView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;

    // target is cleared last, so the null check at the top catches any repeated call.
    this.target = null;
  }
}
