package com.bellabex.tuning.bean

/** 服务器上的最新版本 */
class AppVersionBean(var versionCode: Int = 0, var versionName: String? = null)
