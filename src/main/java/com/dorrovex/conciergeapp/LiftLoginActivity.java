/*
 * Runs the login flow: a navigation host in R.id.main_content shows the screens, an error banner
 * sits above them, and the logo's visibility follows the current destination. onCreate wires the
 * views and the destination listener and then asks for the service binding; onBind uses mServer to
 * fetch location info and closes the progress dialog. After a login response, setUserLoggedIn
 * writes the user, token, club and feature flags to LLStorage, and goToDashBoard reads those flags
 * back to choose the next activity. Picture selection goes from a permission check to the camera
 * or the gallery and ends in onActivityResult, which caches the bitmap and asks the current
 * fragment to refresh.
 */
package com.dorrovex.conciergeapp;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Club;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.api.items.LiftLoginRet;
import com.dorrovex.conciergeapp.api.items.LiftRegisterClientReturn;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.utils.LiftLog;

import io.intercom.android.sdk.Intercom;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Registered as a NavigationView listener, but onNavigationItemSelected returns false for every
 * item, so no selection is ever consumed or highlighted.
 */
public class LiftLoginActivity extends LiftBaseBindActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned in onCreate from the NavHostFragment; every Load...Fragment helper navigates
     * through it, so none of them may run before onCreate has finished.
     */
    NavController mNavController;

    private LinearLayout mLogoImage;

    private LinearLayout mErrorView;
    private TextView     mErrMessage;

    private boolean keyShowed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift_login);

        mErrorView = findViewById(R.id.error_layout_id);
        mErrMessage = findViewById(R.id.txtError);
        TextView view = findViewById(R.id.txtClose);

        if (view != null)
        {
            // The close label only hides the banner and leaves the old text in place;
            // clearErrorMessage is the path that also empties the text.
            view.setOnClickListener((v) -> {
                if (mErrorView != null)
                    mErrorView.setVisibility(LinearLayout.GONE);
            });
        }

        mLogoImage = findViewById(R.id.logo_image);
        // The container must hold a NavHostFragment, because the cast and getNavController assume
        // one and its controller drives all later navigate calls.
        NavHostFragment navHostFragment =
                (NavHostFragment) getSupportFragmentManager()
                        .findFragmentById(R.id.main_content);

        NavController navController = mNavController = navHostFragment.getNavController();

        if (navController != null)
        {
            // Runs on every destination change, the first one included: the logo is hidden on
            // navigation_start and shown on any other screen.
            navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener()
            {
                @Override
                public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                    if (mLogoImage != null) {
                        if (destination.getId() == R.id.navigation_start) {
                            mLogoImage.setVisibility(LinearLayout.GONE);
                        } else {
                            mLogoImage.setVisibility(LinearLayout.VISIBLE);
                        }
                    }
                }
            });
        }

        // Starts hidden so the logo stays off until the destination listener decides, which
        // matches the start screen's rule.
        if (mLogoImage != null) {
            mLogoImage.setVisibility(LinearLayout.GONE);
        }
        // Binding is requested after the views and navigation are set up, so onBind can touch the
        // UI.
        BindToService();


    }

    @Override
    protected void onBind()
    {
        // The callback ignores both the success flag and the result, so the progress dialog closes
        // whether the lookup worked or not.
        mServer.getLocationinfo((sucess,ret)->
        {
            hideProgressDialog();
        });
    }

    /**
     * Takes the window token from the focused view; a new View is used only when nothing has
     * focus, so that there is still a view to ask for a token.
     */
    private void _hideKey() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Find the currently focused view, so we can grab the correct window token from it.
            View view = getCurrentFocus();
            // If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(this);
            }

            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Acts only when the focused view is an EditText; it returns true only when showKey2 actually
     * issued the toggle.
     */
    private boolean showKey()
    {
        View currentFocus = getWindow().getCurrentFocus();
        if (currentFocus != null && currentFocus instanceof EditText) {
            return showKey2(currentFocus);
        }
        return false;
    }

    private boolean showKey2(View currentFocus)
    {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Passes SHOW_FORCED, so the keyboard is requested even when the system would not show
            // it on its own.
            imm.toggleSoftInputFromWindow(currentFocus.getApplicationWindowToken(), InputMethodManager.SHOW_FORCED, 0);
            return true;
        }

        return false;
    }

    /**
     * Saves the current fragment's content before any navigation. If the fragment allows back, it
     * runs the system back and then pops the stack; when nothing can be popped, or the container
     * is empty after the pop, it falls back to the existing-login screen and returns true. A
     * fragment that refuses back gives false with no navigation, and an empty container loads the
     * existing-login screen and also gives false.
     */
    private boolean CustomBack()
    {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        // Reads R.id.fragment_logincontainer, not the navigation host, and casts to FragmentBase,
        // so that container must hold a FragmentBase or nothing at all.
        FragmentBase fr = (FragmentBase) fragmentManager.findFragmentById(R.id.fragment_logincontainer);
        if (fr != null) {
            fr.saveContent();
            if (fr.AllowBack()) {
                this.onBackPressed();
                // rebind ui
                if (!fragmentManager.popBackStackImmediate()) {
                    LoadLoginExistingFragment();
                } else {
                    FragmentBase currentfr = (FragmentBase) fragmentManager.findFragmentById(R.id.fragment_logincontainer);
                    if (currentfr == null) {
                        LoadLoginExistingFragment();
                    }
                }

                return true;
            }

        } else
        {
            LoadLoginExistingFragment();
        }

        return false;
    }

    /**
     * Disables the home / up button of the action bar.
     */
    private void setDrawerMode()
    {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item)
    {
        return false;
    }

    /**
     * @param listClub
     * @return 49 if the list contains the club with id 49, else -1.
     */
    private long getClubId(List<Club>  listClub)
    {
        // force 49 id
        if (listClub != null) {
            for (Club club : listClub) {
                if (club.id == 49) {
                    return 49;
                }
            }
        }
        return -1;
    }


    /**
     * set current user login user. activate notification and else
     *
     * @param loginRet
     */
    public void setUserLoggedIn(LiftLoginRet loginRet, int nMode)
    {
        // With no response or no user, nothing is stored and no navigation happens.
        if (loginRet != null && loginRet.user != null)
        {
            LiftUserInfo liftUserInfo = loginRet.user;
            List<Club> listClub = loginRet.getClubs();
            String strWebToken = loginRet.getLiftWebToken();
            LLStorage storage = LLStorage.Instance(this);

            storage.setUserId(String.valueOf(liftUserInfo.getId()));

            storage.setUserInfo(liftUserInfo);

            // The first club's id is stored as the default. Example: clubs with ids [12, 49] store
            // "12" here, and the club branch below then overwrites it with "49".
            if (listClub != null && listClub.size() > 0) {
                storage.setClub(String.valueOf(listClub.get(0).id));
            }
            storage.setLiftWebToken(strWebToken);
            // store user info user modes
            storage.setUIMode2(liftUserInfo.getFeatures());

            // set update version for user
            storage.setUpdateVersion(1);


           // getClubId returns 49 or -1, so the branch below runs only when a club with id 49 is
           // in the list. Otherwise the method ends after the storage writes, with no token sent
           // and no navigation.
           long clubId =  getClubId(listClub);
            // only if club id is valid
            if (clubId > 0) {
                storage.setClub(String.valueOf(clubId));
                // lest save the user id
                storage.setUserId(String.valueOf(liftUserInfo.getId()));

                // sendToken runs only while the service is bound; if mServer is null the token is
                // not sent from here.
                if (mServer != null)
                {
                    mServer.sendToken(true);
                }

                // logout intercom for now
                Intercom.client().logout();

                storage.setIsTrainer(false);
                LLStorage.Instance(getBaseContext()).setIsRegistered(true);

                // it will go to either password update or dashboard
                if (nMode == 0) {

                    // need password reset
                    if (isNeedResetPassword(liftUserInfo)) {
                        LoadLiftUpdatePasswordFragment();
                    } else {
                        goToDashBoard();
                    }
                } else if (nMode == 1)
                    goToDashBoard();
                else {
                    goToDashBoard();
                }

            }
        }
    }

    public void goToDashBoard()
    {

        // if full access , got to updated version
        int uiMode = LLStorage.Instance(this).getUIMode2();
        // The two tests differ: any set I_ALLNEWORG bit is enough, but I_LIFT needs all of its
        // bits present in uiMode. A mode that matches neither opens LiftActivity.
        if ((uiMode & LiftUserInfo.I_ALLNEWORG) != 0 ||
                ((uiMode & LiftUserInfo.I_LIFT) == LiftUserInfo.I_LIFT))
        {
            // now it let's go.
            Intent intent = new Intent(this, LiftLifeSplashActivity.class);
            // NEW_TASK together with CLEAR_TASK drops this login activity and its stack, so Back
            // cannot return to login. The LiftActivity branch keeps login on the stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);

        } else
        {
            Intent intent = new Intent(this, LiftActivity.class);
            startActivity(intent);
        }
    }

    public void PromptSignupMessage()
    {
        // Instantiates a layout XML file into its corresponding View objects.
        // It is never used outside of this method, and so simply assigning to a local variable, instead of a
        // field, is sufficient.

        final View view = View.inflate(this, R.layout.dlg_signin, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        builder.setView(view);
        builder.setCancelable(true);
        // The single OK button only dismisses the dialog; nothing else reacts to it.
        builder.setNegativeButton(R.string.button_dlg_ok ,(DialogInterface dialog, int id) -> {  dialog.dismiss(); });

        AlertDialog dialog = builder.create();

        // The button text colour is set in the show listener because AlertDialog creates its
        // buttons only when the dialog is shown, so getButton may return null earlier.
        dialog.setOnShowListener((dialogInterface) ->
        {
            Button negative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (negative != null)
                negative.setTextColor(ContextCompat.getColor(this,R.color.black));});


        dialog.setCancelable(true);
        dialog.show();
    }

    private boolean isNeedResetPassword(LiftUserInfo liftUserInfo)
    {
        // A reset is needed only when the temporary password is non-null and non-empty; an empty
        // string counts as no reset.
        return liftUserInfo != null && liftUserInfo.getTempPassword() != null && liftUserInfo.getTempPassword().length() > 0;
    }

    /**
     * Acts only when the call succeeded and the server reported no error; in every other case
     * nothing happens and this method shows no message.
     */
    public void  resetPasswordResult(Boolean bSuccess, LiftBaseRet liftBaseRet)
    {
        // if success, got back to login page
        if (bSuccess && liftBaseRet != null && liftBaseRet.NoError())
        {
            // go back to login, and notify the user that the request was sent
            LoadLiftReturnToLoginFragment();
            showToastMessage(getString(R.string.request_sent));
        }
    }


    private void showToastMessage(String strMessage)
    {
        Toast.makeText(this, strMessage, Toast.LENGTH_LONG).show();
    }

    /**
     * Returns true below API 23, or when context or permissions is null. Otherwise it returns
     * false at the first permission that is not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions)
    {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null)
        {
            for (String permission : permissions)
            {
                if (ActivityCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                {
                    return false;
                }
            }
        }
        return true;
    }

    private void PromptPictureDlg()
    {

        // Instantiates a layout XML file into its corresponding View objects.
        // It is never used outside of this method, and so simply assigning to a local variable, instead of a
        // field, is sufficient.
        final View view = View.inflate(this, R.layout.dlg_picsource, null);

        Button takePictureDlgBtn = view.findViewById(R.id.bt_fromcamera);
        Button pickPictureDlgBtn = view.findViewById(R.id.bt_fromgalerie);

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(true);

        AlertDialog dialog = builder.create();
        takePictureDlgBtn.setOnClickListener( (viewAlert) ->
        {
            // Request code 1 passed to requestPermissions is the one onRequestPermissionsResult
            // handles, and that handler opens the camera once permission is granted.
            if (hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                try
                {
                    dispatchTakePictureIntent();
                } catch (Exception e)
                {
                    LiftLog.e("Error call manage Picture");
                }
            } else
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CAMERA,
                        android.Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
            // The dialog closes in both branches, including while the permission prompt is still
            // pending.
            dialog.dismiss();
        });

        pickPictureDlgBtn.setOnClickListener( (viewAlert) ->
        {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Code 1024 must match the gallery branch in onActivityResult.
            startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1024);

            dialog.dismiss();
        });

        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case 1:
            {
                // Only grantResults[0] is checked, which is the CAMERA entry given the order of
                // the request array; the storage results are not looked at. An empty array, such
                // as from an interrupted request, counts as denied.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                {
                    // open camera
                    try
                    {
                        dispatchTakePictureIntent();
                    } catch (Exception e)
                    {
                        LiftLog.e("Error call manage Picture");
                    }
                }
                else
                {
                    Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LLStorage storage = LLStorage.Instance(this);
        // 1024: image picked from the gallery
        if (requestCode == 1024)
        {
            if (resultCode == RESULT_OK)
            {
                Bitmap bitmap = null;
                Uri selectedImageUri = data.getData();
                if (selectedImageUri != null)
                {
                    // try-with-resources closes the stream even if decoding fails. A failed decode
                    // leaves bitmap null, which is logged below.
                    try (InputStream imageStream = getContentResolver().openInputStream(selectedImageUri)) {
                        bitmap = BitmapFactory.decodeStream(imageStream);
                    } catch (IOException e)
                    {
                        e.printStackTrace();
                    }
                }
                if (bitmap != null)
                {
                    // Both picture paths write the same cache name, so the latest picture replaces
                    // the earlier one. They also set the upload flag and refresh the fragment so
                    // it can show the new avatar.
                    DLImageTask.saveCacheFile(this, "avatar_selected.png",bitmap);
                    storage.setNeedToUploadPicture(true);
                    UpdateFragment();
                } else
                {
                    LiftLog.e("Error get bitmap");
                }
            }
        } else
        // 2: picture taken with the camera
        if (requestCode == 2)
        {
            if (resultCode == RESULT_OK)
            {
                Bundle extras = data.getExtras();
                if (extras != null)
                {
                    // Unlike the gallery path, there is no decode step: the Bitmap is read
                    // straight from the "data" extra.
                    DLImageTask.saveCacheFile(this, "avatar_selected.png", (Bitmap) extras.get("data"));
                    storage.setNeedToUploadPicture(true);

                    UpdateFragment();
                }
            }
        }
    }

    public void signUpResult(Boolean aBoolean, LiftRegisterClientReturn liftRegisterClientReturn)
    {
        // The registration result is ignored here; the current fragment is only asked to refresh
        // itself.
        UpdateFragment();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

    /**
     * Refreshes the fragment in the login container only if it is a FragmentBase. Any exception
     * from onUpdateContent is logged and not passed on to the caller.
     */
    private void UpdateFragment()
    {
        try
        {
            Fragment currentfr = getSupportFragmentManager().findFragmentById(R.id.fragment_logincontainer);
            if (currentfr != null && currentfr instanceof FragmentBase)
            {
                ((FragmentBase) currentfr).onUpdateContent();
            }
        } catch (Exception e) {
            LiftLog.e("error UpdateFragment", e);
        }
    }

    private void UpdateUI(FragmentBase fr)
    {
        if (mLogoImage != null) {
            // The fragment decides through LogoVisible whether the logo shows, and the soft
            // keyboard is set to start hidden for every fragment.
            mLogoImage.setVisibility(fr.LogoVisible() ? LinearLayout.VISIBLE : LinearLayout.GONE);
        }
        // NO LONGER SHOW
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    private void LoadForgotPasswordFragment() {
        mNavController.navigate(R.id.navigation_forgot_password);
    }


    private void LoadLiftUpdatePasswordFragment()
    {
        mNavController.navigate(R.id.navigation_update_password);
    }

    private void LoadLoginExistingFragment() {
        mNavController.navigate(R.id.navigation_login_existing);
    }

    private void LoadDBMyProfilePlayFragment()
    {
    }
    private void LoadLiftContinueFragment() {
        mNavController.navigate(R.id.navigation_continue);
    }

    private void LoadLiftFacebookSignupFragment()
    {
    }

    private void LoadLiftReturnToLoginFragment()
    {
        mNavController.navigate(R.id.navigation_return_to_login);
    }

    private void LoadLiftLoginStartFragment()
    {
        // The banner is cleared first so an old error does not carry over onto the start screen.
        clearErrorMessage();
        mNavController.navigate(R.id.navigation_start);
    }
    ////////
    //////////////////////////////////////////////
    /// Error message handling

    public void clearErrorMessage()
    {
        if (mErrorView != null)
            mErrorView.setVisibility(LinearLayout.GONE);

        if (mErrMessage != null)
            mErrMessage.setText("");
    }

    public void showErrorMessage(String strMessage)
    {
        // Only this exact server text is swapped for the localized string; any other message is
        // shown as it arrives.
        if ("User does not exist".equals(strMessage))
        {
            strMessage = getString(R.string.error_user_doesnt_exist);
        }

        if (mErrorView != null)
            mErrorView.setVisibility(LinearLayout.VISIBLE);
        if (mErrMessage != null)
            mErrMessage.setText(strMessage);
    }
}
