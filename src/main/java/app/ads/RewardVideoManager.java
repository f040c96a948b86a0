/*
 * Loads a rewarded video from one of two ad SDKs, shows it as soon as it loads, and reports one
 * outcome to an IncentiveListener. start stores the context, activity and listener in static
 * fields, then takes the GDT path for type 0 or the CSJ path for type 1; any other type, including
 * null, loads nothing. Each path records whether a reward arrived during playback and, on close,
 * passes that flag to the stored listener. Load and playback errors pass false with a message and
 * a code. Because all the fields are static, a second start replaces the listener that earlier
 * callbacks will report to.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.lang.ref.WeakReference;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 激励视频广告控制管理器
 */
@SuppressLint("StaticFieldLeak")
public final class RewardVideoManager {
    public static final RewardVideoManager INSTANCE = new RewardVideoManager();
    /**
     * Set by start and read by both loaders, so a loader must not run before start has stored a
     * context and activity.
     */
    public static Context context;
    public static Activity activity;
    /**
     * Receives every result. Callbacks throw UninitializedPropertyAccessException if it is still
     * null when they fire.
     */
    public static IncentiveListener mIncentiveListener;
    /**
     * Recreated from the stored context on each CSJ load.
     */
    public static TTAdNative ttAdNative;
    /**
     * Replaced on each CSJ load, so every load gets a callback that starts with no held ad.
     */
    public static RewardVideoAdCallback adListener;
    //广点通
    public static RewardVideoAD rewardVideoAd;

    /**
     * Default-argument bridge. Bit 8 of the mask marks the fourth parameter as omitted, which then
     * takes AdManager's default type. For example, mask = 8 with type = null loads with the default
     * type.
     */
    public static void start$default(RewardVideoManager rewardVideoManager, Context context, Activity activity, IncentiveListener incentiveListener, Integer type, int mask, Object marker) {
        if ((mask & 8) != 0) {
            type = AdManager.INSTANCE.getDefaultType();
        }
        rewardVideoManager.start(context, activity, incentiveListener, type);
    }

