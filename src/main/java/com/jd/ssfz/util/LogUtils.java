/*
 * Writes error-level log lines under the tag ssfz.
 */
package com.jd.ssfz.util;

import android.util.Log;

public class LogUtils {
    public static void e(String msg) {
        Log.e("ssfz", msg);
    }
}
