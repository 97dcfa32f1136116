package com.lornetor.teachainworld.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.backend.BackendStub;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import org.robolectric.RuntimeEnvironment;

/** Login state and list helpers for the mall tests. */
public abstract class MallTestBase extends AppTestBase {

    protected static final String SESSION = "sess-1";

    /** Logged in as LoginPresenter leaves it: "LOGINDATA" with a session and the "isLogin" flag. */
    protected static void login() {
        Context ctx = RuntimeEnvironment.application;
        UserBean user = new Gson().fromJson("{\"JSESSIONID\":\"" + SESSION + "\"}", UserBean.class);
        ACache.get(ctx).put("LOGINDATA", user);
        ctx.getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
    }

    /** The request sent to key, asserting it carried the session; its JSON body. */
    protected static JsonObject sent(String key) {
        BackendStub.Request r = backend.takeRequest(key);
        assertNotNull("no request " + key, r);
        assertTrue(r.path, r.path.contains(";JSESSIONID=" + SESSION));
        return new Gson().fromJson(r.body, JsonObject.class);
    }

    /** The body of a request sent to key (no session check). */
    protected static JsonObject body(String key) {
        BackendStub.Request r = backend.takeRequest(key);
        assertNotNull("no request " + key, r);
        return new Gson().fromJson(r.body, JsonObject.class);
    }

    /** The row view at position, laying the list out first. */
    protected static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The popup shown last (BasePopupWindow shows through a PopupWindow). */
    protected static android.widget.PopupWindow popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.application).getLatestPopupWindow();
    }

    /** Waits (up to 3 s) for a pay thread's result to reach the main looper and be toasted. */
    protected static void awaitToast(String expected) throws InterruptedException {
        for (int i = 0; i < 300 && !org.robolectric.shadows.ShadowToast.showedToast(expected); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(expected, toast());
    }

    protected static void assertStarted(Activity from, Class<?> type) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started", next);
        assertEquals(type.getName(), next.getComponent().getClassName());
    }

    /** The "登录失效" path: login cleared and MainActivity opened on tab 0. */
    protected static void assertLoggedOut(Activity from) {
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("登录失效"));
        Intent next = nextStarted(from);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tabNumber", -1));
        assertEquals(null, ACache.get(from).getAsObject("LOGINDATA"));
        assertTrue(!from.getSharedPreferences("isLogin", Context.MODE_PRIVATE).getBoolean("isLogin", true));
    }
}