    /**
     * The arguments are stored before dispatching because the loaders and every callback read the
     * static fields, not parameters.
     */
    public final void start(@NotNull Context context, @NotNull Activity activity, @NotNull IncentiveListener incentiveListener, @Nullable Integer type) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(incentiveListener, "mIncentiveListener");
        RewardVideoManager.context = context;
        RewardVideoManager.activity = activity;
        mIncentiveListener = incentiveListener;
        // Type 0 selects GDT and type 1 selects CSJ. For example, type 2 stores the listener but
        // loads nothing, so no result is ever reported.
        if (type != null && type == 0) {
            loadGdtAd();
        } else if (type != null && type == 1) {
            loadCsjAd();
        }
    }

    /**
     * 加载穿山甲广告
     */
    public final void loadCsjAd() {
        ttAdNative = TtAdSdk.INSTANCE.getTtAdManager().createAdNative(context);
        // The reward amount 123 and the name 金币 go only into the request; the result reported on
        // close carries just the valid flag.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_REWARD_CODE_ID")
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardAmount(123)
                .setRewardName("金币")
                .build();
        // A fresh callback has ad null, so handleLoadedAd accepts the first ad delivered to it.
        adListener = new RewardVideoAdCallback(activity);
        if (ttAdNative != null) {
            ttAdNative.loadRewardVideoAd(adSlot, adListener);
        }
    }

    /**
     * 加载广点通广告
     */
    public final void loadGdtAd() {
        // A mutable boolean box shared with the listener: onReward sets it and onADClose reads it.
        // A new box per load keeps a previous reward from carrying over.
        final Ref.BooleanRef rewardFlag = new Ref.BooleanRef();
        GdtRewardListener adListener = new GdtRewardListener(rewardFlag);
        // Stored in the static field before loadAD, because onADLoad fetches the ad back through
        // getRewardVideoAd.
        rewardVideoAd = new RewardVideoAD(context, "YOUR_GDT_REWARD_POS_ID", adListener, false);
        rewardVideoAd.loadAD();
    }

    /**
     * 穿山甲回调监听
     */
    public static final class RewardVideoAdCallback implements TTAdNative.RewardVideoAdListener {
        //用于展示此广告的activity
        public final Activity activity;

        /**
         * The ad this callback accepted. It stays null until the first load or cached callback and
         * is never cleared afterwards.
         */
        public TTRewardVideoAd ad;

        public RewardVideoAdCallback(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "mActivity");
            this.activity = activity;
        }

        /**
         * A load failure reports false with the SDK's own message and code.
         */
        @Override
        public void onError(int code, @NotNull String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            IncentiveListener listener = mIncentiveListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            }
            listener.onResult(false, message, code);
        }

        /**
         * The overload without an ad is ignored; the overload that receives the ad does the work.
         */
        @Override
        public void onRewardVideoCached() {
        }

        @Override
        public void onRewardVideoAdLoad(@NotNull TTRewardVideoAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            this.handleLoadedAd(ad);
        }

        /**
         * Both the load callback and this cached callback route to handleLoadedAd. Its identity
         * check turns the second arrival of the same ad into a no-op, so the ad is shown once.
         */
        @Override
        public void onRewardVideoCached(@NotNull TTRewardVideoAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            this.handleLoadedAd(ad);
        }

        /**
         * Ignores the ad already held (the cached callback after the load callback) and fails with
         * code 9999 if another ad is still held. Otherwise it keeps the ad, attaches the
         * interaction listener, then shows it. The listener must be attached before showing so
         * that close and reward events are seen.
         */
        public final void handleLoadedAd(TTRewardVideoAd ad) {
            if (this.ad == ad) {
                return;
            }
            // A different ad arriving while one is held is refused with 9999 and does not replace
            // the first.
            if (this.ad != null) {
                IncentiveListener listener = mIncentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }
                listener.onResult(false, "未加载到广告", 9999);
            } else {
                this.ad = ad;
                Intrinsics.checkNotNull(ad);
                ad.setRewardAdInteractionListener(new RewardInteractionListener(this.activity));
                this.showAd();
            }
        }

        /**
         * The shown ad stays held, so each loaded ad is shown at most once through this path.
         */
        public final void showAd() {
            TTRewardVideoAd loadedAd = this.ad;
            // When called from handleLoadedAd, this.ad is already set. The null branch covers a
            // direct call before any ad was accepted.
            if (loadedAd == null) {
                IncentiveListener listener = mIncentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }

                listener.onResult(false, "广告未加载", 9999);
            } else {
                Intrinsics.checkNotNull(loadedAd);
                loadedAd.showRewardVideoAd(this.activity);
            }
        }

        /**
         * Records during playback whether a reward arrived and reports it once the ad closes.
         */
        public static final class RewardInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {
            public final WeakReference<Context> contextRef;
            /**
             * Defaults to false, so closing before onRewardArrived reports no reward. The last
             * value received wins.
             */
            public boolean rewarded;

            public RewardInteractionListener(@NotNull Context context) {
                Intrinsics.checkNotNullParameter(context, "context");
                this.contextRef = new WeakReference<>(context);
            }

            /**
             * Verification results are ignored; only onRewardArrived feeds the reported flag.
             */
            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, @NotNull String rewardName, int errorCode, @NotNull String errorMsg) {
                Intrinsics.checkNotNullParameter(rewardName, "rewardName");
                Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
            }

            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, @NotNull Bundle extraInfo) {
                Intrinsics.checkNotNullParameter(extraInfo, "extraInfo");
                this.rewarded = isRewardValid;
            }

            @Override
            public void onAdShow() {
            }

            /**
             * Mask 6 defaults both the message and the code, so a close reports (rewarded, "", 0).
             */
            @Override
            public void onAdClose() {
                IncentiveListener listener = mIncentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }

                IncentiveListener.IncentiveListenerDefaults.onResult$default(listener, this.rewarded, null, null, 6, null);
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onVideoComplete() {
            }

            /**
             * A playback error reports false with code 4343 and the message 展示出错.
             */
            @Override
            public void onVideoError() {
                IncentiveListener listener = mIncentiveListener;
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
                }

                listener.onResult(false, "展示出错", 4343);
            }

            @Override
            public void onSkippedVideo() {
            }
        }
    }

    /**
     * 广点通回调监听
     */
    public static final class GdtRewardListener implements RewardVideoADListener {
        /**
         * The box created by loadGdtAd. onReward writes it and onADClose reads it.
         */
        public final Ref.BooleanRef rewardFlag;

        @Override
        public void onReward(Map<String, Object> map) {
            // Within one load the flag is only ever set to true, never back to false.
            this.rewardFlag.element = true;
        }

        @Override
        public void onVideoComplete() {
        }

        @Override
        public void onVideoCached() {
        }

        @Override
        public void onError(@Nullable AdError error) {
            IncentiveListener listener = mIncentiveListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            }

            // With a null error, both the message and the code are passed as null.
            listener.onResult(false, error != null ? error.getErrorMsg() : null, error != null ? error.getErrorCode() : null);
        }

        @Override
        public void onADLoad() {
            // Reads the static field, so if a newer GDT load has replaced it, the newer ad is the
            // one shown.
            RewardVideoAD ad = getRewardVideoAd();
            Intrinsics.checkNotNull(ad);
            ad.showAD();
        }

        @Override
        public void onADExpose() {
        }

        @Override
        public void onADClose() {
            IncentiveListener listener = mIncentiveListener;
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mIncentiveListener");
            }

            // Reports whether onReward fired before close, with message "" and code 0.
            IncentiveListener.IncentiveListenerDefaults.onResult$default(listener, this.rewardFlag.element, null, null, 6, null);
        }

        @Override
        public void onADShow() {
        }

        @Override
        public void onADClick() {
        }

        public GdtRewardListener(@NotNull Ref.BooleanRef rewardFlag) {
            this.rewardFlag = rewardFlag;
        }
    }

    /**
     * The single callback for rewarded outcomes. isRewardValid is true only when a reward was
     * recorded before close.
     */
    public interface IncentiveListener {
        void onResult(boolean isRewardValid, @Nullable String message, @Nullable Integer code);

        public static final class IncentiveListenerDefaults {
            /**
             * Kotlin default-argument bridge. Bit 2 defaults the message to "" and bit 4 defaults
             * the code to 0, so mask 6 sets both. A non-null marker always throws.
             */
            public static void onResult$default(IncentiveListener listener, boolean isRewardValid, @Nullable String message, @Nullable Integer code, int mask, Object marker) {
                if (marker != null) {
                    throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: onListener");
                } else {
                    if ((mask & 2) != 0) {
                        message = "";
                    }

                    if ((mask & 4) != 0) {
                        code = 0;
                    }

                    listener.onResult(isRewardValid, message, code);
                }
            }
        }
    }

    /**
     * Returns the listener last stored by start, or null if start has not run.
     */
    public static final IncentiveListener getIncentiveListener() {
        return mIncentiveListener;
    }

    /**
     * Returns the most recently created GDT ad, which onADLoad uses to show it.
     */
    public static final RewardVideoAD getRewardVideoAd() {
        return rewardVideoAd;
    }
}
