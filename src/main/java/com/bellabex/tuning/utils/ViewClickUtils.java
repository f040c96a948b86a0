/*
 * Blocks repeated taps by disabling a view's clickable and enabled state, then restoring both
 * after delay milliseconds on the main thread.
 */
package com.bellabex.tuning.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * 防止点击过快
 */
public class ViewClickUtils {

    public static void onDelayClick(View view, long delay) {
        view.setClickable(false);
        view.setEnabled(false);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // 恢复点击和启用状态
            view.setClickable(true);
            view.setEnabled(true);
        }, delay);
    }
}
