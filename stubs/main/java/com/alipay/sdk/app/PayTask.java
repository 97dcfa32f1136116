// Stand-in for Alipay's PayTask (a billing service): answers unpaid unless a test sets otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 pays nothing: it answers resultStatus "6001" (the user cancelled). Only a test may make the
 * next call answer another status, through {@link #setNextResult(String)}.
 */
public class PayTask {

    private static volatile String nextResultStatus;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        String status = nextResultStatus;
        nextResultStatus = null;
        if (status == null) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        } else {
            result.put("resultStatus", status);
            result.put("memo", "");
        }
        result.put("result", "");
        return result;
    }

    /** Test-only: the next payV2 call answers this resultStatus (e.g. "9000", paid), then back to unpaid. */
    public static void setNextResult(String resultStatus) {
        nextResultStatus = resultStatus;
    }
}
