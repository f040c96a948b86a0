// Stand-in for the GDT ad SDK's com.qq.e.ads.splash.SplashAD (SDK not served): loads no ad and
// reports onNoAD.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final SplashADListener listener;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.listener = listener;
    }

    public void showFullScreenAd(ViewGroup container) {
        if (listener != null) {
            listener.onNoAD(new AdError(5004, "no ad: GDT ad SDK is not available"));
        }
    }
}
