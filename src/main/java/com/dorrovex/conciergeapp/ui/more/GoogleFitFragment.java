/*
 * Screen that links the app to Google Fit and shows whether the link exists. The connect button
 * checks the activity recognition permission first and then asks the view model to connect. A
 * successful connection triggers a data fetch, after which onUpdateContent reads the current
 * permission state and sets the visible views. updateUI takes three states: 0 shows the connect
 * button and prompt, 1 shows the connected label and disconnect link, and 2 hides all four while a
 * fetch runs after connecting.
 */
package com.dorrovex.conciergeapp.ui.more;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.fit.FitManager;

public class GoogleFitFragment extends Fragment {

    private GoogleFitViewModel mViewModel;

    TextView disconnectBt;
    TextView toConnectView;
    TextView connectedView;
    MaterialButton btConnect;

    /**
     * A denial does nothing, so the screen stays in its not-connected state.
     */
    private final ActivityResultLauncher<String> requestPermissionLauncher =
        registerForActivityResult(new ActivityResultContracts.RequestPermission(), isGranted -> {
        if (isGranted) {
            mViewModel.connectGoogleFit(GoogleFitFragment.this, this::onFitCallback);
        }
    });

    public static GoogleFitFragment newInstance() {
        return new GoogleFitFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.google_fit_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(GoogleFitViewModel.class);

        toConnectView = view.findViewById(R.id.to_connect_label);
        connectedView = view.findViewById(R.id.connected_label);

        btConnect = view.findViewById(R.id.bt_connect_to_googlefit);

        if (btConnect != null) {
            btConnect.setOnClickListener(clickedView -> {
                if (ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
                    // The runtime request is used only from API 29 up. Below that, the connection
                    // is attempted directly, and its callback only redraws, without the fetch that
                    // onFitCallback starts.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        requestPermissionLauncher.launch(Manifest.permission.ACTIVITY_RECOGNITION);
                    } else {
                        mViewModel.connectGoogleFit(GoogleFitFragment.this, isConnected -> onUpdateContent());
                    }
                } else {
                    mViewModel.connectGoogleFit(GoogleFitFragment.this, this::onFitCallback);
                }
            });
        }

        disconnectBt = view.findViewById(R.id.disconnect_link);

        if (disconnectBt != null) {
            // The callback ignores its flag and redraws from the permission state once revoking
            // completes.
            disconnectBt.setOnClickListener(clickedView -> mViewModel.disconnect(clickedView.getContext(), isConnected -> onUpdateContent()));
        }

        // Sets the initial state so the controls match the current permissions when the view
        // opens.
        onUpdateContent();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results with request code 5 are read as a Google sign-in result, and a successful
        // sign-in retries the connection.
        if (requestCode == 5) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        if (completedTask.isSuccessful()) {
            mViewModel.connectGoogleFit(this, this::onFitCallback);
        }
    }

    private void onFitCallback(boolean bSuccess) {
        if (bSuccess) {
            // Hides every control while data is fetched, and the completion then picks state 0 or
            // 1 through onUpdateContent. On failure the screen is left as it was.
            updateUI(2);

            mViewModel.getInfoFromGoogleFit(getContext(), new FitManager.FitManagerCallback() {
                @Override
                public void onComplete(boolean bSuccess) {
                    onUpdateContent();
                }
            });
        }
    }

    public void onUpdateContent() {

        if (mViewModel.hasGoogleFitPermisions(getContext())) {

            // The fetch is started with a callback that does nothing, and state 1 is set
            // immediately without waiting for it.
            mViewModel.getInfoFromGoogleFit(getContext(), new FitManager.FitManagerCallback() {
                @Override
                public void onComplete(boolean bSuccess) {
                }
            });
            updateUI(1);
        } else {
            updateUI(0);
        }

    }

    /**
     * Any value other than 0, 1 or 2 leaves all visibilities unchanged.
     */
    private void updateUI(int state) {
        if (state == 0) {
            btConnect.setVisibility(View.VISIBLE);
            toConnectView.setVisibility(View.VISIBLE);
            connectedView.setVisibility(View.GONE);
            disconnectBt.setVisibility(View.GONE);
        } else if (state == 1) {
            btConnect.setVisibility(View.GONE);
            toConnectView.setVisibility(View.GONE);
            connectedView.setVisibility(View.VISIBLE);
            disconnectBt.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            btConnect.setVisibility(View.GONE);
            toConnectView.setVisibility(View.GONE);
            connectedView.setVisibility(View.GONE);
            disconnectBt.setVisibility(View.GONE);
        }
    }
}
