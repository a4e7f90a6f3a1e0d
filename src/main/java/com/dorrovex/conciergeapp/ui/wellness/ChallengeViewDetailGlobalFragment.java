/*
 * Shows the currently running global challenge with a weekly/overall toggle. A
 * ChallengeGlobalAdapter built on the view model's ChallengeCommon feeds both the results list and
 * the current user's header row, and mInfo supplies the title and team names. mWeekly is the
 * single switch for the screen: the week and overall buttons set it, push it into the adapter's
 * week mode, redraw the user row and button styling, and start a refresh. The screen opens in
 * weekly mode, and UpdateGlobalUI2 runs at the end of onViewCreated to style the buttons once
 * every view has been found.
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

import androidx.annotation.NonNull;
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

public class ChallengeViewDetailGlobalFragment extends Fragment {

    private ChallengeViewDetailGlobalViewModel mViewModel;
    private ChallengeGlobalAdapter mChallengerGlobalAdapter;
    private LiftChallengeInfo mInfo;
    /**
     * True selects weekly session counts and the weekly label, false the overall ones; the buttons
     * also pass it into the adapter's week mode.
     */
    private boolean mWeekly = true;

    private TextView mViewResultLabel;

    private TextView tvUserNumber;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserTeam;
    private TextView tvUserSessions;

    private Button wArea;
    private Button gArea;
    private SwipeRefreshLayout swipeContainer;

    public static ChallengeViewDetailGlobalFragment newInstance() {
        return new ChallengeViewDetailGlobalFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_mdetails, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeViewDetailGlobalViewModel.class);
        final Context context = view.getContext();

        mChallengerGlobalAdapter = new ChallengeGlobalAdapter(mViewModel.getChallengeCommon(), 0);
        // The title and the team names in the user row read this info, so it is fetched before
        // either is drawn.
        mInfo = mViewModel.getChallengeCommon().getCurrentOngoingGlobalChallengesItem();

        TextView tChallengeTitle = view.findViewById(R.id.challenge_title);
        if (tChallengeTitle != null) {
            CharSequence title = tChallengeTitle.getText();
            if (title != null && mInfo != null)
                tChallengeTitle.setText(String.format(title.toString(), mInfo.getName()));
        }

        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);

        // Set before the first UpdateUserUIInfo so the header row opens with the weekly count,
        // matching the week button that UpdateGlobalUI2 styles as selected.
        mWeekly = true;

        LiftUserPosition userPosition = mChallengerGlobalAdapter.getUserPosition();
        UpdateUserUIInfo(userPosition);
        mViewResultLabel = view.findViewById(R.id.view_result_label);
        wArea = view.findViewById(R.id.bt_week);
        if (wArea != null)
            wArea.setOnClickListener(v -> {
                // The assignment inside the call both stores true in mWeekly and hands it to the
                // adapter; the user position is then re-read from the adapter after the mode
                // change, before styling and refresh.
                mChallengerGlobalAdapter.setWeekMode(mWeekly = true);
                UpdateUserUIInfo(mChallengerGlobalAdapter.getUserPosition());
                UpdateGlobalUI2();
                onBindCompleted();
            });

        gArea = view.findViewById(R.id.bt_overall);
        if (gArea != null)
            gArea.setOnClickListener(v -> {
                // Same steps as the week button with mWeekly false, so the row, label and buttons
                // switch to overall totals.
                mChallengerGlobalAdapter.setWeekMode(mWeekly = false);
                UpdateUserUIInfo(mChallengerGlobalAdapter.getUserPosition());
                UpdateGlobalUI2();
                onBindCompleted();
            });

        // Pull-to-refresh shares onBindCompleted with both toggle buttons.
        swipeContainer = view.findViewById(R.id.sw_items);
        if (swipeContainer != null)
            swipeContainer.setOnRefreshListener(() -> onBindCompleted());

        View view1 = view.findViewById(R.id.list);
        if (view1 instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view1;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mChallengerGlobalAdapter);
        }

        // Run last because it needs mViewResultLabel, wArea and gArea, which are only found above.
        UpdateGlobalUI2();
    }

    /**
     * Starts a refresh through the view model, then clears the spinner as soon as refreshChallenge
     * returns.
     */
    private void onBindCompleted() {
        mViewModel.refreshChallenge();
        DismissSwipe();
    }

    private void DismissSwipe() {
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }

    /**
     * Styles the result label and the toggle from mWeekly: the chosen button gets white text on
     * the blue background, the other gets bg_button text on the dialog background. Nothing changes
     * when the label is missing or getContext returns null because the fragment is not attached,
     * since ContextCompat.getColor needs a context.
     */
    private void UpdateGlobalUI2() {
        if (mChallengerGlobalAdapter != null) {
            Context context = getContext();
            if (mViewResultLabel != null && context != null) {
                if (mWeekly) {
                    mViewResultLabel.setText(R.string.this_week_results_label);
                    if (wArea != null) {
                        wArea.setTextColor(ContextCompat.getColor(context, R.color.white));
                        wArea.setBackgroundResource(R.drawable.button_blue_bg);
                    }
                    if (gArea != null) {
                        gArea.setTextColor(ContextCompat.getColor(context, R.color.bg_button));
                        gArea.setBackgroundResource(R.drawable.button_dlg_bg_b);
                    }
                } else {
                    mViewResultLabel.setText(R.string.overall_results_label);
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
    }

    /**
     * Fills the user's header row from the view model's leaderboard type. Type 0 shows an avatar,
     * a plain name and the team name from mInfo; any other type hides the avatar, makes the name a
     * clickable link-coloured label and clears the team text.
     */
    private void UpdateUserUIInfo(LiftUserPosition userPosition) {
        if (userPosition != null) {
            int type = mViewModel.getLeaderboardType();
            if (tvUserNumber != null)
                tvUserNumber.setText(String.format(Locale.getDefault(), "%d", userPosition.position));
            if (ivUserAvatar != null) {
                if (type == 0) {
                    ivUserAvatar.setImageResource(R.drawable.no_picture);
                    // The placeholder set above stays when StringUtils.isEmpty reports the avatar
                    // as empty; otherwise DLImageTask loads the image into the view.
                    if (!StringUtils.isEmpty(userPosition.avatar))
                        new DLImageTask(ivUserAvatar).execute(userPosition.avatar);
                } else
                    ivUserAvatar.setVisibility(View.GONE);
            }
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
                    // The listener captures this userPosition, so each later call, such as after a
                    // toggle, replaces it with one built from the newer position.
                    tvUserName.setOnClickListener(v -> {
                        LiftLeaderBoard leaderBoard = new LiftLeaderBoard();
                        leaderBoard.userId = userPosition.userId;
                        leaderBoard.challengeId = userPosition.challengeId;
                        leaderBoard.position = userPosition.position;
                        leaderBoard.name = userPosition.name;
                        leaderBoard.teamId = userPosition.teamId;
                        leaderBoard.sessionCompleted = userPosition.sessionCompleted;
                        leaderBoard.weeklySessionCompleted = userPosition.weeklySessionCompleted;
                        onSelectItem(leaderBoard);
                    });
                }
                if (tvUserTeam != null)
                    tvUserTeam.setText("");
            }
            // Example: a position with weeklySessionCompleted 3 and sessionCompleted 12 shows 3 in
            // weekly mode and 12 after the overall button is pressed.
            if (tvUserSessions != null) {
                if (mWeekly)
                    tvUserSessions.setText(String.format(Locale.getDefault(), "%d", userPosition.weeklySessionCompleted));
                else
                    tvUserSessions.setText(String.format(Locale.getDefault(), "%d", userPosition.sessionCompleted));
            }
        }
    }

    private void onSelectItem(LiftLeaderBoard item) {
        int teamId = item.teamId;
    }

}
