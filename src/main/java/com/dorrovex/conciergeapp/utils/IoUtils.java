package com.dorrovex.conciergeapp.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * Storage helpers for the disk cache.
 */
public class IoUtils {

    /**
     * The app's cache folder on external storage, or null when it is not available.
     */
    public static File getExternalCacheDir(Context context) {
        return context.getExternalCacheDir();
    }

    public static boolean isExternalStorageRemovable() {
        return Environment.isExternalStorageRemovable();
    }
}
