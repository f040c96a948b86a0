// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (SDK not served): answers "6001"
// (user cancelled, not paid) unless a test sets the next resultStatus.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    private static String nextStatus;

    public PayTask(Activity activity) {
    }

    /** For tests: the resultStatus of the next payV2 call only. */
    public static synchronized void setNextResultStatus(String status) {
        nextStatus = status;
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        String status;
        synchronized (PayTask.class) {
            status = nextStatus != null ? nextStatus : "6001";
            nextStatus = null;
        }
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "6001".equals(status) ? "Alipay is not available" : "");
        return result;
    }
}
