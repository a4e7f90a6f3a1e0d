/*
 * Asks for a team name and creates a team in the detail challenge held by ChallengeCommon. On a
 * successful result, the returned challenge replaces the stored detail challenge before the
 * fragment navigates onward.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.commands.LApiJoinChallenge;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class CreateChallengeTeamNameFragment extends Fragment {

    CreateChallengeTeamNameViewModel mViewModel;

    public static CreateChallengeTeamNameFragment newInstance() {
        return new CreateChallengeTeamNameFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.create_challenge_team_name_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(CreateChallengeTeamNameViewModel.class);

        final EditText challengeIdControler = view.findViewById(R.id.email);

        Button b = view.findViewById(R.id.create_team_button);
        if (b != null) {
            b.setOnClickListener(v -> {
                // Surrounding spaces are trimmed, so an entry of only spaces becomes empty and the
                // tap does nothing.
                String teamName = challengeIdControler.getText().toString().trim();
                if (!teamName.isEmpty()) {
                    // If no detail challenge is stored, the ViewModel returns false without a
                    // request and this listener is never called.
                    mViewModel.createTeamInChallenge(teamName, new LApiJoinChallenge.JoinChallengeListner() {
                        @Override
                        public void onJoinChallengeResult(Boolean value, LiftChallengeInfo result) {
                            if (value) {
                                // success
                                mViewModel.updateChallengeInfo(result);
                                // The result can arrive after the view is gone. The stored update
                                // still happens, but no navigation is attempted.
                                if (getView() != null) {
                                    Navigation.findNavController(getView()).navigate(R.id.navigation_challenge_to_create_team_challenge);
                                }
                            }
                        }
                    });
                }
            });
        }

    }

}
