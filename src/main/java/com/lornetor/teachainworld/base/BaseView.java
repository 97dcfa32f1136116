/*
 * Lets presenters reach the hosting screen's Context and Activity without depending on its
 * concrete class.
 */
package com.lornetor.teachainworld.base;

import android.app.Activity;
import android.content.Context;

public interface BaseView {

    /** 返回View所在的Context */
    Context getViewContext();
    Activity getActivity();
}
