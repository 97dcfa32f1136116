package com.lornetor.teachainworld.me1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.backend.BackendStub;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** Logged-in state, popups, the region picker and request checks for the me-tab tests. */
abstract class MeTestBase extends AppTestBase {

    static final String SID = "sid-me1";

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** As LoginPresenter: LOGINDATA with a session, prefs isLogin=true, and the given profile as USERMESSAGE. */
    static void login(String userJson) {
        ACache.get(ctx()).put("LOGINDATA", new Gson().fromJson("{\"JSESSIONID\":\"" + SID + "\"}", UserBean.class));
        ctx().getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        if (userJson != null) {
            ACache.get(ctx()).put("USERMESSAGE", new Gson().fromJson(userJson, UserMessageBean.class));
        }
    }

    static UserMessageBean cachedUser() {
        return (UserMessageBean) ACache.get(ctx()).getAsObject("USERMESSAGE");
    }

    static String cachedSession() {
        UserBean bean = (UserBean) ACache.get(ctx()).getAsObject("LOGINDATA");
        return bean == null ? null : bean.getJSESSIONID();
    }

    static boolean isLoginPref() {
        return ctx().getSharedPreferences("isLogin", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    /** The request sent to key, checked to carry the session; its JSON body. */
    static JsonObject sent(String key) {
        BackendStub.Request request = backend.takeRequest(key);
        assertNotNull("no request to " + key, request);
        assertEquals("/" + key + ";JSESSIONID=" + SID, request.path.split("\\?")[0]);
        return request.body.isEmpty() ? new JsonObject() : new JsonParser().parse(request.body).getAsJsonObject();
    }

    /** A 1x1 PNG. */
    static final byte[] PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==");

    /** Puts the PNG on the stand-in's image store and returns its address. */
    static String servedImage(String name) throws java.io.IOException {
        String url = backend.baseUrl() + "oss/" + name;
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(url)
                .put(okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), PNG)).build()).execute().close();
        backend.takeRequest("oss/" + name);
        return url;
    }

    /** Waits for Glide to put a picture into the view. */
    static void assertImageShown(android.widget.ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && view.getDrawable() == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull(view.getDrawable());
    }

    static View popup() {
        return org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Chooses item positions in the open picker's lists (level 0, 1, 2), then taps its finish button. */
    static void pick(int... positions) {
        View root = dialog();
        java.util.List<ListView> lists = new java.util.ArrayList<>();
        collectLists(root, lists);
        for (int level = 0; level < positions.length; level++) {
            lists.get(level).performItemClick(null, positions[level], positions[level]);
        }
        click(root, com.lornetor.teachainworld.R.id.tv_finish);
    }

    private static void collectLists(View view, java.util.List<ListView> out) {
        if (view instanceof ListView) {
            out.add((ListView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectLists(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    static void assertOpens(Activity from, Class<?> target) {
        Intent next = nextStarted(from);
        assertNotNull("nothing started, expected " + target.getSimpleName(), next);
        assertEquals(target.getName(), next.getComponent().getClassName());
    }

    /** An expired session reply sends to MainActivity tab 0 and clears the login. */
    static void assertLoggedOut(Activity from) {
        Intent next = nextStarted(from);
        assertNotNull(next);
        assertEquals(com.lornetor.teachainworld.MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tabNumber", -1));
        assertEquals(null, ACache.get(ctx()).getAsObject("LOGINDATA"));
        assertEquals(false, isLoginPref());
        assertEquals("登录失效", toast());
    }
}
