// Small working replacement of MagicalCamera's ConvertSimpleImage (com.frosquivel.magicalcamera,
// not served here): compresses a bitmap to bytes in the given format.
package com.frosquivel.magicalcamera.Utilities;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public class ConvertSimpleImage {

    /**
     * Full quality; null for a null bitmap.
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, Bitmap.CompressFormat format) {
        if (bitmap == null)
            return null;
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(format, 100, stream);
        return stream.toByteArray();
    }
}
