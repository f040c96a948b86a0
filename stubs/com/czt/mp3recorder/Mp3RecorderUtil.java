// Stand-in for com.czt.mp3recorder.Mp3RecorderUtil (library not served): init only.
package com.czt.mp3recorder;

import android.content.Context;

public class Mp3RecorderUtil {
    public static void init(Context context, boolean debug) {
    }
}
