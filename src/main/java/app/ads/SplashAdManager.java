/*
 * Shows a splash ad from one of two SDKs inside a container supplied by the caller, and reports
 * its end to an OpenScreenListener as a message and a code. start stores the context, activity and
 * listener statically, then loads GDT for type 0 or CSJ for type 1. Other types, including null,
 * load nothing. GDT is displayed by a single call, while CSJ is shown only after its render
 * succeeds and then gets a close listener attached. Every end path clears the static activity and
 * calls the listener. Dismissal and close also empty the container.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bellabex.tuning.utils.LogUtil;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 开屏广告控制管理器
 */
@SuppressLint("StaticFieldLeak")
public final class SplashAdManager {
    public static final SplashAdManager INSTANCE = new SplashAdManager();

    public static Context context;
    public static Activity activity;
    /**
     * Recreated from the stored context on each CSJ load.
     */
    public static TTAdNative ttAdNative;
    /**
     * Read by every end callback, which throws if it is still null.
     */
    public static OpenScreenListener openScreenListener;
    //穿山甲
    public static CSJSplashAd csjSplashAd;
    //广点通
    public static SplashAD gdtSplashAd;

    /**
     * Bit 16 marks the fifth argument, type, as omitted and replaces it with AdManager's default.
     * For example, mask 16 with type null loads the default type.
     */
    public static void start$default(SplashAdManager splashAdManager, Context context, Activity activity, ViewGroup adContainer, OpenScreenListener listener, Integer type, int mask, Object marker) {
        if ((mask & 16) != 0) {
            type = AdManager.INSTANCE.getDefaultType();
        }

        splashAdManager.start(context, activity, adContainer, listener, type);
    }

    /**
     * The listener is stored before loading because every end path reads it from the static field.
     */
    public final void start(@NotNull Context context, @NotNull Activity activity, @NotNull ViewGroup adContainer, @NotNull OpenScreenListener listener, @Nullable Integer type) {
        Intrinsics.checkNotNullParameter(context, "mContext");
        Intrinsics.checkNotNullParameter(activity, "mActivity");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        Intrinsics.checkNotNullParameter(listener, "OpenScreenListener");
        SplashAdManager.context = context;
        SplashAdManager.activity = activity;
        openScreenListener = listener;
        LogUtil.INSTANCE.i("开屏 mType=" + type);
        if (type != null && type == 0) {
            loadGdtSplash(adContainer);
        } else if (type != null && type == 1) {
            loadCsjSplash(adContainer);
        }
    }

    /**
     * 加载穿山甲开屏
     *
     * @param container: 开屏广告容器
     */
    public final void loadCsjSplash(ViewGroup container) {
        TTAdManager ttAdManager = TtAdSdk.INSTANCE.getTtAdManager();
        ttAdNative = ttAdManager.createAdNative(context);
        // Width is taken in dp for the express size and in pixels for the image size. Height is
        // converted from pixels to dp, so both sizes cover the full screen.
        float expressViewWidth = ScreenUtil.getScreenWidthDp(context);
        int widthPx = ScreenUtil.getScreenWidthPx(context);
        int heightPx = ScreenUtil.getScreenHeightPx(context);
        float expressViewHeight = ScreenUtil.pxToDp(context, heightPx);
        //创建开屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_SPLASH_CODE_ID")
                .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                .setImageAcceptedSize(widthPx, heightPx)
                .build();
        // A new load listener per call captures the container it will render into.
        ttAdNative.loadSplashAd(adSlot, new SplashAdManager.CsjSplashLoadListener(container), 3000);
    }

    /**
     * 加载广点通开屏
     *
     * @param container: 开屏广告容器
     */
    public final void loadGdtSplash(ViewGroup container) {
        // Built from the stored activity. showFullScreenAd displays into the container, and
        // GdtSplashListener reports the end.
        gdtSplashAd = new SplashAD(activity, "YOUR_GDT_SPLASH_POS_ID", new GdtSplashListener(container), 3000);
        gdtSplashAd.showFullScreenAd(container);
    }

    public static final class GdtSplashListener implements SplashADListener {
        public final ViewGroup group;

        @Override
        public void onADDismissed() {
            // Clears the static activity before reporting so it no longer holds the finished
            // screen.
            setActivity(null);
            OpenScreenListener listener = getOpenScreenListener();
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            }

            // A normal end reports 展示完 with code 999, and the container is emptied afterwards.
            listener.onResult("展示完", 999);
            this.group.removeAllViews();
        }

