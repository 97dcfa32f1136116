// Stand-in for razerdp BasePopup 2.x (not served for android.support): only the members this app calls.
package razerdp.basepopup;

import android.content.Context;
import android.view.View;

/** Builds and shows a popup from a layout and a {@link QuickPopupConfig}. */
public class QuickPopupBuilder {

    private final Context context;
    private int layoutId;
    private QuickPopupConfig config = new QuickPopupConfig();

    private QuickPopupBuilder(Context context) {
        this.context = context;
    }

    public static QuickPopupBuilder with(Context context) {
        return new QuickPopupBuilder(context);
    }

    public QuickPopupBuilder contentView(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public QuickPopupBuilder config(QuickPopupConfig config) {
        this.config = config;
        return this;
    }

    public BasePopupWindow show() {
        return show(null);
    }

    public BasePopupWindow show(View anchor) {
        final BasePopupWindow popup = new BasePopupWindow(context) {
            @Override
            public View onCreateContentView() {
                return createPopupById(layoutId);
            }
        };
        popup.offsetX = config.offsetX;
        for (final QuickPopupConfig.Click click : config.clicks) {
            popup.findViewById(click.viewId).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    click.listener.onClick(v);
                    if (click.dismissWhenClick) {
                        popup.dismiss();
                    }
                }
            });
        }
        popup.setAllowDismissWhenTouchOutside(config.dismissOnOutSideTouch).setPopupGravity(config.gravity);
        if (anchor == null) {
            popup.showPopupWindow();
        } else {
            popup.showPopupWindow(anchor);
        }
        return popup;
    }
}
