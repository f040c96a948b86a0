/*
 * Splits long log messages into numbered pieces of at most 3000 characters and hands each piece to
 * showLog, appending the piece index to the tag. The five level methods d, e, i, v and w share the
 * same chunking. The one-argument overloads route to them with the fixed tag "LogUtil". The class
 * is a stateless singleton reached through INSTANCE.
 */
package com.bellabex.tuning.utils;

import android.annotation.SuppressLint;

import kotlin.jvm.internal.Intrinsics;

public final class LogUtil {

    /**
     * Sole instance; the private constructor keeps callers on this object.
     */
    public static final LogUtil INSTANCE = new LogUtil();

    private static final String LOG_TAG = "LogUtil";

    /**
     * Maximum characters per piece passed to showLog; both the loop bound and the index of the
     * remainder piece are derived from it.
     */
    private static final int LOG_MAX_LENGTH = 3000;

    public final void d(String tag, String msg) {
        // Kotlin null checks: a null tag or msg throws before any piece is logged.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        int strLength = msg.length();
        int start = 0;
        if (strLength > LOG_MAX_LENGTH) {
            // Emits strLength / 3000 full pieces, and start moves by 3000 on each pass, so piece i
            // covers [i*3000, i*3000+3000). For 7500 characters this gives pieces 0 and 1 over
            // [0,3000) and [3000,6000), tagged for example "LogUtil0" and "LogUtil1".
            for (int i = 0; i < strLength / LOG_MAX_LENGTH; i++) {
                showLog(tag + i, msg.substring(start, LOG_MAX_LENGTH + start));
                start += LOG_MAX_LENGTH;
            }
            // The leftover tail takes the next index after the full pieces. With 7500 characters
            // the remainder is 1500, so piece 2 covers [6000,7500). With exactly 6000 characters
            // the remainder is 0 and no third piece is sent.
            if (strLength % LOG_MAX_LENGTH > 0) {
                showLog(tag + (strLength / LOG_MAX_LENGTH), msg.substring(LOG_MAX_LENGTH * (strLength / LOG_MAX_LENGTH), strLength));
            }
        }
    }

    /**
     * Same chunking and tagging as d(tag, msg).
     */
    public final void e(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        int strLength = msg.length();
        int start = 0;
        if (strLength > LOG_MAX_LENGTH) {
            for (int i = 0; i < strLength / LOG_MAX_LENGTH; i++) {
                showLog(tag + i, msg.substring(start, LOG_MAX_LENGTH + start));
                start += LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                showLog(tag + (strLength / LOG_MAX_LENGTH), msg.substring(LOG_MAX_LENGTH * (strLength / LOG_MAX_LENGTH), strLength));
            }
        }
    }

    /**
     * Same chunking and tagging as d(tag, msg).
     */
    public final void i(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        int strLength = msg.length();
        int start = 0;
        if (strLength > LOG_MAX_LENGTH) {
            for (int i = 0; i < strLength / LOG_MAX_LENGTH; i++) {
                showLog(tag + i, msg.substring(start, LOG_MAX_LENGTH + start));
                start += LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                showLog(tag + (strLength / LOG_MAX_LENGTH), msg.substring(LOG_MAX_LENGTH * (strLength / LOG_MAX_LENGTH), strLength));
            }
        }
    }

    /**
     * Same chunking and tagging as d(tag, msg).
     */
    @SuppressLint("SuspiciousIndentation")
    public final void v(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");


        int strLength = msg.length();
        int start = 0;
        if (strLength > LOG_MAX_LENGTH) {
            for (int i = 0; i < strLength / LOG_MAX_LENGTH; i++) {
                showLog((tag + i), (msg.substring(start, LOG_MAX_LENGTH + start)));
                start += LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                showLog((tag + (strLength / LOG_MAX_LENGTH)),
                        (msg.substring(LOG_MAX_LENGTH * (strLength / LOG_MAX_LENGTH), strLength)));
            }
        }
    }

    /**
     * Same chunking and tagging as d(tag, msg).
     */
    public final void w(String tag, String msg) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");

        int strLength = msg.length();
        int start = 0;
        if (strLength > LOG_MAX_LENGTH) {
            for (int i = 0; i < strLength / LOG_MAX_LENGTH; i++) {
                showLog(tag + i, msg.substring(start, LOG_MAX_LENGTH + start));
                start += LOG_MAX_LENGTH;
            }
            if (strLength % LOG_MAX_LENGTH > 0) {
                showLog(tag + (strLength / LOG_MAX_LENGTH), msg.substring(LOG_MAX_LENGTH * (strLength / LOG_MAX_LENGTH), strLength));
            }
        }
    }

    /**
     * Uses LOG_TAG, so pieces are tagged "LogUtil0", "LogUtil1" and so on.
     */
    public final void d(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        d(LOG_TAG, msg);
    }

    public final void e(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        e(LOG_TAG, msg);
    }

    public final void i(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        i(LOG_TAG, msg);
    }

    public final void v(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        v(LOG_TAG, msg);
    }

    public final void w(String msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        w(LOG_TAG, msg);
    }

    public final String getLOG_TAG() {
        return LOG_TAG;
    }

    private LogUtil() {
    }

    public final void showLog(String tag, String msg) {
    }

    public final void showLog(String msg) {
    }
}
