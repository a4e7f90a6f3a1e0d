/*
 * Shows the results of a finished team challenge: a user row at the top, summary labels, and a
 * leaderboard list drawn by ChallengeTeamAdapter inside a swipe-to-refresh container.
 * onViewCreated binds the views and then calls UpdateEndTeamUI, which fills the summary, switches
 * the adapter to end-team mode, loads the leaderboard and redraws the user row from the adapter's
 * position. A swipe runs the same update after asking ChallengeCommon to refresh. The leaderboard
 * type and time read from the shared ChallengeCommon decide the avatar, the clickable name, column
 * visibility and the filter label.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengeEndTeamViewDetailsFragment extends Fragment {

    private SwipeRefreshLayout swipeContainer;

    private ChallengeEndTeamViewDetailsViewModel mViewModel;

    private LiftChallengeInfo mInfo = null;

    private TextView tvUserName;
    private TextView tvUserTeam;
    private TextView tvUserNumber;
    private TextView tvUserSessions;
    private TextView mTeamWeekSessions;
    private TextView mTeamOverallSessions;
    private TextView mIndividualWeekSessions;
    private TextView mIndividualOverallSessions;
    private ImageView ivUserAvatar;
    private TextView mTeamColumn;
    private TextView mFilterLabel;

    /**
     * Chooses weekly or overall session counts for the user row; onViewCreated sets it to false,
     * so overall counts are shown.
     */
    private boolean mWeekly = true;

    private ChallengeTeamAdapter mChallengerTeamAdapter;

    private Button wArea;
    private Button gArea;

    public static ChallengeEndTeamViewDetailsFragment newInstance() {
        return new ChallengeEndTeamViewDetailsFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_chall_team_mdetails, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(ChallengeEndTeamViewDetailsViewModel.class);
        // The adapter is given the same ChallengeCommon as the ViewModel, so list and header read
        // one shared leaderboard state.
        mChallengerTeamAdapter = new ChallengeTeamAdapter(view.getContext(), mViewModel.getChallengeCommon());

        TextView name = view.findViewById(R.id.challenge_title);
        if (name != null && mInfo != null) {
            CharSequence description = name.getText();
            if (description != null && mInfo != null)
                name.setText(String.format(description.toString(), mInfo.getName()));
        }

        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);

        View areaView = view.findViewById(R.id.bt_area);
        if (areaView != null)
            areaView.setVisibility(View.GONE);

        // Set before the first UpdateUserUIInfo call so that call already shows overall sessions.
        mWeekly = false;
        // Runs before the summary views below are looked up; it touches only the five user-row
        // views bound above, so those lookups must stay ahead of this call.
        UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());

        mTeamWeekSessions = view.findViewById(R.id.team_week_sessions);
        mTeamOverallSessions = view.findViewById(R.id.team_overall_sessions);
        mIndividualOverallSessions = view.findViewById(R.id.individual_overall_sessions);
        mTeamColumn = view.findViewById(R.id.team_column);
        mFilterLabel = view.findViewById(R.id.view_result_label);

        swipeContainer = view.findViewById(R.id.sw_items);
        if (swipeContainer != null)
            swipeContainer.setOnRefreshListener(this::onBindCompleted);

        View pager = view.findViewById(R.id.list);
        if (pager instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) pager;
            recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            recyclerView.setAdapter(mChallengerTeamAdapter);
        }

        // Runs last, after the summary views and the list are bound, because UpdateEndTeamUI2
        // writes to mTeamOverallSessions and mFilterLabel.
        UpdateEndTeamUI();
    }

    /**
     * Order: summary texts, then end-team mode, then leaderboard data, then the user row, which
     * reads the position the adapter has after the new leaderboard is set. The null check covers
     * calls made before onViewCreated has built the adapter.
     */
    private void UpdateEndTeamUI() {
        if (mChallengerTeamAdapter != null) {
            UpdateEndTeamUI2();
            mChallengerTeamAdapter.updateEndTeamMode();
            mChallengerTeamAdapter.setCurrentLeaderboardForChalleng(mViewModel.getChallengeCommon());
            UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());
        }
    }

    /**
     * A null position leaves the user row as it was.
     */
    private void UpdateUserUIInfo(LiftUserPosition userPosition) {
        if (userPosition != null) {

            // 0: individual leaderboard, otherwise team leaderboard
            int type = mViewModel.getChallengeCommon().getLeaderboardType();

            if (tvUserNumber != null) {
                // Formats with the default locale, so digits follow the user's locale.
                tvUserNumber.setText(String.format(Locale.getDefault(), "%d", userPosition.position));
            }
            if (ivUserAvatar != null) {
                // For an individual leaderboard the placeholder shows first and is replaced only
                // when an avatar address is present; for a team leaderboard the avatar is hidden.
                if (type == 0) {
                    ivUserAvatar.setImageResource(R.drawable.no_picture);
                    if (!StringUtils.isEmpty(userPosition.avatar)) {
                        new DLImageTask(ivUserAvatar).execute(userPosition.avatar);
                    }
                } else {
                    ivUserAvatar.setVisibility(View.GONE);
                }
            }
            // Individual rows show a plain, non-clickable name plus the team name from mInfo; team
            // rows instead make the name a link and clear the team text.
            if (type == 0) {
                if (tvUserName != null) {
                    tvUserName.setText(String.format(Locale.getDefault(), "%s", userPosition.name));
                    tvUserName.setClickable(false);
                }
                if (tvUserTeam != null && mInfo != null)
                    tvUserTeam.setText(String.format(Locale.getDefault(), "%s", mInfo.getTeamName(userPosition.teamId)));
            } else {
                if (tvUserName != null) {
                    tvUserName.setClickable(true);
                    tvUserName.setText(String.format(Locale.getDefault(), "%s", userPosition.name));
                    tvUserName.setTextColor(getResources().getColor(R.color.link_blue));
                    // The click copies the row's position fields into a new LiftLeaderBoard so
                    // onSelectItem receives the same item type a list row would give.
                    tvUserName.setOnClickListener(view -> {
                        LiftLeaderBoard item  = new LiftLeaderBoard();
                        item.userId = userPosition.userId;
                        item.challengeId = userPosition.challengeId;
                        item.position = userPosition.position;
                        item.name = userPosition.name;
                        item.teamId = userPosition.teamId;
                        item.sessionCompleted = userPosition.sessionCompleted;
                        item.weeklySessionCompleted = userPosition.weeklySessionCompleted;
                        onSelectItem(item);
                    });
                }
                if (tvUserTeam != null)
                    tvUserTeam.setText("");
            }

            // With mWeekly false, as set in onViewCreated, the overall sessionCompleted count is
            // shown.
            if (tvUserSessions != null) {
                if (mWeekly)
                    tvUserSessions.setText(String.format(Locale.getDefault(),
                            "%d", userPosition.weeklySessionCompleted));
                else
                    tvUserSessions.setText(String.format(Locale.getDefault(),
                            "%d", userPosition.sessionCompleted));
            }
        }
    }

    private void onSelectItem(LiftLeaderBoard item) {
        int teamId = item.teamId;
    }

    /**
     * Returns early when the fragment has no context, that is when it is not attached.
     */
    private void UpdateEndTeamUI2() {
        if (mChallengerTeamAdapter != null) {
            if (getContext() == null)
                return;
            if (mTeamOverallSessions != null)
                mTeamOverallSessions.setText(String.format(Locale.getDefault(),"%d",
                        mChallengerTeamAdapter.overallLeaderboard.userPosition.position));

            if (mFilterLabel != null)
                mFilterLabel.setText(getFilterText());
            if (mTeamColumn != null) {
                // The team column is visible only for the individual leaderboard (type 0);
                // INVISIBLE keeps its space in the layout, unlike GONE.
                mTeamColumn.setVisibility(mViewModel.getChallengeCommon().getLeaderboardType() != 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    /**
     * Refreshes the shared challenge data, redraws from it, then stops the refresh indicator.
     */
    public void onBindCompleted() {
        mViewModel.refreshChallenge();
        UpdateEndTeamUI();
        // SwipeRefreshLayout keeps spinning until setRefreshing(false) is called.
        DismissSwipe();
    }


    private void DismissSwipe() {
        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }
    }

    /**
     * Four cases: type 1 with time 1 gives teams_thisweek, type 1 with any other time gives
     * teams_overall, any other type with time 1 gives athletes_thisweek, and otherwise
     * athletes_overall; for example type 0 with time 0 falls through to athletes_overall.
     */
    private @StringRes int getFilterText() {

        // leaderboard type 1: teams; leaderboard time 1: this week
        if (mViewModel.getChallengeCommon().getLeaderboardType() == 1) {
            if (mViewModel.getChallengeCommon().getLeaderboardTime() == 1 ) {
                return R.string.teams_thisweek;
            } else {
                return R.string.teams_overall;
            }
        }

        if (mViewModel.getChallengeCommon().getLeaderboardTime() == 1 ) {
            return R.string.athletes_thisweek;
        }
        return R.string.athletes_overall;
    }
}
