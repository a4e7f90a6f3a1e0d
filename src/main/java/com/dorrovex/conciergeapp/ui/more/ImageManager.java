/*
 * Prepares a new avatar picture and sends it to the server as JPEG bytes, taken either from a
 * content URI or from a file path. Both paths cache the bitmap locally as avatar_selected.png and
 * raise the storage flag that marks an upload as pending. The server's callback lowers the flag
 * and then runs the caller's listener. Static helpers create the camera's output file, check
 * runtime permissions and turn EXIF orientation into a rotation so camera shots are stored
 * upright.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.exifinterface.media.ExifInterface;

import com.frosquivel.magicalcamera.MagicalCamera;
import com.frosquivel.magicalcamera.Utilities.ConvertSimpleImage;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ImageManager {

    LLStorage mStorage = LLStorage.Instance();
    LiftApiServer mServer = LiftApiServer.Instance();


    /**
     * The URI is decoded with no orientation correction, unlike the file path version. The upload
     * starts inside the stream block, and the cache write and pending flag follow only after a
     * bitmap was decoded. A null URI or a read failure logs an error and never calls the listener.
     */
    public void uploadPicture(final Context context, Uri selectedImageUri, OnCompleteListner listner) {


        Bitmap immutable_pickedMap = null;

        if (selectedImageUri != null) {

            try (InputStream is = context.getContentResolver().openInputStream(selectedImageUri)) {
                immutable_pickedMap = BitmapFactory.decodeStream(is);
                byte[] bytes = ConvertSimpleImage.bitmapToBytes(immutable_pickedMap, MagicalCamera.JPEG);
                mServer.uploadPicture((bSuccess, ret)->{
                    // Clears the pending flag and runs the listener without looking at bSuccess,
                    // so a failed upload also ends the pending state.
                    mStorage.setNeedToUploadPicture(false);
                    if ( listner != null) {
                        listner.onComplete();
                    }
                }, bytes);

            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        if (immutable_pickedMap != null) {
            DLImageTask.saveCacheFile(context, "avatar_selected.png", immutable_pickedMap);

            mStorage.setNeedToUploadPicture(true);

        } else {
            LiftLog.e("Error get bitmap");
        }
    }

    public void uploadPicture(final Context context, final String path, OnCompleteListner listner) {

        try {
            // Orientation is read before decoding. For example, a tag of ORIENTATION_ROTATE_90
            // gives 90, and the bitmap is turned by 90 degrees before caching and upload. Any
            // exception in this block, including a missing file, is logged and the listener is not
            // called.
            int orientation = getExifOrientation(path);
            Uri imageUri = Uri.fromFile(new File(path));
            Bitmap immutable_pickedMap = MediaStore.Images.Media.getBitmap(context.getContentResolver(), imageUri);

            if (orientation != 0) {
                immutable_pickedMap = rotateImage(immutable_pickedMap, orientation);
            }

            DLImageTask.saveCacheFile(context, "avatar_selected.png", immutable_pickedMap);

            mStorage.setNeedToUploadPicture(true);

            byte[] bytes = ConvertSimpleImage.bitmapToBytes(immutable_pickedMap, MagicalCamera.JPEG);
            mServer.uploadPicture((bSuccess, ret)->{
                mStorage.setNeedToUploadPicture(false);
                if ( listner != null) {
                    listner.onComplete();
                }
            }, bytes);
        } catch (Exception ex) {
            LiftLog.e("Error take picture");
        }
    }

    public static File createImageFile(Context context) throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File storageDir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        return image;
    }

    public boolean isNeedToUploadPicture() {
        return mStorage.isNeedToUploadPicture();
    }

    public static boolean hasPermissions(Context context, String... permissions) {
        // Returns true below Android 6.0, when context or permissions are null, and for an empty
        // list. Otherwise it returns false at the first permission that is not granted.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Callbacks take no arguments, so the fragment can pass method references such as its avatar
     * redraw.
     */
    public interface OnCompleteListner {
        void onComplete();
    }


    /**
     * Unreadable files, a missing tag and every value other than the three plain rotations,
     * including mirrored ones, give 0.
     */
    public static int getExifOrientation(String filePath) {
        ExifInterface exif = null;
        try {
            exif = new ExifInterface(filePath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif != null) {
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (orientation != -1) {
                // We only recognize a subset of orientation tag values
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        return 90;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        return 180;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        return 270;
                }
            }
        }
        return 0;
    }

    /**
     * The source bitmap is recycled here, so callers must use only the returned one. A 90 or 270
     * degree turn swaps the sides, so 4000×3000 becomes 3000×4000.
     */
    private static Bitmap rotateImage(Bitmap src, int degree) {
        // create new matrix object
        Matrix matrix = new Matrix();
        // setup rotation degree
        matrix.postRotate(degree);
        // create a new bitmap from the original using the matrix to transform the result
        Bitmap dstBitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), matrix, true);
        //free ram bitmap
        src.recycle();
        return dstBitmap;
    }
}
