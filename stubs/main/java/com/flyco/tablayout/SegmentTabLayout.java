// Stand-in for FlycoTabLayout (not served for android.support): only the members this app calls.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A plain row of equal-width text segments, working as CommonTabLayout does: tapping a new segment
 * selects it (bold) and reports onTabSelect; tapping the current one reports onTabReselect.
 */
public class SegmentTabLayout extends CommonTabLayout {

    public SegmentTabLayout(Context context) {
        this(context, null);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTabData(String[] titles) {
        setTitles(titles);
    }
}
