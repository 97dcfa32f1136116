/*
 * Connects a MeFragment to its inflated layout. The constructor looks up sixteen views by id and
 * stores them in the fragment's fields, then attaches a click listener to nineteen more views,
 * each of which forwards to AllOnclick. Each clickable view is also kept in a private field so
 * that unbind can detach its listener. unbind reverses the constructor: it clears the fragment's
 * fields, removes every listener and drops the target, and a second call then fails. The
 * constructor must run before the fragment reads any bound field.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Generic over T, so a subclass of MeFragment can be bound with the same lookups and listeners.
 */
public class MeFragment_ViewBinding<T extends MeFragment> implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove this listener; each field below does the same for another
   * clickable view.
   */
  private View viewImgBtnSetting;

  private View viewRlCreateWallet;

  private View viewImgBtnMallorders;

  private View viewLlObligation;

  private View viewLlAccountPaid;

  private View viewLlTheGoods;

  private View viewLlComplete;

  private View viewLlExchange;

  private View viewLlMyCommission;

  private View viewTvTeaIsa;

  private View viewLlContactUs;

  private View viewTvMyTeashop;

  private View viewLlTeaFriend;

  private View viewLlCooperation;

  private View viewLlMyBenefit;

  private View viewLlMyActivity;

  private View viewLlMyMessage;

  private View viewLlMyFeedback;

  private View viewLlHelpCenter;

  /**
   * Must run on the main thread, as UiThread declares, because it reads views and sets listeners
   * on them.
   */
  @UiThread
  public MeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException whose message includes the quoted description
    // when the id is missing from the layout or the view has another type. A layout change that
    // drops or retypes one of these ids therefore fails here, at bind time, not later in
    // MeFragment.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.tvTitleMy = Utils.findRequiredViewAsType(source, R.id.tv_title_my, "field 'tvTitleMy'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phonenum, "field 'tvPhoneNum'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.imgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'imgMedal'", ImageView.class);
    target.tvCreateWallet = Utils.findRequiredViewAsType(source, R.id.tv_create_wallet, "field 'tvCreateWallet'", TextView.class);
    target.imgCreateWallet = Utils.findRequiredViewAsType(source, R.id.img_create_wallet, "field 'imgCreateWallet'", ImageView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    target.tvWalletAddress = Utils.findRequiredViewAsType(source, R.id.tv_wallet_address, "field 'tvWalletAddress'", TextView.class);
    // The id img_message_dot goes into the field imgDessageDot. It is the field name, not the id,
    // that must match MeFragment.
    target.imgDessageDot = Utils.findRequiredViewAsType(source, R.id.img_message_dot, "field 'imgDessageDot'", ImageView.class);
    target.imgNotPaying = Utils.findRequiredViewAsType(source, R.id.img_not_paying, "field 'imgNotPaying'", ImageView.class);
    target.imgPayment = Utils.findRequiredViewAsType(source, R.id.img_payment, "field 'imgPayment'", ImageView.class);
    target.imgTheGoods = Utils.findRequiredViewAsType(source, R.id.img_the_goods, "field 'imgTheGoods'", ImageView.class);
    // One local is reused for all nineteen clickable views; each value is copied into its own
    // field before the listener is set.
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_setting, "method 'AllOnclick'");
    viewImgBtnSetting = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released back on the main thread, so a rapid second tap does not reach AllOnclick again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, whose id AllOnclick switches on.
        target.AllOnclick(p0);
      }
    });
    // The wallet row uses the same handler; AllOnclick sends it to the presenter instead of
    // starting an activity.
    view = Utils.findRequiredView(source, R.id.rl_create_wallet, "method 'AllOnclick'");
    viewRlCreateWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_mallorders, "method 'AllOnclick'");
    viewImgBtnMallorders = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    // The four order-status rows, like the order button above, reach the same handler and differ
    // only by id.
    view = Utils.findRequiredView(source, R.id.ll_obligation, "method 'AllOnclick'");
    viewLlObligation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_paid, "method 'AllOnclick'");
    viewLlAccountPaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_the_goods, "method 'AllOnclick'");
    viewLlTheGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_complete, "method 'AllOnclick'");
    viewLlComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'AllOnclick'");
    viewLlExchange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_commission, "method 'AllOnclick'");
    viewLlMyCommission = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tea_isa, "method 'AllOnclick'");
    viewTvTeaIsa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "method 'AllOnclick'");
    viewLlContactUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_teashop, "method 'AllOnclick'");
    viewTvMyTeashop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_friend, "method 'AllOnclick'");
    viewLlTeaFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cooperation, "method 'AllOnclick'");
    viewLlCooperation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_benefit, "method 'AllOnclick'");
    viewLlMyBenefit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_activity, "method 'AllOnclick'");
    viewLlMyActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_message, "method 'AllOnclick'");
    viewLlMyMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_feedback, "method 'AllOnclick'");
    viewLlMyFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
    // The last of the nineteen clickable ids, following the same order as the @OnClick list on
    // AllOnclick.
    view = Utils.findRequiredView(source, R.id.ll_help_center, "method 'AllOnclick'");
    viewLlHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AllOnclick(p0);
      }
    });
  }

  /**
   * A subclass that overrides unbind must call this version, as CallSuper requires.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With these fields cleared, later reads in MeFragment, such as the badge getters, return null
    // rather than views from a destroyed layout.
    target.nestedScrollView = null;
    target.tvTitleMy = null;
    target.imgAvatar = null;
    target.tvLevel = null;
    target.tvUserName = null;
    target.tvPhoneNum = null;
    target.tvRanking = null;
    target.imgMedal = null;
    target.tvCreateWallet = null;
    target.imgCreateWallet = null;
    target.tvWallet = null;
    target.tvWalletAddress = null;
    target.imgDessageDot = null;
    target.imgNotPaying = null;
    target.imgPayment = null;
    target.imgTheGoods = null;

    // Each listener is removed before its field is dropped, so the views no longer call back into
    // the fragment.
    viewImgBtnSetting.setOnClickListener(null);
    viewImgBtnSetting = null;
    viewRlCreateWallet.setOnClickListener(null);
    viewRlCreateWallet = null;
    viewImgBtnMallorders.setOnClickListener(null);
    viewImgBtnMallorders = null;
    viewLlObligation.setOnClickListener(null);
    viewLlObligation = null;
    viewLlAccountPaid.setOnClickListener(null);
    viewLlAccountPaid = null;
    viewLlTheGoods.setOnClickListener(null);
    viewLlTheGoods = null;
    viewLlComplete.setOnClickListener(null);
    viewLlComplete = null;
    viewLlExchange.setOnClickListener(null);
    viewLlExchange = null;
    viewLlMyCommission.setOnClickListener(null);
    viewLlMyCommission = null;
    viewTvTeaIsa.setOnClickListener(null);
    viewTvTeaIsa = null;
    viewLlContactUs.setOnClickListener(null);
    viewLlContactUs = null;
    viewTvMyTeashop.setOnClickListener(null);
    viewTvMyTeashop = null;
    viewLlTeaFriend.setOnClickListener(null);
    viewLlTeaFriend = null;
    viewLlCooperation.setOnClickListener(null);
    viewLlCooperation = null;
    viewLlMyBenefit.setOnClickListener(null);
    viewLlMyBenefit = null;
    viewLlMyActivity.setOnClickListener(null);
    viewLlMyActivity = null;
    viewLlMyMessage.setOnClickListener(null);
    viewLlMyMessage = null;
    viewLlMyFeedback.setOnClickListener(null);
    viewLlMyFeedback = null;
    viewLlHelpCenter.setOnClickListener(null);
    viewLlHelpCenter = null;

    // Cleared last; this null is what makes a repeat unbind throw.
    this.target = null;
  }
}
