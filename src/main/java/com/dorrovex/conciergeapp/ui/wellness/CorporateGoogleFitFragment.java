/*
 * An onboarding screen that links Google Fit. On start it calls for any existing connection to be
 * revoked, then shows either the connect button or the connected label with a Next button, based
 * on the permission check. Tapping connect asks for ACTIVITY_RECOGNITION where needed and then
 * connects through the view model, which reports back to onFitCallback. On success the screen
 * hides everything, loads Fit data from the current challenge's start date and moves on to the
 * challenge main screen. Next and the skip menu item both record selection 1 in the
 * activity-scoped model and go to that same destination.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.fit.FitManager;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class CorporateGoogleFitFragment extends Fragment {

    private CorporateGoogleFitViewModel mViewModel;
    private SharedWellnessViewModel mSharedViewModel;
    private MaterialButton btConnect;
    private MaterialButton btNext;
    private View toConnectView;
    private View connectedView;

    public static CorporateGoogleFitFragment newInstance() {
        return new CorporateGoogleFitFragment();
    }

    // Register the permissions callback, which handles the user's response to the
    // system permissions dialog.
    private final ActivityResultLauncher<String> requestPermissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
                // A denied permission does nothing, so the screen stays in its "to connect" state.
                if (isGranted) {
                    mViewModel.connectGoogleFit(this, this::onFitCallback);
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.corporate_google_fit_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CorporateGoogleFitViewModel.class);
        // Scoped to the activity rather than the fragment, so the selection written here is shared
        // with the activity's other screens.
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedWellnessViewModel.class);

        setHasOptionsMenu(true);

        toConnectView = view.findViewById(R.id.to_connect_label);
        connectedView = view.findViewById(R.id.connected_label);
        btNext = view.findViewById(R.id.bt_next);
        btConnect = view.findViewById(R.id.bt_connect_to_googlefit);
        btConnect.setOnClickListener(v -> {
            // No request is made below Android Q, where the permission does not exist; the tap
            // connects directly there.
            if (ContextCompat.checkSelfPermission(
                    getContext(), Manifest.permission.ACTIVITY_RECOGNITION) !=
                    PackageManager.PERMISSION_GRANTED) {
                // You can directly ask for the permission.
                // The registered ActivityResultCallback gets the result of this request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION);
                } else {
                    mViewModel.connectGoogleFit(this, this::onFitCallback);
                }
            } else {
                mViewModel.connectGoogleFit(this, this::onFitCallback);
            }
        });

        if (btNext != null) {
            btNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is recorded before navigating, the same way the skip menu item
                    // does it.
                    mSharedViewModel.select(1);
                    Navigation.findNavController(CorporateGoogleFitFragment.this.getView())
                            .navigate(R.id.navigation_corporate_success_to_challenge_main);
                }
            });
        }

        // Start from a revoked Google Fit connection
        mViewModel.disconnectGoogleFit(getActivity(), null);
        // The screen state comes from the permission check made right after the revoke call.
        onUpdateContent();
    }

    /**
     * A false result leaves the screen unchanged. A true result hides every control (state 2)
     * while Fit data loads, and navigation runs when loading completes, whatever its result flag
     * is.
     */
    private void onFitCallback(boolean arg) {
        if (arg) {
            updateUI(2);
            mViewModel.getInfoFromGoogleFit(getContext(), new FitManager.FitManagerCallback() {
                @Override
                public void onComplete(boolean result) {
                    View view = CorporateGoogleFitFragment.this.getView();
                    // The fragment's view may be destroyed before loading finishes, and navigation
                    // needs a view to find its controller.
                    if (view == null) {
                        return;
                    }
                    Navigation.findNavController(view)
                            .navigate(R.id.navigation_corporate_success_to_challenge_main);
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 5 is handled as a sign-in result; every other code is ignored here.
        switch (requestCode) {
            case 5:
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
                break;
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            // getResult throws ApiException when sign-in failed. That case is only logged with its
            // status code, and the screen stays as it was.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);
            mViewModel.connectGoogleFit(this, this::onFitCallback);
        } catch (ApiException e) {
            LiftLog.w("signInResult:failed code=" + e.getStatusCode());
        }
    }

    public void onUpdateContent() {
        if (mViewModel.hasGoogleFitPermisions(getContext())) {
            updateUI(1);
        } else {
            updateUI(0);
        }
    }

    /**
     * Three states: 0 shows the connect prompt, 1 shows the connected label with Next, and 2 hides
     * all four views while data loads. Any other value changes nothing.
     */
    private void updateUI(int logged) {
        if (logged == 0) {
            btConnect.setVisibility(View.VISIBLE);
            toConnectView.setVisibility(View.VISIBLE);
            connectedView.setVisibility(View.GONE);
            btNext.setVisibility(View.GONE);
        } else if (logged == 1) {
            btConnect.setVisibility(View.GONE);
            toConnectView.setVisibility(View.GONE);
            connectedView.setVisibility(View.VISIBLE);
            btNext.setVisibility(View.VISIBLE);
        } else if (logged == 2) {
            btConnect.setVisibility(View.GONE);
            toConnectView.setVisibility(View.GONE);
            connectedView.setVisibility(View.GONE);
            btNext.setVisibility(View.GONE);
        }

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        inflater.inflate(R.menu.menu_otp_skip, menu);

        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Skipping follows the same path as Next: selection 1, then the challenge main screen.
        if (item.getItemId() == R.id.menu_item_skip) {
            mSharedViewModel.select(1);
            NavController navController = Navigation.findNavController(getView());
            navController.navigate(R.id.navigation_corporate_success_to_challenge_main);

            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
