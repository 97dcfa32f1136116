// Stand-in for CheckVersionLib 2.x (not served): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

/** The download URL that DownloadBuilder hands to the DownloadManager. */
public class UIData {

    private String downloadUrl;

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    String getDownloadUrl() {
        return downloadUrl;
    }
}
