/*
 * Runs the More screen: a profile header with avatar, name and app version, the option list that
 * MoreViewModel.getItems feeds into MoreAdapter, and the flow for changing the avatar. Tapping the
 * avatar opens a camera-or-gallery dialog. The camera path checks permissions, creates a file,
 * records its path in mCameraProfileFileName and launches TakePicture, while the gallery path
 * launches GetContent. Either result is uploaded through the view model, then the full user info
 * is reloaded and UpdateUI refreshes the avatar. The three activity result launchers are
 * registered as field initialisers, before the fragment is created, as the Activity Result API
 * requires.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.LiftLifeCompProfileActivity;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.uiitems.LiftDividerItemDecoration;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public class MoreFragment extends Fragment {
    /**
     * Absolute path of the file the camera writes into. It is set just before the camera launches
     * and read when the result arrives, so it is saved in onSaveInstanceState and survives the
     * fragment being recreated while the camera app is in front.
     */
    public String mCameraProfileFileName;
    private MoreViewModel mViewModel;
    private ImageView mProfileView;
    ActivityResultLauncher<String[]> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), isGranted -> {
                // The camera flow continues only if every requested permission was granted; a
                // single denial sets areAllGranted to false and nothing more happens.
                boolean areAllGranted = true;
                for(Map.Entry<String, Boolean> x : isGranted.entrySet()){
                    if (!x.getValue()) {
                        areAllGranted = false;
                    }
                }
                if (areAllGranted) {
                    try {
                        dispatchTakePictureIntent();
                    } catch (Exception e) {
                        LiftLog.e("Error call manage Picture");
                    }
                }
            });
    /**
     * isTaken is true only when the camera reports a picture saved to the Uri given at launch. The
     * upload reads the file path from mCameraProfileFileName, not from this callback.
     */
    ActivityResultLauncher<Uri> takePicture =registerForActivityResult(new ActivityResultContracts.TakePicture(), isTaken -> {
                        if (isTaken)
                        {
                            UploadPicture();
                        }
                    }
            );

    /**
     * GetContent returns the Uri of the picked content, which goes to the Uri overload of
     * UploadPicture.
     */
    ActivityResultLauncher<String> getContent =
            registerForActivityResult(new ActivityResultContracts.GetContent(),
                    uri -> {
                        UploadPicture(uri);
                    });

    public static MoreFragment newInstance() {
        return new MoreFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Keeps the current value when the key is absent.
            mCameraProfileFileName = savedInstanceState.getString("mCameraProfileFileName", mCameraProfileFileName);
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
        return inflater.inflate(R.layout.more_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        View rv = view.findViewById(R.id.list);

        // The view model is scoped to this fragment, so the same instance survives configuration
        // changes.
        mViewModel = new ViewModelProvider(this).get(MoreViewModel.class);

        ((AppCompatActivity)getActivity()).getSupportActionBar().setTitle("");

        mProfileView = view.findViewById(R.id.imageProfile);
        // Each header view is null-checked, so a layout without it just skips that part. The
        // action bar and edit_profile_button are not checked and must exist.
        if(mProfileView!= null) {
            String url = mViewModel.getAvatarThumbnail();
            if(!StringUtils.isEmpty(url)){
                Glide.with(mProfileView)
                        .load(url)
                        .into(mProfileView);
            }
            mProfileView.setOnClickListener(v -> {PromptPictureDlg();});
        }

        TextView nameProfile = view.findViewById(R.id.nameProfile);
        if (nameProfile != null) {
            nameProfile.setText(mViewModel.getName());
        }
        TextView name_and_version = view.findViewById(R.id.name_and_version);
        if (name_and_version != null) {
            name_and_version.setText(String.format("%s, version %s", getString(R.string.app_name), "5.0.0.15989"));
        }
        view.findViewById(R.id.edit_profile_button).setOnClickListener(view_ -> Navigation.findNavController(view).navigate(R.id.navigate_to_edit_profile));

        if (rv instanceof RecyclerView) {
            Context context = rv.getContext();
            RecyclerView recyclerView = (RecyclerView) rv;
            // The adapter gets this fragment so its rows can call StartFitnessAssessment and
            // signOut.
            recyclerView.setAdapter(new MoreAdapter(mViewModel.getItems(), this));
            recyclerView.addItemDecoration(new LiftDividerItemDecoration(ContextCompat.getDrawable(context, R.drawable.drawble_divider)));
        }

        // The header is first filled from what the profile manager already holds; after the full
        // user info load completes, UpdateUI redraws the avatar.
        mViewModel.loadFullUserInfo(() -> UpdateUI());
    }

    private void UploadPicture(Uri fileUrl) {
        // Both upload overloads chain the same way: upload, then reload the user info, then
        // refresh the avatar, so the header shows the reloaded profile.
        mViewModel.uploadPicture(getContext(), fileUrl, () -> {
            mViewModel.loadFullUserInfo(() -> UpdateUI());
        });
    }

    private void UploadPicture() {
        mViewModel.uploadPicture(getContext(), mCameraProfileFileName, () -> {
            mViewModel.loadFullUserInfo(() -> UpdateUI());
        });
    }

    private void UpdateUI() {
        if(mProfileView!= null) {
            String url = mViewModel.getAvatarThumbnail();
            // While the profile manager reports a picture still waiting to upload, the locally
            // cached avatar_selected.png is shown instead of the remote thumbnail.
            if (mViewModel.isNeedToUploadPicture()) {
                mProfileView.setImageBitmap(DLImageTask.loadCacheFile(getContext(), "avatar_selected.png"));
            } else {
                if (!StringUtils.isEmpty(url)) {
                    Glide.with(mProfileView)
                            .load(url)
                            .into(mProfileView);
                }
            }
        }
    }

    private void PromptPictureDlg() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        View promptView = layoutInflater.inflate(R.layout.dlg_picsource, null);
        Button btCamera = promptView.findViewById(R.id.bt_fromcamera);
        Button btGallery = promptView.findViewById(R.id.bt_fromgalerie);

        AlertDialog.Builder dlg = new AlertDialog.Builder(getContext());

        dlg.setView(promptView);
        dlg.setCancelable(true);
        AlertDialog alertD = dlg.create();
        // The camera needs CAMERA plus both storage permissions. If any is missing, all three are
        // requested and the permission callback resumes the flow; otherwise the picture intent
        // starts at once. The dialog is dismissed in both cases.
        btCamera.setOnClickListener(v -> {
            if (!ImageManager.hasPermissions(getContext(), Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                requestPermissionLauncher.launch(new String[]{Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            } else {
                try {
                    dispatchTakePictureIntent();
                } catch (Exception e) {
                    LiftLog.e("Error call manage Picture");
                }
            }
            alertD.dismiss();
        }
        );
        btGallery.setOnClickListener(v -> {
            getContent.launch("image/*");
            alertD.dismiss();
        });

        alertD.setCancelable(true);
        alertD.show();
    }

    protected void dispatchTakePictureIntent() {
        try {
            File fle = ImageManager.createImageFile(getContext());
            // The path is stored before launching so the TakePicture callback knows which file to
            // upload.
            mCameraProfileFileName = fle.getAbsolutePath();
            // The authority is the package name plus ".provider" and must match a declared
            // FileProvider. On a mismatch getUriForFile throws IllegalArgumentException, which the
            // callers catch and log.
            Uri theUri = FileProvider.getUriForFile(getContext(), getContext().getPackageName() + ".provider", fle);
            takePicture.launch(theUri);
        } catch (IOException e) {
            // If the file cannot be created, the camera is not launched and mCameraProfileFileName
            // keeps its previous value.
            e.printStackTrace();
        }
    }

    public void signOut(Context context) {
        // Only a registered user gets the confirmation dialog; for anyone else the tap does
        // nothing.
        if (mViewModel.IsRegister()) {
            androidx.appcompat.app.AlertDialog alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context).create();
            alertDialog.setTitle("Sign Out");
            alertDialog.setMessage(getString(R.string.sign_out_confign_message));
            alertDialog.setCancelable(true);
            alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.sign_out_button),
                    (dialog, which) -> {
                        mViewModel.signOut(context);
                        dialog.dismiss();
                    });
            alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.sign_out_cancel),
                    (dialog, which) -> {
                        dialog.dismiss();
                    });

            // The buttons are looked up in the show listener, once the dialog has built them, and
            // the null checks cover a missing button. The positive sign-out action is coloured red
            // and cancel blue.
            alertDialog.setOnShowListener(arg0 -> {
                Button btn = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (btn != null) {
                    btn.setTextColor(ContextCompat.getColor(context, R.color.new_red));
                }
                btn = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                if (btn != null) {
                    btn.setTextColor(ContextCompat.getColor(context, R.color.new_blue));
                }
            });

            alertDialog.show();
        }
    }

    public void StartFitnessAssessment() {
        // Taken again: the stored user info has the assessment open until its answers are saved,
        // and the screen starts at the assessment's intro.
        LLStorage storage = LLStorage.Instance(getContext());
        storage.getUserInfo().setFitnessCompleted(false);
        storage.profileStarted = false;
        Intent intent = new Intent(getContext(), LiftLifeCompProfileActivity.class);
        startActivity(intent);
    }
}
