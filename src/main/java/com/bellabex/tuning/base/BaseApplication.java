/*
 * Sets up process-wide state when the Android application starts. It stores itself in a static
 * field, initializes MMKV storage and the MP3 recorder, and starts the ads SDK only when the
 * stored "spKeyFirstSplash" flag is false. Static fields hold the WeChat and Tencent API handles
 * for other code, which reads and writes them through static accessors or through the nested
 * Companion, which forwards to the same statics. Companion.getInstance throws if it is called
 * before onCreate has stored the instance.
 */
package com.bellabex.tuning.base;

import android.app.Application;

import com.czt.mp3recorder.Mp3RecorderUtil;
import com.bellabex.tuning.utils.SpUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mmkv.MMKV;
import com.tencent.tauth.Tencent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.ads.SdkInitializer;

public final class BaseApplication extends Application {
    public static BaseApplication instance;
    public static IWXAPI wxApi;
    public static Tencent tencent;

    public static final Companion Companion = new Companion(null);

    @Override
    public void onCreate() {
        super.onCreate();
        // Storing the instance before the initializers run means code reached from the calls below
        // can already find it through getInstance.
        instance = this;
        MMKV.initialize(this);
        Mp3RecorderUtil.init(this,true);
        // The default of true applies when the key was never written, so a fresh install skips the
        // SDK here; the SDK starts at launch only once the flag has been stored as false.
        if(!SpUtils.INSTANCE.getBoolean("spKeyFirstSplash", true)) {
            SdkInitializer.INSTANCE.init();
        }
    }

    public static final BaseApplication getInstance() {
        return instance;
    }

    public static final Tencent getTencent() {
        return tencent;
    }

    public static final IWXAPI getWxApi() {
        return wxApi;
    }

    public static final void setTencent(Tencent tencent) {
        BaseApplication.tencent = tencent;
    }

    public static final void setWxApi(IWXAPI wxApi) {
        BaseApplication.wxApi = wxApi;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final BaseApplication getInstance() {
            BaseApplication instance = BaseApplication.getInstance();
            // Throws NullPointerException when onCreate has not yet assigned the static field.
            Intrinsics.checkNotNull(instance);
            return instance;
        }

        public final IWXAPI getWxApi() {
            return BaseApplication.getWxApi();
        }

        public final Tencent getTencent() {
            return BaseApplication.getTencent();
        }

        public final void setWxApi(IWXAPI wxApi) {
            BaseApplication.setWxApi(wxApi);
        }

        public final void setTencent(Tencent tencent) {
            BaseApplication.setTencent(tencent);
        }
    }

}
