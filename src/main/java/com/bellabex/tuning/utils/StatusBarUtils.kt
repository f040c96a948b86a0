/*
 * Singleton helpers that measure the screen, status bar and navigation bar, and adjust an
 * activity's status bar colour and icon shade. Sizes come from framework resources looked up by
 * name, or from hidden platform classes through reflection. reMeasure fills screenWidth and
 * screenHeight. getNavigationBarHeight stores its result in navigationHeight, which
 * setStatusTextColor later uses as the content view's bottom padding, so it must run first for
 * that padding to be nonzero. setStatusTextColor picks a vendor path (Flyme flags, MIUI extra
 * flags) or falls back to standard system UI visibility flags.
 */
package com.bellabex.tuning.utils

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import java.lang.reflect.Method

object StatusBarUtils {

    const val HOME_CURRENT_TAB_POSITION: String = "HOME_CURRENT_TAB_POSITION"

    /**
     * 屏幕宽度
     */
    var screenWidth: Int = 0

    /**
     * 屏幕高度
     */
    var screenHeight: Int = 0

    /**
     * 虚拟按键高度
     */
    var navigationHeight = 0

    /**
     * Replaced with a fresh DisplayMetrics on every reMeasure call.
     */
    private var mMetrics: DisplayMetrics? = null

    /**
     * # 检测是否有底部虚拟按键
     */
    fun checkDeviceHasNavigationBar(
        context: Context
    ): Boolean {
        // Starts false, so the result is false when the framework bool resource is absent and the
        // property lookup fails.
        var hasNavigationBar = false
        val rs: Resources = context.resources
        var id: Int = rs.getIdentifier(
            "config_showNavigationBar",
            "bool", "android"
        )
        if (id > 0) {
            hasNavigationBar = rs.getBoolean(id)
        }
        // The system property read here overrides the resource value: "1" forces false and "0"
        // forces true, while any other value keeps the resource answer. Reflection failures are
        // swallowed, so the resource answer stands.
        try {
            val systemPropertiesClass: Class<*> = Class.forName("android.os.SystemProperties")
            val m: Method = systemPropertiesClass.getMethod("get", String::class.java)
            val navBarOverride: String = m.invoke(systemPropertiesClass, "qemu.hw.mainkeys") as String
            if ("1" == navBarOverride) {
                hasNavigationBar = false;
            } else if ("0" == navBarOverride) {
                hasNavigationBar = true;
            }
        } catch (e: Exception) {
            //ignore
        }
        return hasNavigationBar;
    }

    /**
     * # 获取导航栏高度
     */
    fun getNavigationBarHeight(
        context: Context
    ): Int {
        val resources: Resources = context.resources
        val resourceId: Int = resources.getIdentifier(
            "navigation_bar_height",
            "dimen", "android"
        )
        //获取NavigationBar的高度
        navigationHeight = resources.getDimensionPixelSize(resourceId)
        // Returns the same value it cached in navigationHeight.
        return navigationHeight
    }

