package com.lornetor.teachainworld.core;

import android.content.Context;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

import org.robolectric.RuntimeEnvironment;

/** Small helpers of the core area's tests. */
public abstract class CoreTestBase extends AppTestBase {

    protected static Context ctx() {
        return RuntimeEnvironment.getApplication();
    }

    /** Logged in as LoginPresenter leaves it: LOGINDATA, USERMESSAGE and isLogin=true. */
    protected static void logIn(String sid) {
        ACache cache = ACache.get(ctx());
        cache.put("LOGINDATA", new Gson().fromJson("{\"JSESSIONID\":\"" + sid + "\"}", UserBean.class));
        cache.put("USERMESSAGE", new Gson().fromJson("{\"realName\":\"张三\",\"userGrade\":\"2\"}", UserMessageBean.class));
        ctx().getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
    }

    protected static boolean isLoginFlag() {
        return ctx().getSharedPreferences("isLogin", Context.MODE_PRIVATE).getBoolean("isLogin", false);
    }

    protected static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    protected static void type(android.app.Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }
}
