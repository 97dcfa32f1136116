package com.lornetor.teachainworld.home;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import org.robolectric.RuntimeEnvironment;

/** Login state as LoginPresenter leaves it, and a few small finders for the home tests. */
public abstract class HomeTestBase extends AppTestBase {

    protected static final String SESSION = "s-home-1";

    protected static void logIn(String userMessageJson) {
        Context ctx = RuntimeEnvironment.application;
        ACache.get(ctx).put("LOGINDATA", new Gson().fromJson("{\"JSESSIONID\":\"" + SESSION + "\"}", UserBean.class));
        if (userMessageJson != null) {
            ACache.get(ctx).put("USERMESSAGE", new Gson().fromJson(userMessageJson, UserMessageBean.class));
        }
        ctx.getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
    }

    protected static void logIn() {
        logIn("{\"realName\":\"张三\",\"userGrade\":\"1\"}");
    }

    /** Asserts the "登录失效" path: toast, back to MainActivity on tab 0, login cleared. */
    protected static void assertSentHomeLoggedOut(android.app.Activity from) {
        org.junit.Assert.assertEquals("登录失效", toast());
        Intent main = nextStarted(from);
        org.junit.Assert.assertEquals(com.lornetor.teachainworld.MainActivity.class.getName(), cls(main));
        org.junit.Assert.assertEquals(0, main.getIntExtra("tabNumber", -1));
        org.junit.Assert.assertFalse(loggedIn());
    }

    protected static boolean loggedIn() {
        Context ctx = RuntimeEnvironment.application;
        return ACache.get(ctx).getAsObject("LOGINDATA") != null
                || ctx.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    /** The item view at position, laid out so its children exist. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /** The content of the popup shown last, or null when none is showing. */
    protected static View popup() {
        PopupWindow window = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing() ? window.getContentView() : null;
    }

    /** Taps the tab at position in a CommonTabLayout or SlidingTabLayout. */
    protected static void tab(View tabs, int position) {
        ((ViewGroup) ((ViewGroup) tabs).getChildAt(0)).getChildAt(position).performClick();
        idle();
    }

    protected static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    protected static String cls(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    protected static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }
}
