/*
 * Shows the challenge success screen and navigates to the next destination when the next button is
 * tapped.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;

public class ChallengeSuccessFragment extends Fragment {

    private ChallengeSuccessViewModel mViewModel;


    public static ChallengeSuccessFragment newInstance() {
        return new ChallengeSuccessFragment();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.challenge_success_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is scoped to this fragment and holds no state.
        mViewModel = new ViewModelProvider(this).get(ChallengeSuccessViewModel.class);
        MaterialButton nextButton = view.findViewById(R.id.bt_next);
        // The button may be missing from the layout, and then no click handler is set.
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getView() is read at click time, so the nav controller comes from the
                    // fragment's current view.
                    Navigation.findNavController(getView()).navigate(R.id.action_navigation_corporate_success_fragment_to_google_fit);
                }
            });
        }
    }
}
