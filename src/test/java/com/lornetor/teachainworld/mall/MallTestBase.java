package com.lornetor.teachainworld.mall;

import static org.junit.Assert.assertEquals;

import com.lornetor.teachainworld.AppTestBase;

/** Waiting for the payment thread, for the mall tests. */
public abstract class MallTestBase extends AppTestBase {

    /** Waits (up to 3 s) for a pay thread's result to reach the main looper and be toasted. */
    protected static void awaitToast(String expected) throws InterruptedException {
        for (int i = 0; i < 300 && !org.robolectric.shadows.ShadowToast.showedToast(expected); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(expected, toast());
    }
}
