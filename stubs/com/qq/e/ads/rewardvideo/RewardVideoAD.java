// Stand-in for the GDT ad SDK's com.qq.e.ads.rewardvideo.RewardVideoAD (SDK not served): loads no
// ad and reports onError, unless a test called rewardNextLoad() (then one ad loads and rewards).
package com.qq.e.ads.rewardvideo;

import android.content.Context;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;

public class RewardVideoAD {
    private static boolean rewardNext;
    private final RewardVideoADListener listener;
    private boolean loaded;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
        this.listener = listener;
    }

    /** For tests: the next loadAD loads an ad whose showAD rewards. */
    public static void rewardNextLoad() {
        rewardNext = true;
    }

    public void loadAD() {
        if (rewardNext) {
            rewardNext = false;
            loaded = true;
            listener.onADLoad();
        } else {
            listener.onError(new AdError(5004, "no ad: GDT ad SDK is not available"));
        }
    }

    public void showAD() {
        if (!loaded) {
            return;
        }
        loaded = false;
        listener.onADShow();
        listener.onReward(new HashMap<>());
        listener.onVideoComplete();
        listener.onADClose();
    }
}
