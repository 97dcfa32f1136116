package com.lornetor.teachainworld.wallet1;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** Logged-in state, popups and a main scheduler that posts to the main looper as on a device. */
public abstract class WalletTestBase extends AppTestBase {

    static final String SESSION = "s-wallet1";

    @Before
    public void postResultsToMainLooper() {
        ACache.get(ctx()).clear();
    }

    static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** As LoginPresenter leaves it: LOGINDATA with a session, "isLogin" true, and the profile cached. */
    static void login(String userMessageJson) {
        ACache.get(ctx()).put("LOGINDATA", new Gson().fromJson("{\"JSESSIONID\":\"" + SESSION + "\"}", UserBean.class));
        ctx().getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
        if (userMessageJson != null) {
            ACache.get(ctx()).put("USERMESSAGE", new Gson().fromJson(userMessageJson, UserMessageBean.class));
        }
    }

    static boolean loggedIn() {
        return ACache.get(ctx()).getAsObject("LOGINDATA") != null
                && ctx().getSharedPreferences("isLogin", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    /** The content of the popup shown last, or null. */
    static View popup() {
        PopupWindow window = shadowOf((android.app.Application) ctx()).getLatestPopupWindow();
        return window == null ? null : window.getContentView();
    }

    static boolean popupShowing() {
        PopupWindow window = shadowOf((android.app.Application) ctx()).getLatestPopupWindow();
        return window != null && window.isShowing();
    }

    static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
        idle();
    }

    /** The request's JSON body; fails when the app did not send it. */
    static JSONObject sent(String key) throws Exception {
        com.lornetor.teachainworld.backend.BackendStub.Request r = backend.takeRequest(key);
        if (r == null) {
            throw new AssertionError("no request " + key + "; sent: " + backend.requests());
        }
        if (!r.path.contains(";JSESSIONID=" + SESSION)) {
            throw new AssertionError("no session in " + r.path);
        }
        return new JSONObject(r.body);
    }

    /** For the fixed-path calls, sent without a session. */
    static JSONObject sentWithoutSession(String key) throws Exception {
        com.lornetor.teachainworld.backend.BackendStub.Request r = backend.takeRequest(key);
        if (r == null || r.path.contains("JSESSIONID")) {
            throw new AssertionError("expected " + key + " without session; sent: " + backend.requests());
        }
        return new JSONObject(r.body);
    }

    static String md5(String s) {
        return com.lornetor.teachainworld.utils.MD5Util.getMD5Str(s);
    }

    static String started(Intent intent) {
        return intent == null ? null : intent.getComponent().getClassName();
    }

    static void idleLong(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }
}
