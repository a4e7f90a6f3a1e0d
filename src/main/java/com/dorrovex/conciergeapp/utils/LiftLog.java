/*
 * Static logging facade that writes to Android Log under one tag, filtered by a mutable minimum
 * level. Each of the five levels has three overloads: a plain message, a format string with
 * arguments run through String.format, and a message with a throwable. A call is emitted only when
 * MESSAGE_LOGGING is at or below that level's priority. With the default of Log.ERROR, only the e
 * methods produce output.
 */
package com.dorrovex.conciergeapp.utils;

import android.util.Log;

public class LiftLog {
    private static String TAG = "Lift";
    /**
     * Lower values log more. For example, setLogLevel(Log.DEBUG), which is 3, enables d, i, w and
     * e but not v, which is 2.
     */
    public static int MESSAGE_LOGGING = Log.ERROR;

    /**
     * Any int is accepted. A value above Log.ERROR, such as Log.ASSERT, silences every method
     * here.
     */
    public static void setLogLevel(int level) {
        MESSAGE_LOGGING = level;
    }

    public static void v(String message) {
        if (MESSAGE_LOGGING <= Log.VERBOSE) {
            Log.v(TAG, message);
        }
    }

    public static void v(String message, Object... args) {
        if (MESSAGE_LOGGING <= Log.VERBOSE) {
            // String.format runs only after the level check, so a disabled call does no formatting
            // work.
            Log.v(TAG, String.format(message, args));
        }
    }

    public static void v(String message, Throwable error) {
        if (MESSAGE_LOGGING <= Log.VERBOSE) {
            Log.v(TAG, message, error);
        }
    }

    public static void i(String message) {
        if (MESSAGE_LOGGING <= Log.INFO) {
            Log.i(TAG, message);
        }
    }

    public static void i(String message, Object... args) {
        if (MESSAGE_LOGGING <= Log.INFO) {
            Log.i(TAG, String.format(message, args));
        }
    }

    public static void i(String message, Throwable error) {
        if (MESSAGE_LOGGING <= Log.INFO) {
            Log.i(TAG, message, error);
        }
    }

    public static void w(String message) {
        if (MESSAGE_LOGGING <= Log.WARN) {
            Log.w(TAG, message);
        }
    }

    public static void w(String message, Object... args) {
        if (MESSAGE_LOGGING <= Log.WARN) {
            Log.w(TAG, String.format(message, args));
        }

    }

    public static void w(String message, Throwable error) {
        if (MESSAGE_LOGGING <= Log.WARN) {
            Log.w(TAG, message, error);
        }

    }

    public static void e(String message) {
        if (MESSAGE_LOGGING <= Log.ERROR) {
            Log.e(TAG, message);
        }
    }

    public static void e(String message, Object... args) {
        if (MESSAGE_LOGGING <= Log.ERROR) {
            Log.e(TAG, String.format(message, args));
        }
    }

    public static void e(String message, Throwable error) {
        if (MESSAGE_LOGGING <= Log.ERROR) {
            Log.e(TAG, message, error);
        }

    }

    public static void d(String message) {
        if (MESSAGE_LOGGING <= Log.DEBUG) {
            Log.d(TAG, message);
        }
    }

    public static void d(String message, Object... args) {
        if (MESSAGE_LOGGING <= Log.DEBUG) {
            Log.d(TAG, String.format(message, args));
        }
    }

    public static void d(String message, Throwable error) {
        if (MESSAGE_LOGGING <= Log.DEBUG) {
            Log.d(TAG, message, error);
        }

    }
}
