/*
 * Shows toasts through one shared Toast object that is reused between calls, replacing its text
 * and duration instead of building a new toast each time. The two-argument showToast shows it
 * once. The three-argument form re-shows it every 3 seconds on a Timer until the requested number
 * of seconds has passed, then cancels it.
 */
package com.bellabex.tuning.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

public final class ToastUtil {

    public static final ToastUtil INSTANCE = new ToastUtil();

    /**
     * Shared by all calls; created on first use, then only updated through setText and
     * setDuration, or replaced through setMToast.
     */
    private static Toast mToast;

    /**
     * time is in milliseconds. One timer shows the toast at 0 ms and every 3000 ms after that. A
     * second timer fires once at time and cancels the toast and both timers. For time 7000, shows
     * happen at 0, 3000 and 6000 ms.
     */
    private final void showTimeToast(final Toast toast, int time) {
        final java.util.Timer repeatToastTime = new java.util.Timer();
        repeatToastTime.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                Intrinsics.checkNotNull(toast);
                toast.show();
            }
        }, 0, 3000);
        final Timer cancelToastTime = new Timer();
        cancelToastTime.schedule(new java.util.TimerTask() {
            @Override
            public void run() {
                Intrinsics.checkNotNull(toast);
                toast.cancel();
                repeatToastTime.cancel();
                cancelToastTime.cancel();
            }
        }, time);
    }

    public final void showToast(Context context, String message) {
        Intrinsics.checkNotNullParameter(message, "message");
        int duration = Toast.LENGTH_SHORT;
        if (context != null && !TextUtils.isEmpty(message)) {
            // Messages over 10 characters use LENGTH_LONG: an 11-character message is long, a
            // 10-character one stays short.
            if (message.length() > 10) {
                duration = Toast.LENGTH_LONG;
            }

            if (mToast == null) {
                mToast = Toast.makeText(context, message, duration);
            } else {
                Intrinsics.checkNotNull(mToast);
                mToast.setText(message);
                Intrinsics.checkNotNull(mToast);
                mToast.setDuration(duration);
            }
            Intrinsics.checkNotNull(mToast);
            mToast.show();
        }
    }

    public final void showToast(Context context, String message, int time) {
        // TextUtils.isEmpty is true for null, so a null or empty message, or a null context, shows
        // nothing.
        if (context != null && !TextUtils.isEmpty(message)) {
            if (mToast == null) {
                mToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            } else {
                Intrinsics.checkNotNull(mToast);
                mToast.setText(message);
                Intrinsics.checkNotNull(mToast);
                mToast.setDuration(Toast.LENGTH_LONG);
            }
            // Converts seconds to milliseconds for showTimeToast.
            showTimeToast(mToast, time * 1000);
        }
    }

    private ToastUtil() {
    }

    public final Toast getMToast() {
        return mToast;
    }

    public final void setMToast(Toast toast) {
        mToast = toast;
    }
}
