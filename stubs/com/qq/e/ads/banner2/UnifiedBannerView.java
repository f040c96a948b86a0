// Stand-in for the GDT ad SDK's com.qq.e.ads.banner2.UnifiedBannerView (SDK not served): an empty
// view that loads no ad and reports onNoAD.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(5004, "no ad: GDT ad SDK is not available"));
    }

    public void destroy() {
    }
}
