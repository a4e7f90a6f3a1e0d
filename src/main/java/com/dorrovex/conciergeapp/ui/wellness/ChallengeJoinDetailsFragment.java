/*
 * Inflates the challenge join details layout and gets its view model, scoped to this fragment;
 * nothing else is bound.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.dorrovex.LiftReminder.R;

public class ChallengeJoinDetailsFragment extends Fragment {

    private ChallengeJoinDetailsViewModel mViewModel;

    public static ChallengeJoinDetailsFragment newInstance() {
        return new ChallengeJoinDetailsFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.challenge_join_details_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) returns the same ChallengeJoinDetailsViewModel across view
        // recreations of this fragment and clears it when the fragment is destroyed for good.
        mViewModel = new ViewModelProvider(this).get(ChallengeJoinDetailsViewModel.class);
    }

}
