/*
 * Starts the ad SDK with an app id set through TTAdConfig, and returns the SDK's ad manager on
 * request.
 */
package app.ads

import android.content.Context
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * 穿山甲 SDK 初始化
 */
object TtAdSdk {
    fun init(context: Context) {
        TTAdSdk.init(context, TTAdConfig.Builder().appId("YOUR_CSJ_APP_ID").build())
    }

    fun getTtAdManager(): TTAdManager = TTAdSdk.getAdManager()
}
