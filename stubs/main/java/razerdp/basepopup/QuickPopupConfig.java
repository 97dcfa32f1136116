// Stand-in for razerdp BasePopup 2.x (not served for android.support): only the members this app calls.
package razerdp.basepopup;

import android.view.Gravity;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Settings for {@link QuickPopupBuilder}. */
public class QuickPopupConfig {

    int gravity = Gravity.CENTER;
    int offsetX;
    boolean dismissOnOutSideTouch = true;
    final List<Click> clicks = new ArrayList<>();

    public QuickPopupConfig gravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    public QuickPopupConfig offsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public QuickPopupConfig dismissOnOutSideTouch(boolean dismissOnOutSideTouch) {
        this.dismissOnOutSideTouch = dismissOnOutSideTouch;
        return this;
    }

    /** With dismissWhenClick the popup closes after the listener has run. */
    public QuickPopupConfig withClick(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
        clicks.add(new Click(viewId, listener, dismissWhenClick));
        return this;
    }

    static class Click {
        final int viewId;
        final View.OnClickListener listener;
        final boolean dismissWhenClick;

        Click(int viewId, View.OnClickListener listener, boolean dismissWhenClick) {
            this.viewId = viewId;
            this.listener = listener;
            this.dismissWhenClick = dismissWhenClick;
        }
    }
}
