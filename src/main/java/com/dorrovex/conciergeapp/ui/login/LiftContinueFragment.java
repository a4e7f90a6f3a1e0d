/*
 * Shows the "password updated" message with a button that hands control to
 * LiftLoginActivity.goToDashBoard.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.LiftContinueFragmentBinding;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.dorrovex.conciergeapp.ui.common.FragmentCommon;

/**
 * Shown after the password was updated: continues to the dashboard.
 */
public class LiftContinueFragment extends FragmentCommon {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding stays local because nothing refers to these views after creation.
        LiftContinueFragmentBinding binding = LiftContinueFragmentBinding.inflate(inflater, container, false);
        binding.continueMessage.setText(R.string.password_updated);
        // The cast needs this fragment to be hosted by LiftLoginActivity; any other host throws
        // ClassCastException on the click.
        binding.continueButton.setOnClickListener(v -> ((LiftLoginActivity) requireActivity()).goToDashBoard());
        return binding.getRoot();
    }
}
