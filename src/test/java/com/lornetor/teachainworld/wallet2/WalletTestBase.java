package com.lornetor.teachainworld.wallet2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;

/** Logged in with a wallet profile; pager pages, repeated requests and the photo picker, for the wallet2 tests. */
public abstract class WalletTestBase extends AppTestBase {

    @Before
    public void logInWithProfile() {
        logIn("{\"realName\":\"张三\",\"alipayAccount\":\"zs@ali.com\","
                + "\"walletAddress\":\"0xabc\",\"mobile\":\"13800000000\"}");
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

    /** Answers the picker started last from activity (or one of its fragments) with a photo. */
    protected static void answerPicker(Activity activity) throws Exception {
        Intent request = shadowOf(activity).peekNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, pickedPhoto(request));
        idle();
    }
}
