/*
 * Three server switches, false unless set, which toString prints by name.
 */
package com.bellabex.tuning.bean

/**
 * 服务器开关：评论(aBoolean)、广告、分享
 */
class AppInfo(
    var aBoolean: Boolean = false,
    var aBooleanAd: Boolean = false,
    var aBooleanShare: Boolean = false
) {
    override fun toString(): String = "AppInfo(aBoolean=$aBoolean, aBooleanAd=$aBooleanAd, aBooleanShare=$aBooleanShare)"
}
