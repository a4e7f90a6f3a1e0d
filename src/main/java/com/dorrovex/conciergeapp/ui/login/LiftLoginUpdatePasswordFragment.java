/*
 * Collects a new password twice, checks that both entries match, and asks the view model to send
 * it to the server. The listener's result then either moves on in the navigation graph or shows an
 * error. onViewCreated must run before any button press, because it creates the view model and
 * looks up the fields that onButtonPressed and the error helpers read.
 */
package com.dorrovex.conciergeapp.ui.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;

public class LiftLoginUpdatePasswordFragment extends Fragment {

    private LiftLoginUpdatePasswordViewModel mViewModel;

    private TextView mErrMessage;
    private EditText mNewPassword;
    private EditText mConfirmPassword;

    public static LiftLoginUpdatePasswordFragment newInstance() {
        return new LiftLoginUpdatePasswordFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.lift_login_update_password_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so a view recreated after rotation gets the same view model and
        // repository instance.
        mViewModel = new ViewModelProvider(this).get(LiftLoginUpdatePasswordViewModel.class);

        Button button = view.findViewById(R.id.update_psw_button);
        button.setOnClickListener(view1 -> onButtonPressed(view1));

        mNewPassword = view.findViewById(R.id.new_password);
        mConfirmPassword = view.findViewById(R.id.reenter_password);

        mErrMessage = view.findViewById(R.id.txtError);
    }

    private void onButtonPressed(View view) {

        // Exact, case-sensitive comparison of the two entries; two empty fields count as a match,
        // and the empty string is then sent.
        if( mNewPassword.getText().toString().equals(mConfirmPassword.getText().toString()) ){
            clearErrorMessage();
            // The listener gets a success flag and a second value that is not read here; on
            // success the error text is cleared again before leaving.
            mViewModel.onUpdatePassword( mNewPassword.getText().toString() , (bSuccess, ret) -> {
                if( bSuccess ){
                    clearErrorMessage();
                    // The nav controller is found from the pressed button, so the
                    // navigation_continue action must be reachable from this destination or
                    // navigate throws.
                    Navigation.findNavController(view).navigate(R.id.navigation_continue);
                } else {
                    showErrorMessage(getString(R.string.password_update_error));
                }
            });
        } else {
            showErrorMessage(getString(R.string.password_match_error));
        }
    }


    public void clearErrorMessage() {
        // mErrMessage stays null until onViewCreated has run, or if the layout lacks txtError, so
        // both helpers then do nothing.
        if( mErrMessage != null ) {
            mErrMessage.setVisibility(View.GONE);
            mErrMessage.setText("");
        }
    }

    public void showErrorMessage(String sError) {

        // One literal server message is swapped for its localized string resource; any other text
        // is shown as given.
        if( "User does not exist".equals(sError)) sError = getString(R.string.error_user_doesnt_exist);
        if( mErrMessage != null ) {
            mErrMessage.setVisibility(View.VISIBLE);
            mErrMessage.setText(sError);
        }
    }

}
