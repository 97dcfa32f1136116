// Stand-in for Umeng share (not served): only the members this app calls.
package com.umeng.socialize.media;

import android.content.Context;

/** Share content; the stand-in sends nothing, so it keeps nothing. */
public class UMImage {

    public UMImage(Context context, int resId) {
    }

    public void setThumb(UMImage thumb) {
    }
}
