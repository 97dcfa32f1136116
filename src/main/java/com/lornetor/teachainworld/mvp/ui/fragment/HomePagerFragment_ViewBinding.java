/*
 * Connects HomePagerFragment to its inflated layout. The constructor looks up twelve views by id
 * from the source root, stores them in the fragment's fields, and gives ten clickable views
 * listeners that all call allOnClick. Every clickable view is also kept in a view2131… field of
 * its own, so that unbind can later remove its listener. The constructor is marked to run on the
 * UI thread. unbind reverses every step once and throws if it is called a second time.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.view.MyMarqueeView;

// Generated code from Butter Knife. Do not modify!
public class HomePagerFragment_ViewBinding<T extends HomePagerFragment> implements Unbinder {
  /**
   * Stays non-null while bindings are live; unbind sets it to null and later uses that as its
   * already-cleared check.
   */
  protected T target;

  /**
   * Fields such as this one hold a clicked view only so that unbind can detach its listener. The
   * views bound for click alone have no other reference here.
   */
  private View view2131755397;

  private View view2131755318;

  private View view2131755613;

  private View view2131755614;

  private View view2131755292;

  private View view2131755615;

  private View view2131755617;

  private View view2131755616;

  private View view2131755620;

  private View view2131755623;

  @UiThread
  public HomePagerFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvAgentLevel = Utils.findRequiredViewAsType(source, R.id.tv_agent_level, "field 'tvAgentLevel'", TextView.class);
    // tv_btn_login is both a field and a click target, so it is found once as a plain View and
    // then cast, and the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_btn_login, "field 'tvBtnText' and method 'allOnClick'");
    target.tvBtnText = Utils.castView(view, R.id.tv_btn_login, "field 'tvBtnText'", TextView.class);
    view2131755397 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, which stops a double tap from starting two activities. doClick just
    // forwards the view, and allOnClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // img_message is the other view bound as both field and click target, using the same
    // find-then-cast pattern.
    view = Utils.findRequiredView(source, R.id.img_message, "field 'imgMessage' and method 'allOnClick'");
    target.imgMessage = Utils.castView(view, R.id.img_message, "field 'imgMessage'", ImageView.class);
    view2131755318 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // These seven widgets are looked up with their type and get no listener; the presenter reaches
    // them through the fragment's accessors.
    target.bannerHome = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'bannerHome'", BGABanner.class);
    target.textAnnouncement = Utils.findRequiredViewAsType(source, R.id.text_announcement, "field 'textAnnouncement'", MyMarqueeView.class);
    target.autotextBuyMessage = Utils.findRequiredViewAsType(source, R.id.autotext_buy_message, "field 'autotextBuyMessage'", MyMarqueeView.class);
    target.autotextExchangeMessage = Utils.findRequiredViewAsType(source, R.id.autotext_exchange_message, "field 'autotextExchangeMessage'", MyMarqueeView.class);
    target.homeAdvertisingBanner = Utils.findRequiredViewAsType(source, R.id.home_advertising_banner, "field 'homeAdvertisingBanner'", BGABanner.class);
    target.recyclerviewRecommended = Utils.findRequiredViewAsType(source, R.id.recyclerview_recommended, "field 'recyclerviewRecommended'", RecyclerView.class);
    target.recyclerviewExchange = Utils.findRequiredViewAsType(source, R.id.recyclerview_exchange, "field 'recyclerviewExchange'", RecyclerView.class);
    // From here on the views exist only as click targets: they are stored in binding fields but
    // not in the fragment.
    view = Utils.findRequiredView(source, R.id.ll_teababy, "method 'allOnClick'");
    view2131755613 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange, "method 'allOnClick'");
    view2131755614 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_garden, "method 'allOnClick'");
    view2131755292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_seat, "method 'allOnClick'");
    view2131755615 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_announcement_list, "method 'allOnClick'");
    view2131755617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_announcement, "method 'allOnClick'");
    view2131755616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shopping, "method 'allOnClick'");
    view2131755620 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exchange_bottom, "method 'allOnClick'");
    view2131755623 = view;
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
    // A second unbind finds target already null and fails here instead of dereferencing the
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fragment's fields keeps it from holding views after the layout is gone, and it
    // makes the IView accessors return null.
    target.tvTitleName = null;
    target.tvLevel = null;
    target.tvAgentLevel = null;
    target.tvBtnText = null;
    target.imgMessage = null;
    target.bannerHome = null;
    target.textAnnouncement = null;
    target.autotextBuyMessage = null;
    target.autotextExchangeMessage = null;
    target.homeAdvertisingBanner = null;
    target.recyclerviewRecommended = null;
    target.recyclerviewExchange = null;

    // Removing each listener breaks the link from the view to the anonymous listener and on to
    // target. Each view field is nulled after its listener is cleared.
    view2131755397.setOnClickListener(null);
    view2131755397 = null;
    view2131755318.setOnClickListener(null);
    view2131755318 = null;
    view2131755613.setOnClickListener(null);
    view2131755613 = null;
    view2131755614.setOnClickListener(null);
    view2131755614 = null;
    view2131755292.setOnClickListener(null);
    view2131755292 = null;
    view2131755615.setOnClickListener(null);
    view2131755615 = null;
    view2131755617.setOnClickListener(null);
    view2131755617 = null;
    view2131755616.setOnClickListener(null);
    view2131755616 = null;
    view2131755620.setOnClickListener(null);
    view2131755620 = null;
    view2131755623.setOnClickListener(null);
    view2131755623 = null;

    // Marks the binding as cleared for the guard above.
    this.target = null;
  }
}
