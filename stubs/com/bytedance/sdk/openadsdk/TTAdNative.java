// Stand-in for Pangle's com.bytedance.sdk.openadsdk.TTAdNative (SDK not served): loads no ad and
// reports the failure, unless a test called rewardNextLoad() (then one reward ad loads).
package com.bytedance.sdk.openadsdk;

public class TTAdNative {
    public static final int NO_AD = 20001;
    private static boolean rewardNext;

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    TTAdNative() {
    }

    /** For tests: the next loadRewardVideoAd loads an ad whose show rewards. */
    public static void rewardNextLoad() {
        rewardNext = true;
    }

    public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
        listener.onSplashLoadFail(new CSJAdError(NO_AD, "no ad: Pangle ad SDK is not available"));
    }

    public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
        if (rewardNext) {
            rewardNext = false;
            // as the SDK: the load callback, then the cached callback for the same ad
            TTRewardVideoAd ad = new TTRewardVideoAd();
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        } else {
            listener.onError(NO_AD, "no ad: Pangle ad SDK is not available");
        }
    }
}
