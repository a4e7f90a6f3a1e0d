/*
 * Shows one picture described by the fragment's arguments and shares it through a chooser. On
 * creation the "iteminfo" argument is parsed into an ImageSharingItem, and DLImageTask loads its
 * URL into imgView. Sharing reads the bitmap back from imgView, writes it as a JPEG into the
 * shared MediaStore images collection, and builds one send intent per app package. inPrompt blocks
 * a second chooser until onActivityResult sees request code 4. A missing storage permission is
 * requested with MY_PERMISSIONS_REQUEST_ACCESS_PICTURES, and onRequestPermissionsResult then
 * retries the share.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.Manifest;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.ImageSharingItem;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

public class MyPictureDetailFragment extends Fragment {
    private static final int MY_PERMISSIONS_REQUEST_ACCESS_PICTURES = 2;

    public ImageSharingItem mItem;
    private MyPictureDetailViewModel mViewModel;
    /**
     * elapsedRealtime of the last accepted share tap; it starts at 0.
     */
    private long mLastClickTime;
    private ImageView imgView;
    /**
     * True from the moment the chooser launches until its result comes back; while it is set,
     * onShareIt does nothing.
     */
    protected boolean inPrompt = false;


    public static MyPictureDetailFragment newInstance() {
        return new MyPictureDetailFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.my_picture_detail_fragment, container, false);
        imgView = v.findViewById(R.id.imageView);
        imgView.setOnClickListener(v1 -> onButtonPressed());
        ImageButton imageButtonCotol = v.findViewById(R.id.share_button);
        imageButtonCotol.setOnClickListener(v1 -> shareIt());
        return v;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(MyPictureDetailViewModel.class);

        if (getArguments() != null) {
            // The bundle must hold the serialised item under "iteminfo". With no arguments nothing
            // is loaded, and sharing reads whatever drawable the layout gives imgView.
            mItem = MyPictureDetailFragmentArgs.fromBundle(getArguments());
            new DLImageTask(imgView).execute(getDeviceResourceUrl(mItem.fileURL));
        }
    }

    private void shareIt() {
        // Ignores taps less than 2000 ms apart. If the last accepted tap was at 10,000 ms, a tap
        // at 11,500 ms (1,500 ms later) returns here and one at 12,100 ms goes through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        try {
            Drawable drawable = imgView.getDrawable();
            Bitmap sharedBitmap;
            // A vector drawable has no backing bitmap and is rasterised. Any other drawable is
            // cast to BitmapDrawable; a failed cast or a null drawable lands in the catch below,
            // and nothing is shared.
            if (drawable instanceof VectorDrawable) {
                sharedBitmap = getBitmap((VectorDrawable) drawable);
            } else {
                BitmapDrawable btDrawable = (BitmapDrawable) drawable;
                sharedBitmap = btDrawable.getBitmap();
            }

            onShareIt(sharedBitmap);
        } catch (Exception ex) {
            LiftLog.e("chare image:", ex);
        }
    }

    private static Bitmap getBitmap(VectorDrawable vectorDrawable) {
        // Draws at the drawable's intrinsic size into a new ARGB_8888 bitmap. setBounds is
        // required because a drawable renders into its bounds, which are empty by default.
        Bitmap bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        vectorDrawable.draw(canvas);
        return bitmap;
    }


    private void onButtonPressed() {
        onPicDetailsAction();
    }

    public void onPermisionGranted() {
        // Reads imgView's drawable directly as a BitmapDrawable; onShareIt then re-checks both
        // storage permissions before sharing.
        BitmapDrawable btDrawable = (BitmapDrawable) imgView.getDrawable();
        onShareIt(btDrawable.getBitmap());
    }

    public void onShareIt(Bitmap bitmap) {
        Context context = getContext();
        if (!inPrompt && context != null) {
            // Both storage permissions are checked here, while the else branch requests only
            // WRITE_EXTERNAL_STORAGE.
            if (EasyPermissions.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                List<Intent> targetedShareIntents = new ArrayList<Intent>();
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("image/*");

                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.TITLE, "pictofb");
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                // Inserting a row gives a content Uri that the receiving app reads through
                // EXTRA_STREAM. A null Uri skips writing the picture.
                Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri != null) {
                    try {
                        OutputStream outstream = context.getContentResolver().openOutputStream(uri);
                        if (outstream != null) {
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);  // Compress as JPEG at full quality
                            outstream.close();
                        }
                    } catch (Exception e) {
                        System.err.println(e.toString());
                    }
                }

                // One share intent per distinct package that can handle the image
                List<String> listString = new ArrayList<String>();
                List<ResolveInfo> resInfo = context.getPackageManager().queryIntentActivities(share, 0);
                for (ResolveInfo resolveInfo : resInfo) {
                    Intent targetedShare = new Intent(Intent.ACTION_SEND);
                    String packageName = "";
                    try {
                        packageName = resolveInfo.activityInfo.packageName;
                        if (!(listString.contains(packageName))) {
                            listString.add(packageName);
                            targetedShare.setType("image/*");
                            targetedShare.putExtra(Intent.EXTRA_STREAM, uri);
                            targetedShare.setPackage(packageName);
                            targetedShareIntents.add(targetedShare);
                        }
                    } catch (Throwable e) {
                    }
                }
                // The first targeted intent becomes the chooser's base and the rest go in as
                // EXTRA_INITIAL_INTENTS, so each package appears once. With three packages, for
                // example, one is the base and two are extras. If no app matches, no chooser
                // starts and inPrompt stays false.
                if (targetedShareIntents.size() > 0) {
                    inPrompt = true;
                    Intent chosen = targetedShareIntents.remove(0);
                    Intent chooserIntent = Intent.createChooser(chosen, getString(R.string.share_title));
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                    // Request code 4 is the one onActivityResult watches to clear inPrompt.
                    startActivityForResult(chooserIntent, 4);
                }
            } else {
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS_REQUEST_ACCESS_PICTURES);
            }
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only the first grant result is read, which matches the single permission requested in
        // onShareIt.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                onPermisionGranted();
            } catch (Exception e) {
                LiftLog.e("Error call manage Picture");
            }
        } else {
            Toast.makeText(getContext(), R.string.permisssion_error, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 4) {
            // Any result from the chooser, shared or cancelled, allows the next share.
            inPrompt = false;
        }
    }

    private String getDeviceResourceUrl(String fileURL) {
        return fileURL;
    }


    public void onPicDetailsAction() {

    }

    private static class MyPictureDetailFragmentArgs {
        public static ImageSharingItem fromBundle(Bundle bundle) {
            // Expects a string argument under "iteminfo" that ImageSharingItem.fromString can
            // parse.
            return ImageSharingItem.fromString(bundle.getString("iteminfo"));
        }
    }
}
