/*
 * Connects CultureFragment's annotated fields and its click handler to the views of an inflated
 * layout. The constructor finds each required view by id, stores the banner and the RecyclerView
 * into the target, and puts a DebouncingOnClickListener on each of the three clickable views that
 * forwards to allOnClick. unbind undoes this: it clears the target's fields, removes the listeners
 * and drops every reference, and it can run only once.
 */
package com.lornetor.teachainworld.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.lornetor.teachainworld.R;

public class CultureFragment_ViewBinding<T extends CultureFragment> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener; the fragment holds no field for this view.
   */
  private View viewImgMessage;

  private View viewTeaCulture;

  private View viewTourismCulture;

  @UiThread
  public CultureFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the layout lacks the id or the view has another type; the quoted text names the
    // field in that error.
    target.bannerCulture = Utils.findRequiredViewAsType(source, R.id.banner_culture, "field 'bannerCulture'", BGABanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_message, "method 'allOnClick'");
    viewImgMessage = view;
    // The debouncing listener ignores a repeated click that arrives before the previous one is
    // handled, so a quick double tap does not start the same activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tea_culture, "method 'allOnClick'");
    viewTeaCulture = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tourism_cuture, "method 'allOnClick'");
    viewTourismCulture = view;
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
    // A second call fails here, because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bannerCulture = null;
    target.recyclerView = null;

    // Removing the listeners drops the anonymous listeners, which refer to the fragment, from
    // views that may outlive it.
    viewImgMessage.setOnClickListener(null);
    viewImgMessage = null;
    viewTeaCulture.setOnClickListener(null);
    viewTeaCulture = null;
    viewTourismCulture.setOnClickListener(null);
    viewTourismCulture = null;

    this.target = null;
  }
}
