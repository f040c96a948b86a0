/*
 * Static helpers that read the display metrics of a context's resources: screen width and height
 * in pixels, and a pixel to dp conversion that divides by density.
 */
package app.ads;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    public static int getScreenWidthPx(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeightPx(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static float pxToDp(Context context, int px) {
        // Example: 1080 px at density 3.0 gives 360.0 dp.
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static float getScreenWidthDp(Context context) {
        return pxToDp(context, getScreenWidthPx(context));
    }
}
