// Stand-in for the GDT ad SDK's com.qq.e.comm.managers.GDTAdSdk (SDK not served): start fails.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    public static void initWithoutStart(Context context, String appId) {
    }

    public static void start(OnStartListener listener) {
        if (listener != null) {
            listener.onStartFailed(new IllegalStateException("GDT ad SDK is not available"));
        }
    }
}
