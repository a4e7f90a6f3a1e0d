/*
 * Lets the user type an invitation code and join the challenge it names. When the ViewModel
 * reports completion, it moves to the corporate success screen. A flag guards the status observer
 * so that one completed join causes at most one navigation.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;

public class JoinChallengeByInvCodeFragment extends Fragment {

    private JoinChallengeByInvCodeViewModel mViewModel;

    // Set once the current join result has led to the success screen.
    private boolean mSuccessHandled;

    public static JoinChallengeByInvCodeFragment newInstance() {
        return new JoinChallengeByInvCodeFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.join_challenge_by_inv_code_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(JoinChallengeByInvCodeViewModel.class);
        Button b = view.findViewById(R.id.bt_join_challenge);
        if (b != null) {
            b.setOnClickListener(v -> {
                // The code text is passed as typed, without trimming.
                final EditText challengeIdControler = view.findViewById(R.id.challenge_code);
                if (challengeIdControler != null && mViewModel != null) {
                    mViewModel.hideKeyboard(getActivity());
                    // Cleared before each request so the next completion can navigate again.
                    mSuccessHandled = false;
                    mViewModel.joinChallenge(challengeIdControler.getText().toString(), view.getContext());
                }
            });
        }
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed.
        // LiveData hands its last value to a new observer when the view is rebuilt, and the flag
        // stops that from navigating twice.
        mViewModel.statusUI.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only status 1, which the ViewModel sets on completion, leads to navigation.
                if (integer == 1 && !mSuccessHandled) {
                    mSuccessHandled = true;
                    Navigation.findNavController(getView()).navigate(R.id.action_navigation_join_challenge_by_inv_code_to_navigation_corporate_success);
                }
            }
        });
    }

}
