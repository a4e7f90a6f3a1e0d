/*
 * Shows the results of a finished corporate challenge: its title, the number of participants, the
 * user's overall position and the overall leaderboard in a RecyclerView. One
 * ChallengePastCorporateAdapter, built from the overall leaderboard held by ChallengeCommon,
 * supplies the list rows, the user position and the participant count. All data is read once in
 * onViewCreated, with no refresh path, and the title and count texts use the layout's own text as
 * format patterns.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;

import java.util.Locale;

public class ChallengeEndViewDetailsFragment extends Fragment {

    private ChallengeEndViewDetailsViewModel mViewModel;
    private boolean mWeekly = true;
    private TextView mViewResultLabel;

    public static ChallengeEndViewDetailsFragment newInstance() {
        return new ChallengeEndViewDetailsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_complet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeEndViewDetailsViewModel.class);
        // The adapter is built before any view is filled because the participant count and user
        // position below come from it.
        ChallengePastCorporateAdapter adapter = new ChallengePastCorporateAdapter(mViewModel.getOverallLeaderboard());
        LiftChallengeInfo info = mViewModel.getChallenge();

        mWeekly = false;
        LiftUserPosition userPosition = adapter.getUserPosition();

        mViewResultLabel = view.findViewById(R.id.view_result_label);

        TextView name = view.findViewById(R.id.challenge_title);
        if (name != null) {
            CharSequence description = name.getText();
            if (description != null && info != null)
                name.setText(String.format(description.toString(), info.getName()));
        }

        name = view.findViewById(R.id.total_participants);
        if (name != null) {
            String description = name.getText().toString();
            // The layout text is the pattern and the adapter's total item count fills its
            // placeholder.
            name.setText(String.format(description, adapter.getTotalItemCount()));
        }

        name = view.findViewById(R.id.weekoverall_sessions);
        // Shows the user's rank in the overall leaderboard with locale digits.
        if (name != null)
            name.setText(String.format(Locale.getDefault(), "%d", userPosition.position));

        View pager = view.findViewById(R.id.list);
        if (pager instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) pager;
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(adapter);
        }
        if (mViewResultLabel != null)
            mViewResultLabel.setText(R.string.overall_results_label);
    }
}
