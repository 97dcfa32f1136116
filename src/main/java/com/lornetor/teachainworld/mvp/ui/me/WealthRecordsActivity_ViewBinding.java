/*
 * Connects WealthRecordsActivity to its layout. The constructor looks up four tab titles, four
 * number fields, four underlines, the refresh layout and the list, and writes them into the
 * activity's fields. It also attaches a listener to the back button and to each of the four tab
 * rows, and every listener forwards to allOnClick. unbind undoes both halves and then drops the
 * activity, so the object supports one bind and one unbind.
 */
package com.lornetor.teachainworld.mvp.ui.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lornetor.teachainworld.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class WealthRecordsActivity_ViewBinding<T extends WealthRecordsActivity> implements Unbinder {
  /**
   * The activity receiving the views. It becomes null after unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * The five clickable views are kept only so that unbind can remove their listeners.
   */
  private View imgBtnBackView;

  private View llTeaGardenView;

  private View llAmountOfTeaView;

  private View llTeaTreeView;

  private View llTeaTicketView;

  @UiThread
  public WealthRecordsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A required lookup throws, naming the quoted field, if the id is missing or the view has the
    // wrong type. A layout change therefore shows up as soon as the screen binds, not later as a
    // null.
    target.tv_title_tea_garden = Utils.findRequiredViewAsType(source, R.id.tv_title_tea_garden, "field 'tv_title_tea_garden'", TextView.class);
    target.tvNumberTeaGarden = Utils.findRequiredViewAsType(source, R.id.tv_number_tea_garden, "field 'tvNumberTeaGarden'", TextView.class);
    target.v_line1 = Utils.findRequiredView(source, R.id.v_line1, "field 'v_line1'");
    target.tv_title_amount_of_tea = Utils.findRequiredViewAsType(source, R.id.tv_title_amount_of_tea, "field 'tv_title_amount_of_tea'", TextView.class);
    target.tvNumberAmountOfTea = Utils.findRequiredViewAsType(source, R.id.tv_number_amount_of_tea, "field 'tvNumberAmountOfTea'", TextView.class);
    target.v_line2 = Utils.findRequiredView(source, R.id.v_line2, "field 'v_line2'");
    target.tv_title_tea_tree = Utils.findRequiredViewAsType(source, R.id.tv_title_tea_tree, "field 'tv_title_tea_tree'", TextView.class);
    target.tvNumberTeaTree = Utils.findRequiredViewAsType(source, R.id.tv_number_tea_tree, "field 'tvNumberTeaTree'", TextView.class);
    target.v_line3 = Utils.findRequiredView(source, R.id.v_line3, "field 'v_line3'");
    target.tv_title_tea_ticket = Utils.findRequiredViewAsType(source, R.id.tv_title_tea_ticket, "field 'tv_title_tea_ticket'", TextView.class);
    target.tvNumberTeaTicket = Utils.findRequiredViewAsType(source, R.id.tv_number_tea_ticket, "field 'tvNumberTeaTicket'", TextView.class);
    // The field v_line5 receives the view with id v_line4. The quoted name is the field name, and
    // that is the name a lookup error reports.
    target.v_line5 = Utils.findRequiredView(source, R.id.v_line4, "field 'v_line5'");
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
    // One local variable is reused for every click target, and each reference is copied into its
    // field before the next lookup overwrites it.
    View view;
    view = Utils.findRequiredView(source, R.id.img_btn_back, "method 'allOnClick'");
    imgBtnBackView = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs the re-enable it posts after the first click. A quick double tap on a tab therefore
    // leads to a single allOnClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_garden, "method 'allOnClick'");
    llTeaGardenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_amount_of_tea, "method 'allOnClick'");
    llAmountOfTeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_tree, "method 'allOnClick'");
    llTeaTreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tea_ticket, "method 'allOnClick'");
    llTeaTicketView = view;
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
    // Calling unbind a second time fails here, instead of dereferencing fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title_tea_garden = null;
    target.tvNumberTeaGarden = null;
    target.v_line1 = null;
    target.tv_title_amount_of_tea = null;
    target.tvNumberAmountOfTea = null;
    target.v_line2 = null;
    target.tv_title_tea_tree = null;
    target.tvNumberTeaTree = null;
    target.v_line3 = null;
    target.tv_title_tea_ticket = null;
    target.tvNumberTeaTicket = null;
    target.v_line5 = null;
    target.smartRefreshLayout = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous classes that capture target, so the views stop
    // referencing the activity.
    imgBtnBackView.setOnClickListener(null);
    imgBtnBackView = null;
    llTeaGardenView.setOnClickListener(null);
    llTeaGardenView = null;
    llAmountOfTeaView.setOnClickListener(null);
    llAmountOfTeaView = null;
    llTeaTreeView.setOnClickListener(null);
    llTeaTreeView = null;
    llTeaTicketView.setOnClickListener(null);
    llTeaTicketView = null;

    this.target = null;
  }
}