        @Override
        public void onNoAD(@Nullable AdError error) {
            setActivity(null);
            OpenScreenListener listener = getOpenScreenListener();
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            }
            // String.valueOf turns a null error into the text "null", which is reported with a
            // null code.
            listener.onResult(String.valueOf(error != null ? error.getErrorMsg() : null), error != null ? error.getErrorCode() : null);
        }

        @Override
        public void onADLoaded(long expireTimestamp) {
        }

        @Override
        public void onADPresent() {
        }

        @Override
        public void onADClicked() {
        }

        @Override
        public void onADTick(long millisUntilFinished) {
        }

        @Override
        public void onADExposure() {
        }

        public GdtSplashListener(@NotNull ViewGroup group) {
            this.group = group;
        }
    }

    /**
     * 穿山甲开屏监听
     */
    public static final class CsjSplashLoadListener implements TTAdNative.CSJSplashAdListener {
        public final ViewGroup group;

        @Override
        public void onSplashRenderSuccess(@NotNull CSJSplashAd ad) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            // The ad is stored statically, shown in the container, and only then given its close
            // listener.
            setCsjSplashAd(ad);

            CSJSplashAd splashAd = getCsjSplashAd();
            Intrinsics.checkNotNull(splashAd);
            splashAd.showSplashView(group);
            splashAd = getCsjSplashAd();
            Intrinsics.checkNotNull(splashAd);
            splashAd.setSplashAdListener(new SdkSplashListener(group));
            // Only interaction type 4 gets a download listener, and all of its callbacks are
            // empty.
            if (ad.getInteractionType() == 4) {
                splashAd = getCsjSplashAd();
                Intrinsics.checkNotNull(splashAd);
                splashAd.setDownloadListener(new CsjAppDownloadListener());
            }
        }

        /**
         * A successful load alone shows nothing; showing waits for onSplashRenderSuccess.
         */
        @Override
        public void onSplashLoadSuccess(@Nullable CSJSplashAd ad) {
        }

        @Override
        public void onSplashLoadFail(@NotNull CSJAdError error) {
            Intrinsics.checkNotNullParameter(error, "error");

            setActivity(null);
            OpenScreenListener listener = getOpenScreenListener();
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            }

            // Reports the SDK's message and code; the container is left as it is.
            listener.onResult(error.getMsg(), error.getCode());
        }

        @Override
        public void onSplashRenderFail(@NotNull CSJSplashAd ad, @NotNull CSJAdError csjAdError) {
            Intrinsics.checkNotNullParameter(ad, "ad");
            Intrinsics.checkNotNullParameter(csjAdError, "csjAdError");

            setActivity(null);
            OpenScreenListener listener = getOpenScreenListener();
            if (listener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
            }

            // A render failure reports like a load failure, with the error's message and code.
            listener.onResult(csjAdError.getMsg(), csjAdError.getCode());
        }

        public static final class CsjAppDownloadListener implements TTAppDownloadListener {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, @Nullable String fileName, @Nullable String appName) {
            }

            @Override
            public void onDownloadFinished(long totalBytes, @Nullable String fileName, @Nullable String appName) {
            }

            @Override
            public void onInstalled(@Nullable String fileName, @Nullable String appName) {
            }
        }


        public static final class SdkSplashListener implements CSJSplashAd.SplashAdListener {
            public final ViewGroup group;
            @Override
            public void onSplashAdShow(@Nullable CSJSplashAd ad) {
            }

            @Override
            public void onSplashAdClick(@Nullable CSJSplashAd ad) {
            }

            @Override
            public void onSplashAdClose(@Nullable CSJSplashAd ad, int closeType) {
                // The container is emptied before reporting, and closeType is passed through as
                // the code with the message 关闭.
                this.group.removeAllViews();
                setActivity(null);
                OpenScreenListener listener = getOpenScreenListener();
                if (listener == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mOpenScreenListener");
                }

                listener.onResult("关闭", closeType);
            }

            public SdkSplashListener(ViewGroup group) {
                this.group = group;
            }
        }

        public CsjSplashLoadListener(@NotNull ViewGroup group) {
            this.group = group;
        }
    }

    /**
     * The single end-of-splash callback. code is 999 on GDT dismissal, the close type on CSJ
     * close, or the SDK's error code.
     */
    public interface OpenScreenListener {
        void onResult(@Nullable String message, @Nullable Integer code);
    }

    public static final OpenScreenListener getOpenScreenListener() {
        return openScreenListener;
    }

    public static final CSJSplashAd getCsjSplashAd() {
        return csjSplashAd;
    }

    /**
     * Only ever called with null, by the end callbacks.
     */
    public static final void setActivity(Activity activity) {
        SplashAdManager.activity = activity;
    }

    public static final void setCsjSplashAd(CSJSplashAd ad) {
        csjSplashAd = ad;
    }
}
