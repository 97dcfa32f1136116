/*
 * Connects TeaFriendActivity's annotated fields and its allOnClick handler to the views of an
 * inflated layout, and undoes that connection in unbind. The constructor looks up each required
 * view in source and assigns it to the matching activity field. For the seven clickable ids, it
 * also keeps the view in a private field and installs a DebouncingOnClickListener that forwards to
 * target.allOnClick. unbind nulls the activity's fields, detaches those seven listeners and drops
 * the target, so it can succeed only once per instance.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

/**
 * Generic over T so that a subclass of TeaFriendActivity can be bound by this same code.
 */
public class TeaFriendActivity_ViewBinding<T extends TeaFriendActivity> implements Unbinder {
  protected T target;

  /**
   * Each private view field holds one clicked view, so that unbind can remove its listener later.
   */
  private View view2131755521;

  private View view2131755522;

  private View view2131755523;

  private View view2131755524;

  private View view2131755525;

  private View view2131755225;

  private View view2131755515;

  @UiThread
  public TeaFriendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, quoting the field text, when the id is
    // missing or the view has another type. A layout change that removes or retypes one of these
    // views therefore fails here at bind time.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvSignInNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_in_num, "field 'tvSignInNum'", TextView.class);
    target.tvTeamNum = Utils.findRequiredViewAsType(source, R.id.tv_team_num, "field 'tvTeamNum'", TextView.class);
    target.tvInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_invite_code, "field 'tvInviteCode'", TextView.class);
    target.imgMore = Utils.findRequiredViewAsType(source, R.id.img_more, "field 'imgMore'", ImageView.class);
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'allOnClick'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    view2131755521 = view;
    // DebouncingOnClickListener drops further clicks until a reset posted to the main thread has
    // run. A quick double tap on a tab therefore sends one query, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tea_nong, "field 'tvTeaNong' and method 'allOnClick'");
    target.tvTeaNong = Utils.castView(view, R.id.tv_tea_nong, "field 'tvTeaNong'", TextView.class);
    view2131755522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tea_shi, "field 'tvTeaShi' and method 'allOnClick'");
    target.tvTeaShi = Utils.castView(view, R.id.tv_tea_shi, "field 'tvTeaShi'", TextView.class);
    view2131755523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tea_shang, "field 'tvTeaShang' and method 'allOnClick'");
    target.tvTeaShang = Utils.castView(view, R.id.tv_tea_shang, "field 'tvTeaShang'", TextView.class);
    view2131755524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tea_dao, "field 'tvTeaDao' and method 'allOnClick'");
    target.tvTeaDao = Utils.castView(view, R.id.tv_tea_dao, "field 'tvTeaDao'", TextView.class);
    view2131755525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    // img_btn_back and ll_more have no field in the activity, so only the stored view and its
    // listener are kept.
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'allOnClick'");
    view2131755515 = view;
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
    // A second unbind meets this check and throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.imgHead = null;
    target.tvUserName = null;
    target.tvLevel = null;
    target.tvSignInNum = null;
    target.tvTeamNum = null;
    target.tvInviteCode = null;
    target.imgMore = null;
    target.tvAll = null;
    target.tvTeaNong = null;
    target.tvTeaShi = null;
    target.tvTeaShang = null;
    target.tvTeaDao = null;

    // The seven stored views are all non-null here, because the constructor either set every one
    // of them or threw before this object existed.
    view2131755521.setOnClickListener(null);
    view2131755521 = null;
    view2131755522.setOnClickListener(null);
    view2131755522 = null;
    view2131755523.setOnClickListener(null);
    view2131755523 = null;
    view2131755524.setOnClickListener(null);
    view2131755524 = null;
    view2131755525.setOnClickListener(null);
    view2131755525 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755515.setOnClickListener(null);
    view2131755515 = null;

    this.target = null;
  }
}
