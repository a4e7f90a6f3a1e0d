/*
 * Sign-up screen for a corporate challenge not yet joined. It shows the start date and name of
 * ChallengeCommon's current detail challenge. It offers joining individually, joining a team or
 * creating a team, each available only when the challenge's admin properties hold "true" for it.
 * Button taps go to the view model, which reports the next step as a code in its action LiveData.
 * The observer turns the code into navigation to the success, join-team or create-team screen.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.google.android.material.button.MaterialButton;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class ChallengeBellCorporateFragment extends Fragment {

    private ChallengeBellCorporateViewModel mViewModel;
    private SharedWellnessViewModel mSharedViewModel;

    /**
     * Step codes the view model emits in action; -1 is used as a neutral value that matches none
     * of them.
     */
    public static final int CH_RELOAD = 1;
    public static final int CH_CREATETEAM = 2;
    public static final int CH_JOINTEAM = 3;

    public static ChallengeBellCorporateFragment newInstance() {
        return new ChallengeBellCorporateFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.challenge_bell_corporate_fragment, container, false);
    }

    /**
     * Uses the long date style of the device locale, so the wording and order of the output depend
     * on that locale.
     */
    public String getStartDateFullStr(Date data) {
        DateFormat formatter = DateFormat.getDateInstance(DateFormat.LONG, Locale.getDefault());
        return formatter.format(data);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeBellCorporateViewModel.class);
        mSharedViewModel = new ViewModelProvider(requireActivity()).get(SharedWellnessViewModel.class);

        // The view model can outlive the view, so the last code is replaced with -1 before
        // observing; otherwise a recreated view would receive an old code and navigate again.
        mViewModel.action.setValue(-1);
        LiftChallengeInfo info = mViewModel.getCurrentDetailChallange();
        // Without a challenge the method stops here, so no button and no observer is set up.
        if (info == null)
            return;
        TextView date = view.findViewById(R.id.date_id);
        if (date != null) {
            // The date view's own text serves as the format pattern, e.g. a pattern "Starts %s"
            // gets the long start date in place of %s.
            date.setText(String.format(date.getText().toString(), getStartDateFullStr(info.getStartDate())));
        }

        TextView title = view.findViewById(R.id.id_title_type);
        if (title != null) {
            title.setText(info.getName());
        }

        // Each flag below is matched against "true" ignoring case; a missing key or any other
        // value makes its button INVISIBLE, which keeps its space in the layout.
        Map<String, String> props = info.getAdminChallengeProperties();

        MaterialButton join_individual = view.findViewById(R.id.bt_join_individual);
        if (join_individual != null) {
            String ind = props.get("TEAMS_ALLOW_INDIVIADUAL_SIGNUP");
            if (ind != null && ind.equalsIgnoreCase("true")) {
                join_individual.setOnClickListener((View v) -> {
                    mViewModel.joinIndividually(getContext());
                });
            } else
                join_individual.setVisibility(View.INVISIBLE);
        }

        MaterialButton join_team = view.findViewById(R.id.bt_join_team);
        if (join_team != null) {
            String ind = props.get("TEAMS_ALLOW_TEAMS");
            if (ind != null && ind.equalsIgnoreCase("true")) {
                join_team.setOnClickListener((View v) ->
                {
                    mViewModel.joinTeam(0, getContext());
                });
            } else
                join_team.setVisibility(View.INVISIBLE);
        }

        MaterialButton create_team = view.findViewById(R.id.bt_create_team);
        if (create_team != null) {
            String ind = props.get("TEAMS_ALLOW_CREATE_TEAMS");
            if (ind != null && ind.equalsIgnoreCase("true")) {
                create_team.setOnClickListener((View v) ->
                {
                    mViewModel.createTeam(0, getContext());
                });
            } else
                create_team.setVisibility(View.INVISIBLE);
        }

        TextView no = view.findViewById(R.id.id_nojoin);
        if (no != null) {
            no.setOnClickListener((View v) ->
            {
                // Declining goes back to the previous screen without contacting the view model.
                getActivity().onBackPressed();
            });
        }

        mViewModel.action.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer action) {
                // Unboxes the code; -1 or any unknown code matches no branch and does nothing.
                if (action == CH_RELOAD) {
                    Navigation.findNavController(getView())
                            .navigate(R.id.navigation_bell_notsignedin_challenge_to_corporate_success_fragment);
                } else if (action == CH_JOINTEAM) {
                    Navigation.findNavController(getView())
                            .navigate(R.id.navigation_challenge_to_join_team_challenge);
                } else if (action == CH_CREATETEAM) {
                    Navigation.findNavController(getView())
                            .navigate(R.id.navigation_challenge_to_create_team_name_challenge);
                }
            }
        });

    }

}
