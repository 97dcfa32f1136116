package com.lornetor.teachainworld;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lornetor.teachainworld.mvp.ui.me.FirstRunActivity;
import com.lornetor.teachainworld.mvp.ui.me.SplashActivity;

import java.time.Duration;

import org.junit.Test;

public class StartChainTest extends AppTestBase {

    @Test
    public void splashOpensTheGuideAfterThreeSeconds() {
        SplashActivity splash = start(SplashActivity.class);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        Intent next = nextStarted(splash);
        assertEquals(FirstRunActivity.class.getName(), next.getComponent().getClassName());
    }
}
