// Stand-in for Umeng share (not served): only the members this app calls.
package com.umeng.socialize.media;

/** Share content; the stand-in sends nothing, so it keeps nothing. */
public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }
}
