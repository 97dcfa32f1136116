/*
 * Connects AddShippingAddressActivity's annotated fields and its click handler to the views under
 * a given root. The constructor looks up each view by id, stores it straight into the activity's
 * package-private fields, and gives each clickable view a debouncing listener that calls
 * allOnClick with that view. Each clickable view is also kept in its own field, so unbind can
 * detach those listeners and null every reference. unbind works once only.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.kyleduo.switchbutton.SwitchButton;

public class AddShippingAddressActivity_ViewBinding<T extends AddShippingAddressActivity> implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected and
   * rejected.
   */
  protected T target;

  /**
   * Views whose click listeners unbind must remove; the switch and the delete text are also
   * assigned to activity fields, while the other three only receive listeners.
   */
  private View view2131755241;

  private View view2131755235;

  private View view2131755225;

  private View view2131755238;

  private View view2131755242;

  @UiThread
  public AddShippingAddressActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    // The switch is both a field and a click target, so it is looked up once as a plain View and
    // then cast to SwitchButton; a missing id or a wrong type throws with the field named in the
    // message.
    view = Utils.findRequiredView(source, R.id.swith_button, "field 'switchButton' and method 'allOnClick'");
    target.switchButton = Utils.castView(view, R.id.swith_button, "field 'switchButton'", SwitchButton.class);
    view2131755241 = view;
    // The debouncing listener ignores a second click that arrives before the first has been
    // dispatched, so a quick double tap reaches allOnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvDetailedAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailed_address, "field 'tvDetailedAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_del_address, "field 'tvDelAddress' and method 'allOnClick'");
    target.tvDelAddress = Utils.castView(view, R.id.tv_del_address, "field 'tvDelAddress'", TextView.class);
    view2131755235 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    view2131755225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_region_selection, "method 'allOnClick'");
    view2131755238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'allOnClick'");
    view2131755242 = view;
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
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvRegion = null;
    target.switchButton = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvDetailedAddress = null;
    target.tvDelAddress = null;

    view2131755241.setOnClickListener(null);
    view2131755241 = null;
    view2131755235.setOnClickListener(null);
    view2131755235 = null;
    view2131755225.setOnClickListener(null);
    view2131755225 = null;
    view2131755238.setOnClickListener(null);
    view2131755238 = null;
    view2131755242.setOnClickListener(null);
    view2131755242 = null;

    this.target = null;
  }
}
