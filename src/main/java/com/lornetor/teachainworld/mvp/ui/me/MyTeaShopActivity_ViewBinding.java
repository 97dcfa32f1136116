/*
 * Binds MyTeaShopActivity to its layout. The constructor looks up seven views by id and stores
 * them into the activity's fields. It then attaches debounced listeners to the back image, the
 * shop-details row and the order-management row, each forwarding to allOnClick. The activity keeps
 * no fields for those clickable views, so they are held here so that unbind can remove their
 * listeners. unbind nulls the seven fields, detaches the listeners and clears target; a second
 * call throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class MyTeaShopActivity_ViewBinding<T extends MyTeaShopActivity> implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on that.
   */
  protected T target;

  private View imgBtnBackView;

  /**
   * Only the listener refers to this row; the activity holds no field for it.
   */
  private View rlShopDetailsView;

  private View llOrderManagementView;

  @UiThread
  public MyTeaShopActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.llShopDetails = Utils.findRequiredViewAsType(source, R.id.ll_shop_details, "field 'llShopDetails'", LinearLayout.class);
    target.tvIsGone = Utils.findRequiredViewAsType(source, R.id.tv_is_gone, "field 'tvIsGone'", TextView.class);
    // The id is recyclerview in lower case while the field is recyclerView; the lookup must use
    // the id exactly as the layout declares it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvBusinessScope = Utils.findRequiredViewAsType(source, R.id.tv_businessScope, "field 'tvBusinessScope'", TextView.class);
    target.rlNoData = Utils.findRequiredViewAsType(source, R.id.rl_no_data, "field 'rlNoData'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    // The debounced listener ignores repeat clicks until it re-enables itself on a posted
    // runnable, so a fast double tap on back calls allOnClick, and therefore finish, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shop_details, "method 'allOnClick'");
    rlShopDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // Like the other rows, this view reaches the activity only through allOnClick, which tells the
    // rows apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_order_management, "method 'allOnClick'");
    llOrderManagementView = view;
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
    // unbind ends by nulling this.target, so calling it twice fails here instead of acting on null
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llShopDetails = null;
    target.tvIsGone = null;
    target.recyclerView = null;
    target.imgAvatar = null;
    target.tvShopName = null;
    target.tvBusinessScope = null;
    target.rlNoData = null;

    // Each anonymous listener captures target, so the listeners are cleared to stop the views from
    // keeping the activity reachable.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    rlShopDetailsView.setOnClickListener(null);
    rlShopDetailsView = null;
    llOrderManagementView.setOnClickListener(null);
    llOrderManagementView = null;

    this.target = null;
  }
}
