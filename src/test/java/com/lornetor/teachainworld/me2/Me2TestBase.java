package com.lornetor.teachainworld.me2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Logged-in state and small view helpers for the me2 tests. */
public abstract class Me2TestBase extends AppTestBase {

    static final String SESSION = "sess-me2";

    @Before
    public void logIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        ACache.get(ctx).put("LOGINDATA", new Gson().fromJson("{\"JSESSIONID\":\"" + SESSION + "\"}", UserBean.class));
        ACache.get(ctx).put("USERMESSAGE", new Gson().fromJson(
                "{\"realName\":\"张三\",\"userGrade\":\"2\",\"photo\":\"\",\"paymentCode\":\"1\"}", UserMessageBean.class));
        ctx.getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
    }

    static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Lays out a list so its rows exist, then returns the row at position. */
    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** The JSON body of the request last sent to key, as a map. */
    @SuppressWarnings("unchecked")
    static java.util.Map<String, String> body(String key) {
        return new Gson().fromJson(backend.takeRequest(key).body, java.util.Map.class);
    }

    static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window == null || !window.isShowing() ? null : window.getContentView();
    }

    /** The "登录失效" rule: login cleared, MainActivity opened on tab 0. */
    static void assertLoggedOut(Activity from) {
        Intent main = nextStarted(from);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(0, main.getIntExtra("tabNumber", -1));
        assertEquals("登录失效", toast());
        assertNull(ACache.get(from).getAsObject("LOGINDATA"));
        assertFalse(from.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }
}
