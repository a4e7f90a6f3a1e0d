/*
 * Checks the e-mail and password with FragmentCommon's validators and shows the first failure in
 * this fragment's own error text. Only valid input clears both error displays, hides the keyboard
 * and sends the login through the running LiftApiServer. The forgot-password button navigates to
 * its screen in the login graph.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.LiftLoginExistingFragmentBinding;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.ui.common.FragmentCommon;

/**
 * Log in with e-mail and password. The result goes to LiftLoginActivity.setUserLoggedIn; a refusal
 * shows the server's message in the activity's error banner.
 */
public class LiftLoginExistingFragment extends FragmentCommon {

    private LiftLoginExistingFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiftLoginExistingFragmentBinding.inflate(inflater, container, false);
        binding.logininButton.setOnClickListener(v -> onLogin());
        binding.btForgotpassword.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_forgot_password));
        return binding.getRoot();
    }

    private void onLogin() {
        // Only the e-mail is trimmed; spaces in the password are kept as typed.
        String email = binding.email.getText().toString().trim();
        String password = binding.password.getText().toString();
        // The e-mail is checked before the password, so only one message shows at a time.
        if (!isEmailValid(email)) {
            showErrorMessage(binding.txtError, getString(R.string.error_invalid_email));
            return;
        }
        if (!isPasswordValid(password)) {
            showErrorMessage(binding.txtError, getString(R.string.error_invalid_password));
            return;
        }
        clearErrorMessage(binding.txtError);
        HideKeyboard(requireActivity());
        // The activity is captured here so the asynchronous callback uses it without calling
        // requireActivity again.
        LiftLoginActivity activity = (LiftLoginActivity) requireActivity();
        activity.clearErrorMessage();
        LiftApiServer.Instance().login((result, ret) -> {
            // Only an answer that carries a user counts as a login. A null answer falls back to
            // the generic request_fail text.
            if (ret != null && ret.user != null) {
                activity.setUserLoggedIn(ret, 0);
            } else {
                activity.showErrorMessage(ret != null ? ret.getMessage() : getString(R.string.request_fail));
            }
        }, email, password);
    }
}
