package com.lornetor.teachainworld.wallet2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.MainActivity;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.backend.BackendStub;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/** Logged-in state, popups, list rows, picked photos and sent requests for the wallet2 tests. */
public abstract class WalletTestBase extends AppTestBase {

    protected static final String SESSION = "sess-42";

    @Before
    public void logIn() {
        Context ctx = RuntimeEnvironment.getApplication();
        ACache.get(ctx).put("LOGINDATA", new Gson().fromJson("{\"JSESSIONID\":\"" + SESSION + "\"}", UserBean.class));
        ACache.get(ctx).put("USERMESSAGE", new Gson().fromJson("{\"realName\":\"张三\",\"alipayAccount\":\"zs@ali.com\","
                + "\"walletAddress\":\"0xabc\",\"mobile\":\"13800000000\"}", UserMessageBean.class));
        ctx.getSharedPreferences("isLogin", Context.MODE_PRIVATE).edit().putBoolean("isLogin", true).commit();
    }

    /** The content of the popup shown last (the razerdp stand-in shows through a PopupWindow). */
    protected static View popup() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull("no popup shown", window);
        return window.getContentView();
    }

    protected static boolean popupShowing() {
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return window != null && window.isShowing();
    }

    /** Row view at position, after laying the list out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        return row;
    }

    /** The list of the pager fragment made with arguments "mState" = state, once its view exists. */
    protected static RecyclerView pageList(FragmentActivity activity, String state) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && state.equals(f.getArguments().getString("mState")) && f.getView() != null) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no page " + state);
    }

    protected static int rowCount(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The request sent to key, checked for the session suffix; its JSON body parsed. */
    protected static JsonObject sent(String key) {
        BackendStub.Request request = backend.takeRequest(key);
        assertNotNull("no request to " + key, request);
        assertEquals("/" + key + ";JSESSIONID=" + SESSION, request.path);
        return new JsonParser().parse(request.body).getAsJsonObject();
    }

    /** Bodies of every request not yet taken to key, each checked for the session suffix. */
    protected static List<JsonObject> bodies(String key) {
        List<JsonObject> all = new ArrayList<>();
        while (backend.requests().stream().anyMatch(r -> r.key.equals(key))) {
            BackendStub.Request request = backend.takeRequest(key);
            if (request == null) {
                break;
            }
            assertEquals("/" + key + ";JSESSIONID=" + SESSION, request.path);
            all.add(new JsonParser().parse(request.body).getAsJsonObject());
        }
        return all;
    }

    protected static String str(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    /** What PictureSelector hands back: one compressed image in a real temp file. */
    protected static Intent pickedPhoto() throws Exception {
        File file = File.createTempFile("pick", ".jpg");
        Files.write(file.toPath(), new byte[]{1, 2, 3, 4});
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        ArrayList<LocalMedia> list = new ArrayList<>();
        list.add(media);
        return new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT_MEDIA, list);
    }

    /** Answers the picker started last from activity (or one of its fragments) with a photo. */
    protected static void answerPicker(Activity activity) throws Exception {
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, pickedPhoto());
        idle();
    }

    /** The uploaded image's key (under oss/) that the app PUT, from the recorded requests. */
    protected static String uploadedUrl() {
        for (BackendStub.Request r : backend.requests()) {
            if ("PUT".equals(r.method) && r.key.startsWith("oss/")) {
                return backend.baseUrl() + r.key;
            }
        }
        throw new AssertionError("nothing uploaded");
    }

    /** "登录失效" clears the login and opens MainActivity on tab 0. */
    protected static void assertLoggedOut(Activity activity) {
        Intent next = nextStarted(activity);
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(0, next.getIntExtra("tabNumber", -1));
        assertEquals(null, ACache.get(activity).getAsObject("LOGINDATA"));
        SharedPreferences sp = activity.getSharedPreferences("isLogin", Context.MODE_PRIVATE);
        assertFalse(sp.getBoolean("isLogin", true));
        assertEquals("登录失效", toast());
    }
}
