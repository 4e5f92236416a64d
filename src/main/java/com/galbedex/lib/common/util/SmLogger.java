package com.galbedex.lib.common.util;

import android.util.Log;

/**
 * App-wide logger under one tag. Nothing is written until setBebug(true).
 */
public class SmLogger {
    private static final String TAG = "SmLogger";
    private static boolean debug = false;

    public static void setBebug(boolean isDebug) {
        debug = isDebug;
    }

    /**
     * Logs the message followed by the milliseconds since start.
     */
    public static void log(String msg, long start) {
        i(msg + (System.currentTimeMillis() - start) + "ms");
    }

    public static void i(String msg) {
        if (debug) Log.i(TAG, String.valueOf(msg));
    }

    public static void d(String msg) {
        if (debug) Log.d(TAG, String.valueOf(msg));
    }

    public static void w(String msg) {
        if (debug) Log.w(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        if (debug) Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debug) Log.e(tag, String.valueOf(msg));
    }
}