    /**
     * # 获取状态栏高度
     */
    fun getStatusBarHeight(
        context: Context
    ): Int {
        // Reads the status_bar_height resource id from the internal R$dimen class by reflection
        // and converts it to pixels. Any failure is logged and 0 is returned.
        try {
            val clazz = Class.forName("com.android.internal.R\$dimen")
            val obj = clazz.newInstance()
            val field = clazz.getField("status_bar_height")
            val temp = field[obj].toString()
            val id = temp.toInt()
            return context.resources.getDimensionPixelSize(id)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * # 获取屏幕高度
     */
    fun getScreenHeight(
        context: Context
    ): Int {
        // Uses the resources' display metrics rather than the real metrics that reMeasure reads,
        // so the two heights can differ.
        val displayMetrics = context.resources.displayMetrics
        return displayMetrics.heightPixels
    }

    /**
     * # 判断是否MIUI（始终返回false）
     */
    fun isMIUI(): Boolean {
        // Because this returns false, setStatusTextColor never takes its MIUI branch.
        return false
    }

    /**
     * # 判断是否Flyme
     */
    fun isFlyme(): Boolean {
        // getMethod throws when Build has no hasSmartBar method, which is caught and yields false.
        // When the method exists, the result is true.
        return try {
            val method = Build::class.java.getMethod("hasSmartBar")
            method != null
        } catch (e: java.lang.Exception) {
            false
        }
    }

    fun reMeasure(activity: Activity) {
        val defaultDisplay = activity.windowManager.defaultDisplay
        mMetrics = DisplayMetrics()
        // getRealMetrics reports the full display size, including areas used by system bars.
        defaultDisplay.getRealMetrics(mMetrics)
        screenWidth = mMetrics!!.widthPixels
        screenHeight = mMetrics!!.heightPixels
    }

    // 设置顶部状态栏的颜色是否为亮色模式  breathing是否需要呼吸
    @TargetApi(Build.VERSION_CODES.M)
    fun setStatusBar(activity: Activity, isLightMode: Boolean, breathing: Boolean) {
        val decorView: View = activity.window.decorView
        val vis = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        // These layout flags let content draw behind the status bar. Light mode then paints the
        // bar white; otherwise it is transparent.
        decorView.systemUiVisibility = vis
        if (isLightMode) {
            activity.window.statusBarColor = Color.WHITE
        } else {
            activity.window.statusBarColor = Color.TRANSPARENT
        }
        if (!breathing) {
            // Replaces rather than adds to the flags set above, dropping LAYOUT_STABLE and
            // requesting dark status-bar icons.
            activity.window.decorView.systemUiVisibility =
                (View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    /**
     * Flyme is checked before MIUI. On the standard path, dark=true sets LIGHT_STATUS_BAR, which
     * asks for dark icons on a light bar.
     */
    @TargetApi(Build.VERSION_CODES.M)
    fun setStatusTextColor(dark: Boolean, activity: Activity) {
        if (isFlyme()) {
            processFlyMe(dark, activity)
        } else if (isMIUI()) {
            processMIUI(dark, activity)
        } else {
            if (dark) {
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // navigationHeight is 0 unless getNavigationBarHeight ran earlier, and the !! throws
            // if the content view is missing.
            val content = activity.window.decorView.findViewById<View>(android.R.id.content)
            // 内容区底部留出导航栏高度
            content!!.setPadding(0, 0, 0, navigationHeight)
        }
    }

    /**
     * Sets or clears the Flyme dark-icon bit in the meizuFlags field of the window's LayoutParams.
     * For example, with flags 5 and bit 4, dark leaves 5 and light gives 5 and not 4, which is 1.
     * Reflection errors are logged.
     */
    private fun processFlyMe(dark: Boolean, activity: Activity) {
        val lp = activity.window.attributes
        try {
            val instance = Class.forName("android.view.WindowManager\$LayoutParams")
            val darkFlag = instance.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON")
            val meizuFlags = instance.getDeclaredField("meizuFlags")
            meizuFlags.isAccessible = true
            val bit = darkFlag.getInt(lp)
            var value = meizuFlags.getInt(lp)
            if (dark) {
                value = value or bit
            } else {
                value = value and bit.inv()
            }
            meizuFlags.set(lp, value)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun processMIUI(dark: Boolean, activity: Activity) {
        val clazz: Class<out Window?> = activity.window.javaClass
        try {
            var darkModeFlag = 0
            val layoutParams = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
            val field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE")
            darkModeFlag = field.getInt(layoutParams)
            val extraFlagField = clazz.getMethod(
                "setExtraFlags", Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
            // setExtraFlags takes a value and a mask. The mask is always darkModeFlag, so dark
            // sets that bit and light passes 0 to clear it.
            extraFlagField.invoke(activity.window, if (dark) darkModeFlag else 0, darkModeFlag)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private const val KEY_MIUI_INTERNAL_STORAGE: String = "ro.miui.internal.storage"
    private const val KEY_MIUI_VERSION_NAME: String = "ro.miui.ui.version.name"
    private const val KEY_MIUI_VERSION_CODE: String = "ro.miui.ui.version.code"
}
