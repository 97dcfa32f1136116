/*
 * Connects TeaShopDetailsActivity to its inflated layout. The constructor looks up each required
 * view by resource ID and stores it in the activity's fields. It also attaches debounced click
 * listeners to the save text, the back button and the avatar row, and each of these forwards to
 * the activity's allOnClick. unbind reverses all of this and may run only once, after the
 * constructor.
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

public class TeaShopDetailsActivity_ViewBinding<T extends TeaShopDetailsActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null value to detect a second call.
   */
  protected T target;

  /**
   * These three listener views are kept only so unbind can detach their listeners; tv_save is the
   * only one also stored on the activity.
   */
  private View tvSaveView;

  private View imgBtnBackView;

  private View llShopAvatarView;

  @UiThread
  public TeaShopDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the ID is missing from
    // source or the view has another type, so a layout change fails here instead of later with a
    // null.
    target.imgShopAvatar = Utils.findRequiredViewAsType(source, R.id.img_shop_avatar, "field 'imgShopAvatar'", ImageView.class);
    target.tvShopAccount = Utils.findRequiredViewAsType(source, R.id.tv_shop_account, "field 'tvShopAccount'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.etBusinessScope = Utils.findRequiredViewAsType(source, R.id.et_business_scope, "field 'etBusinessScope'", EditText.class);
    target.etProposer = Utils.findRequiredViewAsType(source, R.id.et_proposer, "field 'etProposer'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // One lookup serves both the tvSave field and its listener, which is why the message names
    // both uses.
    View view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'allOnClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // DebouncingOnClickListener stops rapid repeated taps from each reaching allOnClick, so a
    // double tap on save is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The back button has no field on the activity; only its listener is bound.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_avatar, "method 'allOnClick'");
    llShopAvatarView = view;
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
    // A repeated unbind throws, because the first call ended by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgShopAvatar = null;
    target.tvShopAccount = null;
    target.tvShopName = null;
    target.etBusinessScope = null;
    target.etProposer = null;
    target.etPhone = null;
    target.tvSave = null;

    // Removing the listeners drops the anonymous classes, each of which holds the activity through
    // the captured target.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    llShopAvatarView.setOnClickListener(null);
    llShopAvatarView = null;

    this.target = null;
  }
}
