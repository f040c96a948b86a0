// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdSdk (SDK not served), for app.ads.TtAdSdk.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
