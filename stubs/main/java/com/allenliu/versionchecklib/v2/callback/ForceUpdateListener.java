// Stand-in for CheckVersionLib 2.x (not served): only the members this app calls.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
