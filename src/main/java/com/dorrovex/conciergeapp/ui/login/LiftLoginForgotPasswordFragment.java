/*
 * Reads the e-mail field, checks it with the inherited isEmailValid, and sends one reset request
 * through the LiftApiServer singleton. The callback first hands the outcome to the hosting
 * LiftLoginActivity, then shows an error there when the answer is missing or reports an error. The
 * host must be LiftLoginActivity because onReset casts requireActivity() to it. The back-to-login
 * button only navigates and sends nothing.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.LiftReminder.databinding.LiftLoginForgotPasswordFragmentBinding;
import com.dorrovex.conciergeapp.LiftLoginActivity;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.ui.common.FragmentCommon;

/**
 * Forgot password: asks the server to send a reset e-mail; the result goes to
 * LiftLoginActivity.resetPasswordResult.
 */
public class LiftLoginForgotPasswordFragment extends FragmentCommon {

    private LiftLoginForgotPasswordFragmentBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LiftLoginForgotPasswordFragmentBinding.inflate(inflater, container, false);
        binding.emailResetPswButton.setOnClickListener(v -> onReset());
        binding.btLogin.setOnClickListener(v -> Navigation.findNavController(v).navigate(R.id.navigation_login_existing));
        return binding.getRoot();
    }

    private void onReset() {
        String email = binding.email.getText().toString().trim();
        // An address that fails the check stops here. The error goes into this fragment's own
        // txtError view, and no request goes out.
        if (!isEmailValid(email)) {
            showErrorMessage(binding.txtError, getString(R.string.error_invalid_email));
            return;
        }
        clearErrorMessage(binding.txtError);
        // The activity is captured before the call, so the callback reaches it through this
        // reference rather than through the fragment.
        LiftLoginActivity activity = (LiftLoginActivity) requireActivity();
        LiftApiServer.Instance().resetPassword((result, ret) -> {
            activity.resetPasswordResult(result, ret);
            // A null answer counts as a failure. Its message is used when present; otherwise the
            // generic request_fail text is shown.
            if (ret == null || !ret.NoError()) {
                activity.showErrorMessage(ret != null ? ret.getMessage() : getString(R.string.request_fail));
            }
        }, email);
    }
}
