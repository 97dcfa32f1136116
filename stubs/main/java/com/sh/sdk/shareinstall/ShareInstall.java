// Stand-in for the ShareInstall SDK (not served): only the members this app calls.
package com.sh.sdk.shareinstall;

import android.content.Intent;

import com.sh.sdk.shareinstall.listener.AppGetInfoListener;

/** An install-attribution stand-in: it knows of no install channel and reports nothing. */
public class ShareInstall {

    private static final ShareInstall INSTANCE = new ShareInstall();

    public static ShareInstall getInstance() {
        return INSTANCE;
    }

    /** Answers null: no channel data. */
    public void getInfo(Intent intent, AppGetInfoListener listener) {
        listener.onGetInfoFinish(null);
    }

    public void reportRegister() {
    }
}
