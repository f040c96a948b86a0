package app.ads

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.FrameLayout

/**
 * 横幅广告：这里的广告 SDK 没有横幅，容器保持为空并隐藏（mine 分支的 AdBanner 到来前的替身）
 */
object AdBanner {
    fun load(context: Context, activity: Activity, container: FrameLayout) {
        container.removeAllViews()
        container.visibility = View.GONE
    }
}
