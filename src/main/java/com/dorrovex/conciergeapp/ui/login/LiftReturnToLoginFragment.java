/*
 * Inflates the confirmation layout, sets its label to the request_sent string in code, and sends
 * the single button back to the existing-login screen through the navigation controller. The
 * fragment keeps no state, and the binding stays local to onCreateView.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.FragmentLiftReturnToLoginBinding;
import com.dorrovex.conciergeapp.ui.common.FragmentCommon;

/**
 * Shown once a password reset was requested: leads back to the login screen.
 */
public class LiftReturnToLoginFragment extends FragmentCommon {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLiftReturnToLoginBinding binding = FragmentLiftReturnToLoginBinding.inflate(inflater, container, false);
        binding.mrgLabel.setText(R.string.request_sent);
        binding.rettologinButton.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_login_existing));
        return binding.getRoot();
    }
}
