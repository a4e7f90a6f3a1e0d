// Small working replacement of MagicalCamera (com.frosquivel.magicalcamera, not served here): only
// the image format constant callers pass to ConvertSimpleImage.
package com.frosquivel.magicalcamera;

import android.graphics.Bitmap;

public class MagicalCamera {

    public static final Bitmap.CompressFormat JPEG = Bitmap.CompressFormat.JPEG;
}
