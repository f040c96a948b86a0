/*
 * Wraps the Umeng analytics SDK. preInit and umInit configure it with a fixed app key and a
 * channel read from the app's manifest meta-data. The two click methods report custom events
 * through MobclickAgent. preInit also switches page tracking to automatic collection and enables
 * process events.
 */
package com.bellabex.tuning.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UMengTools {

    public static final UMengTools INSTANCE = new UMengTools();

    public final void mapMobClick(Context mContext, String mKeyId, String question, String phone) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mKeyId, "mKeyId");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(phone, "phone");
        // Event attributes sent under the event id mKeyId; the keys QUESTION and PHONE carry the
        // given strings.
        Map<String, Object> map = new HashMap<>();
        map.put("QUESTION", question);
        map.put("PHONE", phone);
        MobclickAgent.onEventObject(mContext, mKeyId, map);
    }

    private final String getChannelName(Context context) {
        // Default returned when the manifest has no meta-data bundle or when the lookup throws.
        String channel = "UMENG_CHANNEL";
        try {
            PackageManager packageManager = context.getPackageManager();
            Intrinsics.checkNotNullExpressionValue(packageManager, "mContext.packageManager");
            // GET_META_DATA is needed so that applicationInfo.metaData is filled in from the
            // manifest's application element.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Intrinsics.checkNotNullExpressionValue(applicationInfo, "packageManager.getApplic\u2026TA_DATA\n                )");
            BaseBundle data = applicationInfo.metaData;
            if (data != null) {
                // Reads the UMENG_CHANNEL meta-data entry and converts it with String.valueOf, so
                // a numeric value is accepted as well.
                channel = String.valueOf(data.get("UMENG_CHANNEL"));
            }
        } catch (Exception e) {
            // Lookup failures, such as an unknown package, are only printed; the default channel
            // is still returned.
            e.printStackTrace();
        }
        return channel;
    }

    public final void preInit(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        UMConfigure.preInit(mContext, "YOUR_UMENG_APP_KEY", getChannelName(mContext));
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        UMConfigure.setProcessEvent(true);
    }


    public final void umInit(Context mContext) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        UMConfigure.init(mContext, "YOUR_UMENG_APP_KEY", getChannelName(mContext), 1, "");
    }

    public final void singleMobClick(Context mContext, String mKeyId) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mKeyId, "mKeyId");
        // The event id is passed again as the event label.
        MobclickAgent.onEvent(mContext, mKeyId, mKeyId);
    }

    private UMengTools() {
    }
}
