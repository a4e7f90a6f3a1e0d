/*
 * Shows the results of a past corporate challenge. On view creation it builds a
 * ChallengePastGlobalAdapter over the past item held by ChallengeCommon, resolves that item's
 * challenge info, and fills the title, the current user's header row and the results list from
 * them. The header row reads the adapter's user position, mInfo and mWeekly, so those are set
 * before the row is drawn. The week/overall switch is hidden and mWeekly is fixed to false, so
 * only overall session totals appear. Both view creation and pull-to-refresh go through
 * onBindCompleted, which asks the view model to refresh the challenge.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftLeaderBoard;
import com.dorrovex.conciergeapp.api.items.LiftUserPosition;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.Locale;

public class ChallengeViewDetailCorporatePastFragment extends Fragment {
    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();
    ChallengePastGlobalAdapter mChallengerPastGlobalAdapter;
    private ChallengeViewDetailCorporatePastViewModel mViewModel;
    LLStorage mLS;
    private LiftChallengeInfo mInfo;
    /**
     * Chooses which session counter the user row shows: true for weekly, false for overall; this
     * screen sets it to false before the row is first drawn.
     */
    private boolean mWeekly = true;
    private TextView mViewResultLabel;
    private TextView tvUserNumber;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserTeam;
    private TextView tvUserSessions;
    private SwipeRefreshLayout swipeContainer;


    public static ChallengeViewDetailCorporatePastFragment newInstance() {
        return new ChallengeViewDetailCorporatePastFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_mdetails, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment through ViewModelProvider, so the same instance is returned
        // across configuration changes; it forwards to ChallengeCommon.
        mViewModel = new ViewModelProvider(this).get(ChallengeViewDetailCorporatePastViewModel.class);
        mLS = LLStorage.Instance();
        final Context context = view.getContext();

        // The adapter and the challenge info are both built from the same past item, so the header
        // row and the list describe one challenge.
        mChallengerPastGlobalAdapter = new ChallengePastGlobalAdapter(context, mLS, mViewModel.getChallengeCommon().getChallengePastItem());
        mInfo = mChallengeCommon.getPastGlobalInfo(mViewModel.getChallengeCommon().getChallengePastItem());
        // Must happen before UpdateUserUIInfo below, which reads it to pick the overall session
        // count.
        mWeekly = false;

        TextView tChallengeTitle = view.findViewById(R.id.challenge_title);
        if (tChallengeTitle != null) {
            // The layout's title text is used as a format pattern with the challenge name as its
            // argument; when mInfo is null the inflated text stays as is.
            CharSequence title = tChallengeTitle.getText();
            if (title != null && mInfo != null)
                tChallengeTitle.setText(String.format(title.toString(), mInfo.getName()));
        }

        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);
        // The user's own row is filled once here from the adapter's position; a null position
        // leaves the row as inflated.
        LiftUserPosition userPosition = mChallengerPastGlobalAdapter.getUserPosition();
        UpdateUserUIInfo(userPosition);
        mViewResultLabel = view.findViewById(R.id.view_result_label);

        // The week/overall switch is hidden because this screen shows only overall results.
        View v = view.findViewById(R.id.bt_area);
        if (v != null)
            v.setVisibility(View.GONE);

        // swipeContainer is looked up only after this call, so on first creation the dismiss step
        // inside finds it null and does nothing.
        onBindCompleted();

        swipeContainer = view.findViewById(R.id.sw_items);
        if (swipeContainer != null)
            swipeContainer.setOnRefreshListener(this::onBindCompleted);

        View view1 = view.findViewById(R.id.list);
        if (view1 instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) view1;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(mChallengerPastGlobalAdapter);
        }

        mViewResultLabel.setText(R.string.overall_results_label);
    }

    /**
     * Starts a challenge refresh through the view model, then clears the spinner as soon as
     * refreshChallenge returns rather than waiting for any later result.
     */
    public void onBindCompleted() {
        mViewModel.refreshChallenge();
        DismissSwipe();
    }

    private void DismissSwipe() {
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }


    /**
     * Fills the user's header row. With leaderboard type 0 the row shows an avatar, a plain name
     * and the team name resolved from mInfo; any other type hides the avatar, turns the name into
     * a link-coloured clickable label and clears the team text. The session column follows
     * mWeekly.
     */
    private void UpdateUserUIInfo(LiftUserPosition userPosition) {
        if (userPosition != null) {
            int type = mViewModel.getChallengeCommon().getLeaderboardType();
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
                    tvUserName.setOnClickListener(v -> {
                        // Builds a LiftLeaderBoard from the user's position, copying id,
                        // challenge, rank, name, team and both session counters, and hands it to
                        // onSelectItem.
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
