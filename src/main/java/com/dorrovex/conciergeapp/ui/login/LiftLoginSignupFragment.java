/*
 * Collects the form into a ClientInfo, checks the e-mail and then the password, and sends the info
 * through LiftApiServer.registerClient. The callback reports to the hosting LiftLoginActivity and,
 * on success, navigates to the existing-login screen. Errors go to the activity's error display,
 * not to a view inside this fragment. The host must be LiftLoginActivity because of the cast in
 * onSignUp.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.FragmentLiftLoginSignupBinding;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.items.ClientInfo;
import com.dorrovex.conciergeapp.ui.common.FragmentCommon;

import java.util.TimeZone;

/**
 * Sign up: registers a new member with LiftApiServer.registerClient, then returns to the login
 * screen so the member can log in.
 */
public class LiftLoginSignupFragment extends FragmentCommon {

    private FragmentLiftLoginSignupBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLiftLoginSignupBinding.inflate(inflater, container, false);
        binding.signInButton.setOnClickListener(v -> onSignUp());
        binding.btSignup.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_login_existing));
        return binding.getRoot();
    }

    private void onSignUp() {
        LiftLoginActivity activity = (LiftLoginActivity) requireActivity();
        ClientInfo info = new ClientInfo();
        info.email = binding.email.getText().toString().trim();
        // Unlike the other fields, the password is not trimmed, so spaces at either end are sent
        // as typed.
        info.password = binding.password.getText().toString();
        info.firstName = binding.firstName.getText().toString().trim();
        info.lastName = binding.lastName.getText().toString().trim();
        info.referralCode = binding.promoCode.getText().toString().trim();
        // The device's zone ID, such as "Europe/Paris", is sent with the new member.
        info.timeZone = TimeZone.getDefault().getID();
        // The e-mail is checked before the password, so when both are bad only the e-mail error
        // shows.
        if (!isEmailValid(info.email)) {
            activity.showErrorMessage(getString(R.string.error_invalid_email));
            return;
        }
        if (!isPasswordValid(info.password)) {
            activity.showErrorMessage(getString(R.string.error_invalid_password));
            return;
        }
        activity.clearErrorMessage();
        // The root view is captured now so the callback can find the navigation controller from it
        // once the request returns.
        View view = binding.getRoot();
        LiftApiServer.Instance().registerClient((result, ret) -> {
            activity.signUpResult(result, ret);
            // Only a non-null answer without an error leaves the screen. Otherwise the form keeps
            // its contents and the message is shown.
            if (ret != null && ret.NoError()) {
                Navigation.findNavController(view).navigate(R.id.navigation_login_existing);
            } else {
                activity.showErrorMessage(ret != null ? ret.getMessage() : getString(R.string.request_fail));
            }
        }, info, null);
    }
}
