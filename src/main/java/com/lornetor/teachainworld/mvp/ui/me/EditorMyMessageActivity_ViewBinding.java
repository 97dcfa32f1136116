/*
 * Binds EditorMyMessageActivity's form. Nine views become plain fields, three more become fields
 * with click listeners, and two only get listeners. Every listener forwards to allOnClick, which
 * dispatches on the view id. unbind nulls the twelve activity fields, then removes the five
 * listeners, then drops the target.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;

public class EditorMyMessageActivity_ViewBinding<T extends EditorMyMessageActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. The listeners call the captured constructor
   * parameter, not this field.
   */
  protected T target;

  /**
   * Each of these five fields mirrors one listener set below, so unbind can reach views that have
   * no activity field or whose field it has already nulled.
   */
  private View imgIdCardZView;

  private View imgIdCardFView;

  private View tvBtnCommitView;

  private View imgBtnBackView;

  private View llRegionSelectionView;

  @UiThread
  public EditorMyMessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    // Each lookup throws if its id is missing or has the wrong type, so the layout must contain
    // all fourteen ids.
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etEmil = Utils.findRequiredViewAsType(source, R.id.et_emil, "field 'etEmil'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.sexRg = Utils.findRequiredViewAsType(source, R.id.sex_rg, "field 'sexRg'", RadioGroup.class);
    target.maleRb = Utils.findRequiredViewAsType(source, R.id.male_rb, "field 'maleRb'", RadioButton.class);
    target.famaleRb = Utils.findRequiredViewAsType(source, R.id.famale_rb, "field 'famaleRb'", RadioButton.class);
    // The lookup is split into findRequiredView and castView so the same untyped view can serve
    // both the ImageView field and the listener.
    view = Utils.findRequiredView(source, R.id.img_id_card_z, "field 'imgIdCardZ' and method 'allOnClick'");
    target.imgIdCardZ = Utils.castView(view, R.id.img_id_card_z, "field 'imgIdCardZ'", ImageView.class);
    imgIdCardZView = view;
    // Debounced: after a tap, further taps are ignored until a reset posted to the main thread
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_id_card_f, "field 'imgIdCardF' and method 'allOnClick'");
    target.imgIdCardF = Utils.castView(view, R.id.img_id_card_f, "field 'imgIdCardF'", ImageView.class);
    imgIdCardFView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_commit, "field 'tvBtnCommit' and method 'allOnClick'");
    target.tvBtnCommit = Utils.castView(view, R.id.tv_btn_commit, "field 'tvBtnCommit'", TextView.class);
    tvBtnCommitView = view;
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
    // The region row has no activity field; only its listener is set, forwarding to the picker
    // branch of allOnClick.
    view = Utils.findRequiredView(source, R.id.ll_region_selection, "method 'allOnClick'");
    llRegionSelectionView = view;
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
    // Guards against a second unbind, which would otherwise call setOnClickListener on views
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegion = null;
    target.etRealName = null;
    target.etPhone = null;
    target.etEmil = null;
    target.etIdCard = null;
    target.etDetailAddress = null;
    target.sexRg = null;
    target.maleRb = null;
    target.famaleRb = null;
    target.imgIdCardZ = null;
    target.imgIdCardF = null;
    target.tvBtnCommit = null;

    // Listeners are removed after the fields are nulled, which works because these saved views
    // still point to them. Dropping each listener also drops its captured reference to the
    // activity.
    imgIdCardZView.setOnClickListener(null);
    imgIdCardZView = null;
    imgIdCardFView.setOnClickListener(null);
    imgIdCardFView = null;
    tvBtnCommitView.setOnClickListener(null);
    tvBtnCommitView = null;
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    llRegionSelectionView.setOnClickListener(null);
    llRegionSelectionView = null;

    this.target = null;
  }
}
