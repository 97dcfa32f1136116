package com.lornetor.teachainworld.home;

import android.view.View;
import android.view.ViewGroup;

import com.lornetor.teachainworld.AppTestBase;

/** The home tests' usual profile, tab taps and visibility. */
public abstract class HomeTestBase extends AppTestBase {

    protected static void logIn() {
        logIn("{\"realName\":\"张三\",\"userGrade\":\"1\"}");
    }

    /** Taps the tab at position in a CommonTabLayout or SlidingTabLayout. */
    protected static void tab(View tabs, int position) {
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(position).performClick();
        idle();
    }

    protected static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
