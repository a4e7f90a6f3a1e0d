/*
 * Shows the final overall leaderboard of a past global challenge. onViewCreated builds a
 * ChallengePastGlobalAdapter from the past item held by ChallengeCommon and looks up the challenge
 * info for that item. It then fills a header row with the user's own position, hides the
 * week/overall buttons and attaches the adapter to the list. Both this fragment and its view model
 * take their ChallengeCommon from ChallengeCommon.getInstance(), so the past item and leaderboard
 * type they read are set outside this class. A refresh runs once while the view is built and again
 * on each swipe; each time it refreshes the challenge and then stops the spinner.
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
import androidx.annotation.Nullable;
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

public class ChallengeViewDetailGlobalPastFragment extends Fragment {

    private ChallengeViewDetailGlobalPastViewModel mViewModel;

    private TextView mViewResultLabel;

    private ChallengePastGlobalAdapter mChallengerPastGlobalAdapter;
    /**
     * Used only to turn the past item into mInfo; the item itself is read through the view model's
     * ChallengeCommon.
     */
    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    private SwipeRefreshLayout swipeContainer;
    /**
     * Supplies the title's name and the header's team name; when it is null the title keeps its
     * raw layout text and the team text is left untouched.
     */
    private LiftChallengeInfo mInfo;

    private TextView tvUserNumber;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserTeam;
    private TextView tvUserSessions;
    private LLStorage mLS;
    /**
     * Chooses which count the header shows: weeklySessionCompleted when true, sessionCompleted
     * when false; onViewCreated sets it to false.
     */
    private boolean mWeekly = true;


    public static ChallengeViewDetailGlobalPastFragment newInstance() {
        return new ChallengeViewDetailGlobalPastFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_mdetails, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned again while the fragment lives.
        mViewModel = new ViewModelProvider(this).get(ChallengeViewDetailGlobalPastViewModel.class);
        mLS = LLStorage.Instance();

        String name;
        Context context = view.getContext();

        mChallengerPastGlobalAdapter = new ChallengePastGlobalAdapter(context, mLS, (mViewModel.getChallengeCommon().getChallengePastItem()));

        mInfo = mChallengeCommon.getPastGlobalInfo(mViewModel.getChallengeCommon().getChallengePastItem());
        // Set before UpdateUserUIInfo runs so the header shows the total sessionCompleted rather
        // than the weekly count.
        mWeekly = false;


        TextView textView = view.findViewById(R.id.challenge_title);
        if (textView != null) {
            CharSequence str = textView.getText();
            if (str != null) {
                if (mInfo != null) {
                    name= mInfo.getName();
                    // The title's layout text is used as a format string with the challenge name
                    // as its only argument, e.g. "%s results" with name "Spring Steps" gives
                    // "Spring Steps results"; with no format specifier the text is unchanged.
                    textView.setText(String.format(str.toString(),name));
                }//if
            }//if
        }//if

        // Each header view is null-checked inside UpdateUserUIInfo, so a layout that lacks one of
        // these ids just skips that field.
        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);
        LiftUserPosition mData = mChallengerPastGlobalAdapter.getUserPosition();

        // A null position leaves every header field as the layout defines it.
        UpdateUserUIInfo(mData);


        mViewResultLabel = view.findViewById(R.id.view_result_label);


        // The week/overall toggle is hidden here, since this screen shows only overall totals.
        View bt_area = view.findViewById(R.id.bt_area);
        if (bt_area != null) {
            bt_area.setVisibility(View.GONE);
        }//if
        // Runs before swipeContainer is looked up, so DismissSwipe finds it null on this first
        // call and does nothing.
        onBindCompleted();

        swipeContainer = view.findViewById(R.id.sw_items);
        if (swipeContainer != null) {
            swipeContainer.setOnRefreshListener(this::onBindCompleted);
        }//if


        View recycle = view.findViewById(R.id.list);
        // The instanceof test also fails for a null lookup, so a missing list leaves the adapter
        // unattached.
        if (recycle instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recycle;
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(mChallengerPastGlobalAdapter);
        }//if

        // The label is fixed to the overall text to match mWeekly being false.
        mViewResultLabel.setText(R.string.overall_results_label);

    }//onViewCreated

    /**
     * setRefreshing(false) is called as soon as refreshChallenge returns, for both the first call
     * and each swipe.
     */
    public void onBindCompleted()
    {
        mViewModel.refreshChallenge();
        DismissSwipe();
    }//onBindCompleted


    private void DismissSwipe()
    {
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }//DismissSwipe

    /**
     * Fills the header from one position record and does nothing when data is null. Leaderboard
     * type 0 shows the avatar, a plain name and the team name from mInfo. Any other type hides the
     * avatar, shows the name as a clickable link and clears the team text. The number shows the
     * position with default-locale digits, e.g. 3 becomes "3".
     */
    private void UpdateUserUIInfo(LiftUserPosition data)
    {
        if (data != null)
        {
                                        int leaderboardType = mViewModel.getChallengeCommon().getLeaderboardType();
                                        if (tvUserNumber != null) {
                                            tvUserNumber.setText(String.format(Locale.getDefault(), "%d", data.position));
                                        }//tvUserNumber
                                        if (ivUserAvatar != null) {
                                            if(leaderboardType == 0) {
                                                // The placeholder is set first, so the previous
                                                // image is not left showing while the download runs
                                                // or when no avatar URL is given.
                                                ivUserAvatar.setImageResource(R.drawable.no_picture);
                                                if(!StringUtils.isEmpty(data.avatar)){
                                                    new DLImageTask(ivUserAvatar).execute(data.avatar);
                                                }//if
                                            }
                                            else{
                                                ivUserAvatar.setVisibility(View.GONE);
                                            }//iv

                                        }//if
                                        if(leaderboardType == 0) {
                                            if (tvUserName != null) {
                                                tvUserName.setText((String.format(Locale.getDefault(), "%s", data.name)));
                                                tvUserName.setClickable(false);
                                            }//tvUserName
                                            if (tvUserTeam != null && mInfo != null) {
                                                tvUserTeam.setText((String.format(Locale.getDefault(), "%s", mInfo.getTeamName(data.teamId))));
                                            }//tvUserTeam
                                        }
                                        else{
                                            if (tvUserName != null) {
                                                tvUserName.setClickable(true);
                                                tvUserName.setText((String.format(Locale.getDefault(), "%s", data.name)));
                                                tvUserName.setTextColor(getResources().getColor(R.color.link_blue));
                                                // The click builds a LiftLeaderBoard by copying each
                                                // field from the position captured at this call, so
                                                // later clicks use that same record.
                                                tvUserName.setOnClickListener(v -> {
                                                    LiftLeaderBoard result = new LiftLeaderBoard();
                                                    result.userId = data.userId;
                                                    result.challengeId = data.challengeId;
                                                    result.position = data.position;
                                                    result.name = data.name;
                                                    result.teamId = data.teamId;
                                                    result.sessionCompleted = data.sessionCompleted;
                                                    result.weeklySessionCompleted = data.weeklySessionCompleted;
                                                    onSelectItem(result);
                                                });
                                            }//tvUserName

                                            if (tvUserTeam != null) {
                                                tvUserTeam.setText("");
                                            }//tvUserTeam

                                        }//if
                                        if (tvUserSessions != null) {
                                            if(mWeekly) {
                                                tvUserSessions.setText(String.format(Locale.getDefault(), "%d", data.weeklySessionCompleted));
                                            }
                                            else{
                                                // Overall total, chosen because mWeekly is false on
                                                // this screen.
                                                tvUserSessions.setText(String.format(Locale.getDefault(), "%d", data.sessionCompleted));
                                            }//if
                                        }//tvUserSessions
        }//data

    }//UpdateUserUIInfo

    private void onSelectItem(LiftLeaderBoard item) {
        int teamId = item.teamId;
    }//onSelectItem

}//ChallengeViewDetailGlobalPastFragment
