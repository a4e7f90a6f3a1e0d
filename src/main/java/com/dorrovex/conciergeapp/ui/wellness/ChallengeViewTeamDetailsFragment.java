/*
 * Shows one challenge's leaderboard: the current user's own row, a weekly or overall toggle,
 * position labels, and a list filled by ChallengeTeamAdapter. The weekly/overall choice (1 or 0)
 * and the leaderboard type both live in the ChallengeCommon singleton, reached through the view
 * model and also handed to the adapter, so every view reads the same state. Each toggle button
 * writes the new time into that shared state, switches the adapter, redraws the user row and the
 * labels, then asks for a refresh. onViewCreated builds the adapter first, because the user row
 * and the labels read from it, and calls UpdateTeamUI last, once every label view has been found.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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

public class ChallengeViewTeamDetailsFragment extends Fragment {

    private ChallengeViewTeamDetailsViewModel mViewModel;
    private LiftChallengeInfo mInfo;
    private ChallengeTeamAdapter mChallengerTeamAdapter;
    /**
     * Mirrors "leaderboard time == 1" in the shared state. It picks both the session count shown
     * in the user row and which toggle button is drawn as active.
     */
    private boolean mWeekly = true;

    private TextView tvUserNumber;
    private TextView tvUserSessions;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserTeam;
    private SwipeRefreshLayout swipeContainer;

    private TextView mTeamWeekSessions;
    private TextView mTeamOverallSessions;

    private TextView mIndividualWeekSessions;
    private TextView mIndividualOverallSessions;

    private TextView mFilterLabel;
    private TextView mTeamColumn;
    private Button wArea;
    private Button gArea;

    public static ChallengeViewTeamDetailsFragment newInstance() {
        return new ChallengeViewTeamDetailsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        return inflater.inflate(R.layout.fragment_chall_team_mdetails, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeViewTeamDetailsViewModel.class);
        Context context = view.getContext();

        // The adapter gets the same ChallengeCommon instance, so its weekly or overall mode and
        // its leaderboards match what this fragment reads.
        mChallengerTeamAdapter = new ChallengeTeamAdapter(context, mViewModel.getChallengeCommon());

        TextView titleView = view.findViewById(R.id.challenge_title);
        // The layout's title text is used as a format pattern, and the challenge name fills its
        // placeholder. When no challenge info is held, the text from the layout stays unchanged.
        if (titleView != null && mInfo != null) {
            CharSequence c = titleView.getText();
            if (c != null && mInfo != null) {
                titleView.setText(String.format(c.toString(), mInfo.getName()));
            }
        }

        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);
        // Must be set before UpdateUserUIInfo, which picks the weekly or the total session count
        // from this flag. A recreated view therefore opens on the board kept in the shared state.
        mWeekly = mViewModel.getChallengeCommon().getLeaderboardTime() == 1;
        UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());

        wArea = view.findViewById(R.id.bt_week);
        if (wArea!= null) {
            // The order matters. The shared time is written first because getFilterText and the
            // adapter read it, and mWeekly is set before UpdateUserUIInfo and UpdateTeamUI2, which
            // read the flag. onBindCompleted then asks the shared state for fresh data.
            wArea.setOnClickListener(a -> {
                mViewModel.getChallengeCommon().setLeaderboardTime(1);
                mChallengerTeamAdapter.setWeekMode(true);
                mWeekly = true;
                UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());
                UpdateTeamUI2();
                onUpdatePageContent();
                onBindCompleted();
            });
        }

        gArea = view.findViewById(R.id.bt_overall);
        if (gArea != null) {
            // Mirrors the week button with time 0 and mWeekly false, so the user row switches from
            // the weekly count to the total count.
            gArea.setOnClickListener(a -> {
                mViewModel.getChallengeCommon().setLeaderboardTime(0);
                mChallengerTeamAdapter.setWeekMode(false);
                mWeekly = false;
                UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());
                UpdateTeamUI2();
                onUpdatePageContent();
                onBindCompleted();
            });
        }

        mTeamWeekSessions = view.findViewById(R.id.team_week_sessions);
        mTeamOverallSessions = view.findViewById(R.id.team_overall_sessions);

        mIndividualWeekSessions = view.findViewById(R.id.individual_week_sessions);
        mIndividualOverallSessions = view.findViewById(R.id.individual_overall_sessions);

        mTeamColumn = view.findViewById(R.id.team_column);
        mFilterLabel = view.findViewById(R.id.view_result_label);

        swipeContainer = view.findViewById(R.id.sw_items);

        if (swipeContainer != null) {
            // A pull-to-refresh goes through onBindCompleted, the same path the toggle buttons
            // use.
            swipeContainer.setOnRefreshListener(this::onBindCompleted);
        }

        // Set the adapter
        View myView = view.findViewById(R.id.list);

        // The adapter is attached only when the list view really is a RecyclerView; any other view
        // leaves the list empty.
        if (myView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView)myView;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mChallengerTeamAdapter);
        }

        UpdateTeamUI();
    }

    public void onUpdatePageContent() {

        DismissSwipe();
    }

    /**
     * Starts the refresh on the shared ChallengeCommon and hides the spinner at once, so the
     * spinner does not wait for the new data.
     */
    public void onBindCompleted() {
        mViewModel.refreshChallenge();
        DismissSwipe();
    }

    private void DismissSwipe() {

        if (swipeContainer != null) {
            swipeContainer.setRefreshing(false);
        }

    }

    /**
     * Fills the current user's row from a position; a null position leaves the row as it was.
     * Leaderboard type 0 shows an avatar, a plain name and a team name. Any other type hides the
     * avatar, makes the name a blue clickable link and clears the team text.
     */
    private void UpdateUserUIInfo(LiftUserPosition position) {
        if (position != null) {
            int leaderboardType = mViewModel.getChallengeCommon().getLeaderboardType();

            if (tvUserNumber != null) {
                tvUserNumber.setText(String.format(Locale.getDefault(),"%d", position.position));
            }

            if (ivUserAvatar != null) {
                if (leaderboardType == 0) {
                    // The placeholder picture is set first, so it stays in place when there is no
                    // avatar URL and while the download task runs.
                    ivUserAvatar.setImageResource(R.drawable.no_picture);

                    if (!StringUtils.isEmpty(position.avatar)) {
                        new DLImageTask(ivUserAvatar).execute(position.avatar);
                    }
                } else {
                    ivUserAvatar.setVisibility(View.GONE);
                }
            }

            if (leaderboardType == 0) {
                if (tvUserName != null) {
                    tvUserName.setText(String.format(Locale.getDefault(),"%s", position.name));
                    tvUserName.setClickable(false);
                }

                if (tvUserTeam != null && mInfo != null) {
                    tvUserTeam.setText(String.format(Locale.getDefault(),"%s", mInfo.getTeamName(position.teamId)));
                }
            } else {
                if (tvUserName != null) {
                    tvUserName.setClickable(true);
                    tvUserName.setText(String.format(Locale.getDefault(),"%s", position.name));
                    tvUserName.setTextColor(getResources().getColor(R.color.link_blue));
                    // The click builds a LiftLeaderBoard entry from the user's position fields, so
                    // the name is handled like a tapped leaderboard item.
                    tvUserName.setOnClickListener(v -> {
                        LiftLeaderBoard lb = new LiftLeaderBoard();
                        lb.userId = position.userId;
                        lb.challengeId = position.challengeId;
                        lb.position = position.position;
                        lb.name = position.name;
                        lb.teamId = position.teamId;
                        lb.sessionCompleted = position.sessionCompleted;
                        lb.weeklySessionCompleted = position.weeklySessionCompleted;
                        onSelectItem(lb);
                    });
                }

                if (tvUserTeam != null) {
                    tvUserTeam.setText("");
                }
            }

            // For example, with weeklySessionCompleted 3 and sessionCompleted 17, the row shows
            // "3" in weekly mode and "17" in overall mode.
            if (tvUserSessions != null) {
                if (mWeekly) {
                    tvUserSessions.setText(String.format(Locale.getDefault(), "%d", position.weeklySessionCompleted));
                } else {
                    tvUserSessions.setText(String.format(Locale.getDefault(), "%d", position.sessionCompleted));
                }
            }
        }
    }

    /**
     * Redraws the position labels, the filter label, the team column and the toggle buttons. It
     * returns early when the fragment has no context, because the button colours are resolved
     * through that context.
     */
    private void UpdateTeamUI2() {
        if (mChallengerTeamAdapter != null) {
            Context context = getContext();
            if (context == null) return;

            if (mTeamWeekSessions != null) {
                // The team and individual labels both take the user's position from the adapter's
                // weekly and overall leaderboards, so each pair shows the same number.
                mTeamWeekSessions.setText(String.format(Locale.getDefault(),"%d",
                        mChallengerTeamAdapter.weekelyLeaderboard.userPosition.position));
            }

            if (mTeamOverallSessions != null) {
                mTeamOverallSessions.setText(String.format(Locale.getDefault(),"%d",
                        mChallengerTeamAdapter.overallLeaderboard.userPosition.position));
            }

            if (mIndividualWeekSessions != null) {
                mIndividualWeekSessions.setText(String.format(Locale.getDefault(),"%d",
                        mChallengerTeamAdapter.weekelyLeaderboard.userPosition.position));
            }

            if (mIndividualOverallSessions != null) {
                mIndividualOverallSessions.setText(String.format(Locale.getDefault(),"%d",
                        mChallengerTeamAdapter.overallLeaderboard.userPosition.position));
            }

            if (mFilterLabel != null) {
                mFilterLabel.setText(getFilterText());
            }

            if (mTeamColumn != null) {
                // The team column shows only for type 0. INVISIBLE rather than GONE keeps its
                // space, so the other columns do not shift.
                mTeamColumn.setVisibility(mViewModel.getChallengeCommon().getLeaderboardType() != 0 ? View.INVISIBLE : View.VISIBLE);
            }

            // The active button gets white text on the blue background, and the other one gets
            // bg_button text on the dialog background.
            if (mWeekly) {
                if (wArea != null) {
                    wArea.setTextColor(ContextCompat.getColor(context, R.color.white));
                    wArea.setBackgroundResource(R.drawable.button_blue_bg);
                }

                if (gArea != null) {
                    gArea.setTextColor(ContextCompat.getColor(context, R.color.bg_button));
                    gArea.setBackgroundResource(R.drawable.button_dlg_bg_b);

                }
            } else {
                if (wArea != null) {
                    wArea.setTextColor(ContextCompat.getColor(context, R.color.bg_button));
                    wArea.setBackgroundResource(R.drawable.button_dlg_bg_b);
                }

                if (gArea != null) {
                    gArea.setTextColor(ContextCompat.getColor(context, R.color.white));
                    gArea.setBackgroundResource(R.drawable.button_blue_bg);
                }
            }
        }
    }

    private void onSelectItem(LiftLeaderBoard item) {
        int id = item.teamId;
    }

    /**
     * Returns a string resource id chosen from two shared values. Type 1 selects the "teams" texts
     * and any other type the "athletes" texts; time 1 selects "this week" and any other time
     * "overall". For example, type 1 with time 0 gives teams_overall.
     */
    private int getFilterText() {
        int teamName;
        if (mViewModel.getChallengeCommon().getLeaderboardType() == 1) {
            if (mViewModel.getChallengeCommon().getLeaderboardTime() == 1) {
                teamName = R.string.teams_thisweek;
            } else {
                teamName = R.string.teams_overall;
            }
        } else {
            if (mViewModel.getChallengeCommon().getLeaderboardTime() == 1) {
                teamName = R.string.athletes_thisweek;
            } else {
                teamName = R.string.athletes_overall;
            }
        }

        return teamName;
    }

    /**
     * Runs once the views exist. It redraws the labels, updates the adapter's mode, points the
     * adapter at the current leaderboard from the shared state, and then reads the user's position
     * again so the row matches that leaderboard.
     */
    private void UpdateTeamUI() {
        if (mChallengerTeamAdapter != null) {
            UpdateTeamUI2();
            mChallengerTeamAdapter.updateMode();

            mChallengerTeamAdapter.setCurrentLeaderboardForChalleng(mViewModel.getChallengeCommon());
            UpdateUserUIInfo(mChallengerTeamAdapter.getUserPosition());
        }
    }
}
