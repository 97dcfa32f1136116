// Stand-in for Umeng share (not served): only the members this app calls.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** The stand-in's shares finish at once, so there is no result to take from another app. */
public class UMShareAPI {

    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
