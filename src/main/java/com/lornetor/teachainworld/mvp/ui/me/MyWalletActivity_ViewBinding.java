/*
 * Connects MyWalletActivity to its layout. The constructor finds ten views by id and writes them
 * into the activity's fields. It then attaches a click listener to eighteen views, and each
 * listener forwards to the activity's allOnClick. Every clickable view is also kept in a field of
 * its own so unbind can later detach its listener. unbind clears the activity's fields, the
 * listeners and the stored views, then nulls target, so a second call throws.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * The code is generic in T so it also accepts a subclass of MyWalletActivity. It uses only fields
 * and methods that MyWalletActivity itself declares.
 */
public class MyWalletActivity_ViewBinding<T extends MyWalletActivity> implements Unbinder {
  /**
   * Non-null from the constructor until unbind. unbind relies on null here to detect that it has
   * already run.
   */
  protected T target;

  /**
   * Each View field from here down holds one clickable view, so unbind can remove that view's
   * listener. The constructor's assignments show which id each field holds.
   */
  private View view2131755225;

  private View view2131755445;

  private View view2131755446;

  private View view2131755448;

  private View view2131755450;

  private View view2131755451;

  private View view2131755452;

  private View view2131755453;

  private View view2131755454;

  private View view2131755455;

  private View view2131755456;

  private View view2131755457;

  private View view2131755459;

  private View view2131755461;

  private View view2131755462;

  private View view2131755463;

  private View view2131755465;

  private View view2131755467;

  /**
   * As the annotation states, this must run on the UI thread, because it reads views and installs
   * listeners on them. source is the root searched for every id.
   */
  @UiThread
  public MyWalletActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused as a scratch variable for each clickable lookup before being copied into that
    // view's own field.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and puts the quoted field name in the message. A mismatched layout therefore fails here
    // instead of leaving a null field.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvWalletAddress = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvWalletAddress'", TextView.class);
    target.tvTeaGarden = Utils.findRequiredViewAsType(source, R.id.tv_tea_garden, "field 'tvTeaGarden'", TextView.class);
    target.tvTeaQuantity = Utils.findRequiredViewAsType(source, R.id.tv_tea_quantity, "field 'tvTeaQuantity'", TextView.class);
    target.tvTeaTree = Utils.findRequiredViewAsType(source, R.id.tv_tea_tree, "field 'tvTeaTree'", TextView.class);
    target.tvTeaTicket = Utils.findRequiredViewAsType(source, R.id.tv_tea_ticket, "field 'tvTeaTicket'", TextView.class);
    target.imgSellNotPaying = Utils.findRequiredViewAsType(source, R.id.img_sell_not_paying, "field 'imgSellNotPaying'", ImageView.class);
    target.imgSellCollection = Utils.findRequiredViewAsType(source, R.id.img_sell_collection, "field 'imgSellCollection'", ImageView.class);
    target.imgBuyWaitRemittance = Utils.findRequiredViewAsType(source, R.id.img_buy_wait_remittance, "field 'imgBuyWaitRemittance'", ImageView.class);
    target.imgBuyNotReceivePayment = Utils.findRequiredViewAsType(source, R.id.img_buy_not_receive_payment, "field 'imgBuyNotReceivePayment'", ImageView.class);
    // Clickable views are looked up with findRequiredView, since only their click matters and not
    // their class. The quoted method name appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    // DebouncingOnClickListener ignores clicks on any debouncing listener until a reset it posts
    // to the main thread has run. A quick double tap therefore reaches allOnClick once. p0 is the
    // clicked view, and allOnClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // The same lookup, store and forward pattern repeats for the remaining seventeen clickable
    // views. All routing therefore stays in the single switch in MyWalletActivity.
    view = Utils.findRequiredView(source, R.id.ll_my_tea_garden, "method 'allOnClick'");
    view2131755445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_amount_of_tea, "method 'allOnClick'");
    view2131755446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tea_tree, "method 'allOnClick'");
    view2131755448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_tea_ticket, "method 'allOnClick'");
    view2131755450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_trading_floor, "method 'allOnClick'");
    view2131755451 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // For the four rows from here through ll_buy_ticket, allOnClick calls the presenter rather
    // than starting an activity.
    view = Utils.findRequiredView(source, R.id.ll_tree_transfer, "method 'allOnClick'");
    view2131755452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_tree_conversion, "method 'allOnClick'");
    view2131755453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_amount_conversion, "method 'allOnClick'");
    view2131755454 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_ticket, "method 'allOnClick'");
    view2131755455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell_btn_all, "method 'allOnClick'");
    view2131755456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_not_paying, "method 'allOnClick'");
    view2131755457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_collection, "method 'allOnClick'");
    view2131755459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sell_accomplish, "method 'allOnClick'");
    view2131755461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_btn_all, "method 'allOnClick'");
    view2131755462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_wait_remittance, "method 'allOnClick'");
    view2131755463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_not_receive_payment, "method 'allOnClick'");
    view2131755465 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_accomplish, "method 'allOnClick'");
    view2131755467 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy is used so the check and every write below work on the same reference. A null
    // target means unbind already ran, so a repeat call becomes an IllegalStateException.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields lets those views be released even if the activity object
    // lives on. The IView accessors return null from here on.
    target.tvUserName = null;
    target.tvWalletAddress = null;
    target.tvTeaGarden = null;
    target.tvTeaQuantity = null;
    target.tvTeaTree = null;
    target.tvTeaTicket = null;
    target.imgSellNotPaying = null;
    target.imgSellCollection = null;
    target.imgBuyWaitRemittance = null;
    target.imgBuyNotReceivePayment = null;

    // Each listener is removed before its field is cleared. The anonymous listener holds target,
    // so leaving it on the view would keep the activity reachable from that view.
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755445.setOnClickListener(null);
    view2131755445 = null;
    view2131755446.setOnClickListener(null);
    view2131755446 = null;
    view2131755448.setOnClickListener(null);
    view2131755448 = null;
    view2131755450.setOnClickListener(null);
    view2131755450 = null;
    view2131755451.setOnClickListener(null);
    view2131755451 = null;
    view2131755452.setOnClickListener(null);
    view2131755452 = null;
    view2131755453.setOnClickListener(null);
    view2131755453 = null;
    view2131755454.setOnClickListener(null);
    view2131755454 = null;
    view2131755455.setOnClickListener(null);
    view2131755455 = null;
    view2131755456.setOnClickListener(null);
    view2131755456 = null;
    view2131755457.setOnClickListener(null);
    view2131755457 = null;
    view2131755459.setOnClickListener(null);
    view2131755459 = null;
    view2131755461.setOnClickListener(null);
    view2131755461 = null;
    view2131755462.setOnClickListener(null);
    view2131755462 = null;
    view2131755463.setOnClickListener(null);
    view2131755463 = null;
    view2131755465.setOnClickListener(null);
    view2131755465 = null;
    view2131755467.setOnClickListener(null);
    view2131755467 = null;

    // Cleared last, so a later unbind call fails the check at the top.
    this.target = null;
  }
}
