// Stand-in for the ShareInstall SDK (not served): only the members this app calls.
package com.sh.sdk.shareinstall.listener;

public interface AppGetInfoListener {
    void onGetInfoFinish(String info);
}
