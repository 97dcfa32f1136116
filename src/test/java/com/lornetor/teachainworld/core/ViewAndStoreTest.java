package com.lornetor.teachainworld.core;

import com.lornetor.teachainworld.AppTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.lornetor.teachainworld.R;
import com.lornetor.teachainworld.backend.BackendStub;
import com.lornetor.teachainworld.utils.AliCloudsOSSUtil;
import com.lornetor.teachainworld.view.MyMarqueeView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** view/MyMarqueeView and utils/AliCloudsOSSUtil, as the home marquees and the image uploads use them. */
public class ViewAndStoreTest extends AppTestBase {

    @Test
    public void marqueeReplacesItsItemsAndReportsTaps() {
        MyMarqueeView marquee = new MyMarqueeView(ctx(), null);
        marquee.startWithList(Arrays.asList("old", "older", "oldest"));
        // HomePagerPresenter calls it twice in a row, without and then with animations.
        marquee.startWithList(Arrays.asList("王**兑换了&nbsp;<font color='#ff0000'>礼盒</font>", "李**"));
        marquee.startWithList(Arrays.asList("王**兑换了&nbsp;<font color='#ff0000'>礼盒</font>", "李**"),
                R.anim.anim_bottom_in, R.anim.anim_top_out);
        assertEquals(2, marquee.getChildCount());
        assertEquals("王**兑换了\u00a0礼盒", ((TextView) marquee.getChildAt(0)).getText().toString());
        assertTrue(marquee.isFlipping());

        final int[] tapped = {-1};
        marquee.setOnItemClickListener(new MyMarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                tapped[0] = position;
            }
        });
        marquee.getChildAt(1).performClick();
        assertEquals(1, tapped[0]);

        marquee.startWithList(Collections.<String>emptyList());
        assertEquals(0, marquee.getChildCount());
        assertFalse(marquee.isFlipping());
    }

    @Test
    public void uploadPutsTheFileWhereGetImgUrlSaysItIs() throws Exception {
        File photo = File.createTempFile("avatar", ".jpg");
        Files.write(photo.toPath(), "jpeg-bytes".getBytes(StandardCharsets.UTF_8));
        AliCloudsOSSUtil oss = new AliCloudsOSSUtil(ctx(), "1700000000000");
        assertTrue(oss.upImage(photo.getPath()));

        BackendStub.Request put = backend.takeRequest("oss/1700000000000");
        assertEquals("PUT", put.method);
        assertEquals("jpeg-bytes", put.body);
        String url = oss.getImgUrl("1700000000000");
        assertEquals(backend.baseUrl() + "oss/1700000000000", url);
        try (Response got = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals("jpeg-bytes", got.body().string());
        }
    }
}
