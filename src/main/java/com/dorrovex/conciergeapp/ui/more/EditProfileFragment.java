/*
 * Lets the user edit profile fields in a list and replace the avatar with a camera shot or a
 * picked image. Field initializers register three result launchers: a multi-permission request
 * that opens the camera once every permission is granted, a camera capture that writes to the file
 * whose path is kept in mCameraProfileFileName, and a content picker. Either image source ends in
 * the view model's upload, whose completion reloads the user info and then redraws the avatar. The
 * options menu's save item sends the edited info through the view model and refreshes the list on
 * success.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class EditProfileFragment extends Fragment {

    private EditProfileViewModel mViewModel;
    private ImageView mProfileView;
    private EditProfileAdapter mAdapter;

    /**
     * Absolute path of the file handed to the camera. It is set before the launch and saved across
     * recreation so the capture callback can still find it.
     */
    public String mCameraProfileFileName;

    /**
     * The result is true only when every requested permission is granted, and an empty result map
     * also leaves it true. Any denial ends the flow without a message.
     */
    ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
                boolean allGranted = true;
                for (Map.Entry<String,Boolean> entry: isGranted.entrySet()) {
                    allGranted = allGranted && entry.getValue();
                }
                if (allGranted) { // Permission OK ...
                    try {
                        dispatchTakePictureIntent();
                    }catch (Exception ex) {
                        LiftLog.e("Error call manage Picture");
                    }
                }
            });

    /**
     * The boolean reports whether the camera wrote to the URI passed to launch. On true, the
     * upload reads the path already held in mCameraProfileFileName.
     */
    ActivityResultLauncher<Uri> takePicture =
            registerForActivityResult(new ActivityResultContracts.TakePicture(), result -> {
                if (result) {
                    UploadPicture();
                }
            });

    /**
     * If the picker is cancelled the URI is null, and ImageManager then decodes nothing, logs an
     * error and never calls back.
     */
    ActivityResultLauncher<String> requestLoadImageLauncher =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri->{
                UploadPicture(uri);
            });

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the capture path so that a fragment recreated while the camera was open
            // still uploads the right file.
            mCameraProfileFileName = savedInstanceState.getString("mCameraProfileFileName");
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mCameraProfileFileName", mCameraProfileFileName);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.edit_profile_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Needed for onCreateOptionsMenu to run and show the save item.
        setHasOptionsMenu(true);

        mViewModel = new ViewModelProvider(this).get(EditProfileViewModel.class);

        mProfileView = view.findViewById(R.id.imageProfile);

        if (mProfileView != null) {

            // Shows the current server thumbnail at once; an empty URL leaves the layout's default
            // image.
            String url = mViewModel.getAvatarThumbnail();
            if (!StringUtils.isEmpty(url)) {
                Glide.with(mProfileView).load(url).into(mProfileView);
            }
            mProfileView.setOnClickListener(view1 -> PromptPictureDlg());
        }

        View recycle = view.findViewById(R.id.list);
        if (recycle instanceof RecyclerView) {

            Context context = recycle.getContext();
            // The adapter is kept in mAdapter so a successful save can refresh it, and its items
            // are built once from the view model's copy of the user info.
            RecyclerView recyclerView = (RecyclerView)recycle;

            // Set the adapter
              recyclerView.setAdapter(mAdapter = new EditProfileAdapter(mViewModel.getItems(context)));
              recyclerView.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }
    }

    private void UploadPicture(Uri uri) {
        // The completion first reloads the full user info, and only that reload's completion
        // redraws the avatar, so the view picks up the server's new thumbnail.
        mViewModel.uploadPicture(getContext(), uri, () -> mViewModel.loadFullUserInfo(this::UpdateUI));
    }

    private void UploadPicture() {
        mViewModel.uploadPicture(getContext(), mCameraProfileFileName, () -> mViewModel.loadFullUserInfo(this::UpdateUI));
    }

    private void UpdateUI() {
        if (mProfileView != null) {
            String url = mViewModel.getAvatarThumbnail();

            // While an upload is pending, the locally cached copy written by ImageManager is shown
            // instead of the server URL, which may still point to the previous picture.
            if (mViewModel.isNeedToUploadPicture()) {
                Bitmap b = DLImageTask.loadCacheFile(getContext(), "avatar_selected.png");
                mProfileView.setImageBitmap(b);
            } else if (!StringUtils.isEmpty(url)) {
                Glide.with(mProfileView).load(url).into(mProfileView);
            }
        }
    }

    private void PromptPictureDlg() {
        View dlgView = View.inflate(getContext(), R.layout.dlg_picsource, null);
        Button btFromCamera = dlgView.findViewById(R.id.bt_fromcamera);
        Button btFromGallery = dlgView.findViewById(R.id.bt_fromgalerie);

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setView(dlgView);
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();

        btFromCamera.setOnClickListener(clickedView -> {
            // The camera path needs all three permissions. When any is missing, the request
            // launcher takes over and opens the camera only after a full grant, and the dialog
            // closes in both cases.
            if (ImageManager.hasPermissions(getContext(), Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                try {
                    dispatchTakePictureIntent();
                }catch (Exception ex) {
                    LiftLog.e("Error call manage Picture");
                }
            } else {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            }
            dialog.dismiss();
        });

        btFromGallery.setOnClickListener(clickedView -> {
            // Accepts any image MIME type, and the chosen URI arrives in requestLoadImageLauncher.
            requestLoadImageLauncher.launch("image/*");
            dialog.dismiss();
        });

        dialog.setCancelable(true);
        dialog.show();
    }

    protected void dispatchTakePictureIntent() {
        try {
            File photoFile = ImageManager.createImageFile(getContext());
            // The path is stored before launching because the TakePicture result carries only a
            // boolean.
            mCameraProfileFileName = photoFile.getAbsolutePath();
            // The authority must match a FileProvider the app declares under that name, otherwise
            // getUriForFile throws IllegalArgumentException, which both callers catch and log.
            Uri photoUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", photoFile);
            takePicture.launch(photoUri);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.menu_otp_save, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.menu_item_save) {
            // The keyboard is hidden right after the save starts, without waiting for the
            // callback. On success the list is redrawn from the saved values, and on failure a
            // short toast appears.
            mViewModel.saveProfile(bSuccess -> {
                if (bSuccess) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    showErrorMessage();
                }
            });
            mViewModel.hideKeyboard(getActivity());
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void showErrorMessage() {
        Toast.makeText(getContext(), "Skip selected", Toast.LENGTH_SHORT).show();
    }
}
