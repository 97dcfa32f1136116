// Stand-in for CheckVersionLib 2.x (not served): only the members this app calls.
package com.allenliu.versionchecklib.v2.builder;

import android.content.Context;

import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * executeMission shows the version dialog that the CustomVersionDialogListener builds. The
 * stand-in downloads nothing (a download needs the network), so the dialog's buttons are the
 * caller's own, and the download settings are taken but not used.
 */
public class DownloadBuilder {

    private final UIData uiData;
    private CustomVersionDialogListener customVersionDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        customVersionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setApkName(String apkName) {
        return this;
    }

    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener listener) {
        return this;
    }

    public void executeMission(Context context) {
        customVersionDialogListener.getCustomVersionDialog(context, uiData).show();
    }
}
