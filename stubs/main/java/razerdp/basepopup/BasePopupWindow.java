// Stand-in for razerdp BasePopup 2.x (not served for android.support): only the members this app calls.
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * A popup that fills the activity's window with a transparent layer and places the content view in
 * it: by gravity on the screen, or by gravity around an anchor view (BOTTOM below it, TOP above it,
 * LEFT to its left, RIGHT to its right, CENTER_HORIZONTAL/CENTER_VERTICAL centred on it). A touch
 * on the layer outside the content closes it when allowed; back closes it too. The content view
 * comes from {@link #onCreateContentView()}, which the constructor calls.
 */
public abstract class BasePopupWindow {

    private final Context context;
    private final PopupLayer layer;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean allowDismissWhenTouchOutside = true;
    private int popupGravity = Gravity.CENTER;
    private View anchor;
    int offsetX;
    private OnDismissListener onDismissListener;

    public BasePopupWindow(Context context) {
        this.context = context;
        layer = new PopupLayer(context);
        contentView = onCreateContentView();
        layer.addView(contentView);
        popupWindow = new PopupWindow(layer, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
    }

    public abstract View onCreateContentView();

    /** Inflates the layout, keeping its root's layout params. */
    public View createPopupById(int layoutId) {
        return LayoutInflater.from(context).inflate(layoutId, layer, false);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) contentView.findViewById(id);
    }

    public View getContentView() {
        return contentView;
    }

    public BasePopupWindow setAllowDismissWhenTouchOutside(boolean allow) {
        allowDismissWhenTouchOutside = allow;
        return this;
    }

    /** The stand-in draws no background mask, so there is nothing to align. */
    public BasePopupWindow setAlignBackground(boolean alignBackground) {
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
        return this;
    }

    public void showPopupWindow() {
        show(null);
    }

    public void showPopupWindow(View anchorView) {
        show(anchorView);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    private void show(View anchorView) {
        anchor = anchorView;
        ((FrameLayout.LayoutParams) contentView.getLayoutParams()).gravity = popupGravity;
        layer.requestLayout();
        popupWindow.showAtLocation(activityOf(context).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
    }

    private static Activity activityOf(Context context) {
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return (Activity) context;
    }

    /** Called however the popup closes: dismiss(), an outside touch or back. */
    public static abstract class OnDismissListener {
        public abstract void onDismiss();
    }

    private class PopupLayer extends FrameLayout {

        PopupLayer(Context context) {
            super(context);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (anchor == null) {
                contentView.offsetLeftAndRight(offsetX);
                return;
            }
            int[] layerAt = new int[2];
            int[] anchorAt = new int[2];
            getLocationOnScreen(layerAt);
            anchor.getLocationOnScreen(anchorAt);
            int aLeft = anchorAt[0] - layerAt[0];
            int aTop = anchorAt[1] - layerAt[1];
            int aRight = aLeft + anchor.getWidth();
            int aBottom = aTop + anchor.getHeight();
            int w = contentView.getMeasuredWidth();
            int h = contentView.getMeasuredHeight();
            int x;
            switch (popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    x = aLeft - w;
                    break;
                case Gravity.RIGHT:
                    x = aRight;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    x = (aLeft + aRight - w) / 2;
                    break;
                default:
                    x = aLeft;
            }
            int y;
            switch (popupGravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.TOP:
                    y = aTop - h;
                    break;
                case Gravity.CENTER_VERTICAL:
                    y = (aTop + aBottom - h) / 2;
                    break;
                default:
                    y = aBottom;
            }
            x += offsetX;
            contentView.layout(x, y, x + w, y + h);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN && allowDismissWhenTouchOutside
                    && (event.getX() < contentView.getLeft() || event.getX() >= contentView.getRight()
                    || event.getY() < contentView.getTop() || event.getY() >= contentView.getBottom())) {
                dismiss();
            }
            return true;
        }
    }
}
