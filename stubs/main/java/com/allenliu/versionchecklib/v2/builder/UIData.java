// Stand-in for CheckVersionLib 2.x (not served): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

/** The stand-in downloads nothing, so the URL is taken but not kept. */
public class UIData {

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        return this;
    }
}
