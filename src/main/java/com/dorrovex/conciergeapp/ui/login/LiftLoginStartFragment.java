/*
 * Inflates the start layout and wires two buttons to navigation only: bt_start goes to the
 * existing-login screen and bt_signup to the sign-up screen. The binding stays local to
 * onCreateView, since nothing reads the views after creation.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.LiftLoginStartFragmentBinding;
import com.dorrovex.conciergeapp.ui.common.FragmentCommon;

/**
 * First screen of the logged-out start: log in with an existing account, or sign up.
 */
public class LiftLoginStartFragment extends FragmentCommon {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LiftLoginStartFragmentBinding binding = LiftLoginStartFragmentBinding.inflate(inflater, container, false);
        binding.btStart.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_login_existing));
        binding.btSignup.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_signup));
        return binding.getRoot();
    }
}
