// Stand-in for Umeng's com.umeng.commonsdk.UMConfigure (SDK not served): no-ops.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) {
    }

    /**
     * Empty here, whereas Umeng's own init initializes its SDK with this key and channel.
     */
    public static void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
    }

    public static void setProcessEvent(boolean enable) {
    }
}
