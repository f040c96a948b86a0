/*
 * Shows one banner ad in the given container: empties it, builds a UnifiedBannerView on the
 * activity, adds it and starts loading. Load results are only logged, and closing the ad empties
 * the container and destroys the view.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.widget.FrameLayout
import com.bellabex.tuning.utils.LogUtil
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError

/**
 * 横幅广告（优量汇）：放进 container 并加载
 */
object AdBanner {
    fun load(context: Context, activity: Activity, container: FrameLayout) {
        container.removeAllViews()
        // Declared first so that the close callback can destroy this same view.
        var banner: UnifiedBannerView? = null
        banner = UnifiedBannerView(activity, "YOUR_GDT_BANNER_POS_ID", object : UnifiedBannerADListener {
            override fun onNoAD(error: AdError) = LogUtil.INSTANCE.i("banner onNoAD " + error.errorCode + error.errorMsg)
            override fun onADReceive() = LogUtil.INSTANCE.i("banner onADReceive")
            override fun onADClosed() {
                container.removeAllViews()
                banner?.destroy()
            }
        })
        container.addView(banner)
        banner.loadAD()
    }
}
