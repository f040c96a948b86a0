/*
 * Sends the user to a system screen where this app can be allowed to run in the background, and
 * supplies the title and message for a guide about it. openBatteryUsageSettings builds an ordered
 * list of intents. Vendor-specific screens come first, chosen by the lowercased manufacturer,
 * followed by three generic settings intents. It starts them one by one until one launches without
 * throwing. If all of them fail, it shows a toast asking the user to go to settings by hand. Every
 * intent carries FLAG_ACTIVITY_NEW_TASK because it is started from the application context rather
 * than an Activity.
 */
package com.bellabex.tuning.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import java.util.Locale

object BatteryOptimizationUtils {

    fun openBatteryUsageSettings(context: Context) {
        val appContext = context.applicationContext
        val primaryIntents = getManufacturerIntents(appContext)
        val fallbackIntents = getFallbackIntents(appContext)

        // Vendor entries are tried first; the generic ones are reached only when none of the
        // vendor entries start.
        val candidates = primaryIntents + fallbackIntents

        for (intent in candidates) {
            // Stops at the first success. Success only means startActivity returned, not that the
            // intended screen appeared.
            if (startActivitySafely(appContext, intent)) {
                return
            }
        }

        ToastUtil.INSTANCE.showToast(appContext, "请手动进入系统设置，开启后台耗电权限")
    }

    fun getGuideTitle(): String {
        // Uses the manufacturer string as reported, without lowercasing; a blank value is replaced
        // by a fixed word.
        return "${getManufacturerName()} 手机后台权限设置"
    }

    fun getGuideMessage(): String {
        return "请按以下步骤开启后台权限：\n\n" +
                "1. 进入「应用信息」\n" +
                "2. 选择「电量」或「电池」\n" +
                "3. 选择「后台耗电管理」或「电池优化」\n" +
                "4. 允许后台高耗电/不限制后台运行"
    }

    private fun getManufacturerIntents(context: Context): List<Intent> {
        // Lowercasing lets one branch match any capitalisation the device reports. Within a
        // branch, list order is the order of attempts. Unknown manufacturers get only the
        // battery-saver screen before the fallbacks.
        return when (getManufacturerKey()) {
            "huawei", "honor" -> listOf(
                componentIntent(
                    packageName = "com.huawei.systemmanager",
                    className = "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"
                ),
                componentIntent(
                    packageName = "com.huawei.systemmanager",
                    className = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"
                ),
                componentIntent(
                    packageName = "com.huawei.systemmanager",
                    className = "com.huawei.systemmanager.optimize.process.ProtectActivity"
                )
            )

            "xiaomi", "redmi", "poco" -> listOf(
                componentIntent(
                    packageName = "com.miui.powerkeeper",
                    className = "com.miui.powerkeeper.ui.HiddenAppsContainerManagementActivity"
                ) {
                    // These extras tell the target screen which app to show; no other entry
                    // carries extras.
                    putExtra("package_name", context.packageName)
                    putExtra("package_label", AppUtil.getAppName(context))
                },
                componentIntent(
                    packageName = "com.miui.securitycenter",
                    className = "com.miui.permcenter.autostart.AutoStartManagementActivity"
                ),
                componentIntent(
                    packageName = "com.miui.securitycenter",
                    className = "com.miui.powercenter.PowerSettings"
                )
            )

            "oppo", "realme", "oneplus" -> listOf(
                componentIntent(
                    packageName = "com.coloros.oppoguardelf",
                    className = "com.coloros.powermanager.fuelgaue.PowerUsageModelActivity"
                ),
                componentIntent(
                    packageName = "com.coloros.oppoguardelf",
                    className = "com.coloros.powermanager.fuelgaue.PowerConsumptionActivity"
                ),
                componentIntent(
                    packageName = "com.coloros.safecenter",
                    className = "com.coloros.privacypermissionsentry.PermissionTopActivity"
                ),
                componentIntent(
                    packageName = "com.oplus.battery",
                    className = "com.oplus.powermanager.fuelgaue.PowerConsumptionActivity"
                ),
                actionIntent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
            )

            "vivo", "bbk" -> listOf(
                componentIntent(
                    packageName = "com.android.settings",
                    className = "com.android.settings.Settings\$BatterySaverActivity"
                ),
                componentIntent(
                    packageName = "com.android.settings",
                    className = "com.android.settings.fuelgauge.PowerUsageSummaryActivity"
                ),
                componentIntent(
                    packageName = "com.bbk.settings",
                    className = "com.bbk.settings.PowerSaveModeSettings"
                ),
                actionIntent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
            )

            "samsung" -> listOf(
                componentIntent(
                    packageName = "com.samsung.android.lool",
                    className = "com.samsung.android.sm.ui.battery.BatteryActivity"
                ),
                componentIntent(
                    packageName = "com.samsung.android.sm",
                    className = "com.samsung.android.sm.ui.battery.BatteryActivity"
                ),
                actionIntent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
            )

            "meizu" -> listOf(
                componentIntent(
                    packageName = "com.meizu.safe",
                    className = "com.meizu.safe.powerui.PowerAppPermissionActivity"
                ),
                componentIntent(
                    packageName = "com.meizu.safe",
                    className = "com.meizu.safe.security.SHOW_APPSEC"
                )
            )

            else -> listOf(
                actionIntent(Settings.ACTION_BATTERY_SAVER_SETTINGS)
            )
        }
    }

    private fun getFallbackIntents(context: Context): List<Intent> {
        // Ordered from most to least specific, ending with the main settings screen, which is the
        // last attempt before the toast.
        return listOf(
            actionIntent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS) {
                // This request screen takes a package: URI naming the app; the details screen
                // below gets the same form built with Uri.fromParts.
                data = Uri.parse("package:${context.packageName}")
            },
            actionIntent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS) {
                data = Uri.fromParts("package", context.packageName, null)
            },
            actionIntent(Settings.ACTION_SETTINGS)
        )
    }

    private fun actionIntent(
        action: String,
        block: Intent.() -> Unit = {}
    ): Intent {
        // block runs after the flag is added, so callers can set data or extras; the default block
        // adds nothing.
        return Intent(action).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            block()
        }
    }

    private fun componentIntent(
        packageName: String,
        className: String,
        block: Intent.() -> Unit = {}
    ): Intent {
        return Intent().apply {
            // Explicit component: if that package or class is absent, startActivity throws and the
            // next candidate is tried.
            component = ComponentName(packageName, className)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            block()
        }
    }

    private fun startActivitySafely(context: Context, intent: Intent): Boolean {
        // Any exception counts as failure, such as ActivityNotFoundException for a missing
        // component or SecurityException for an unexported one.
        return try {
            context.startActivity(intent)
            true
        } catch (_: Exception) {
            false
        }
    }

    private fun getManufacturerKey(): String {
        // Locale.ROOT keeps the lowercase mapping independent of the device language; a Turkish
        // locale would otherwise turn 'I' into a dotless i and miss every branch.
        return Build.MANUFACTURER.lowercase(Locale.ROOT)
    }

    private fun getManufacturerName(): String {
        return Build.MANUFACTURER.ifBlank { "当前" }
    }
}
