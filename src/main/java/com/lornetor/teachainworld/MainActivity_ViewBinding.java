/*
 * Keeps the MainActivity reference as a ButterKnife Unbinder without binding any views, so unbind
 * only drops that reference. A second unbind finds it null and throws IllegalStateException.
 */
package com.lornetor.teachainworld;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
    protected T target;

    /**
     * @param target View for binding
     * @param source The view source
     */
    @Deprecated
    @UiThread
    public MainActivity_ViewBinding(T target, View source) {
        // Passes the source view's context on; the other constructor stores only the target.
        this(target, source.getContext());
    }

    @UiThread
    public MainActivity_ViewBinding(T target, Context context) {
        this.target = target;
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
