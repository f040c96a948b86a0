/*
 * Opens a battery settings screen by trying a chain of targets and stopping at the first one that
 * starts. On devices that match isVivoDevice, it tries three explicit settings activities, then
 * the generic battery saver action, then the settings home. On other devices it tries the battery
 * saver action and falls back to the settings home. On the matching-device path, failure ends in a
 * toast asking the user to open settings by hand.
 */
package com.bellabex.tuning.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

public class VivoUtils {

    // 判断是否是 vivo 设备
    public static boolean isVivoDevice() {
        String manufacturer = Build.MANUFACTURER;
        // Compares the manufacturer string, ignoring case, against the two names listed here.
        return "vivo".equalsIgnoreCase(manufacturer) || "bbk".equalsIgnoreCase(manufacturer);
    }

    // 尝试打开 vivo 的电池优化管理界面
    public static void openBatterySettings(Context context) {
        if (!isVivoDevice()) {
            // 如果不是 vivo 设备，使用标准方法
            openStandardBatterySettings(context);
            return;
        }

        try {
            // 尝试跳转到不同的设置页面，成功即停止
            if (tryJump(context, "com.android.settings", "com.android.settings.Settings$BatterySaverActivity")) {
                return;
            }
            if (tryJump(context, "com.android.settings", "com.android.settings.fuelgauge.PowerUsageSummaryActivity")) {
                return;
            }
            if (tryJump(context, "com.bbk.settings", "com.bbk.settings.PowerSaveModeSettings")) {
                return;
            }

            // 如果以上都不行，打开通用的电池设置
            try {
                // Generic platform action, used once all three explicit components have failed.
                Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
                context.startActivity(intent);
            } catch (Exception e) {
                // 打开vivo的系统设置主页
                openVivoSettingsHome(context);
            }

        } catch (Exception e) {
            // 如果都失败了，显示手动指南
            showManualGuide(context);
        }
    }

    // 标准电池优化设置
    private static void openStandardBatterySettings(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            // 更通用的方法
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        }
    }

    // 打开vivo设置主页
    private static void openVivoSettingsHome(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(context, "请手动打开设置应用", Toast.LENGTH_LONG).show();
        }
    }

    // 显示手动操作指南
    private static void showManualGuide(Context context) {
        String guide = "请手动进入：设置 → 电池";
        Toast.makeText(context, guide, Toast.LENGTH_LONG).show();
    }

    // 安全的Intent跳转，返回是否成功
    private static boolean tryJump(Context context, String packageName, String activityClass) {
        try {
            // Explicit component intent; startActivity throws when that class is not present, and
            // that case is reported as false.
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(packageName, activityClass));
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            // 忽略异常，继续尝试下一个
            return false;
        }
    }
}
