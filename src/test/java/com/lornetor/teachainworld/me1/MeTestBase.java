package com.lornetor.teachainworld.me1;

import static org.junit.Assert.assertNotNull;

import com.lornetor.teachainworld.AppTestBase;
import com.lornetor.teachainworld.bean.UserMessageBean;
import com.lornetor.teachainworld.common.ACache;
import com.lornetor.teachainworld.mvp.ui.me.entity.UserBean;

/** The cached login and served pictures, for the me-tab tests. */
abstract class MeTestBase extends AppTestBase {

    static UserMessageBean cachedUser() {
        return (UserMessageBean) ACache.get(ctx()).getAsObject("USERMESSAGE");
    }

    static String cachedSession() {
        UserBean bean = (UserBean) ACache.get(ctx()).getAsObject("LOGINDATA");
        return bean == null ? null : bean.getJSESSIONID();
    }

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
}
