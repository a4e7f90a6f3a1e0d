/*
 * Shows the current challenge leaderboard and lets the user switch between weekly and overall
 * results. onViewCreated builds a ChallengeAdapter over the ChallengeCommon from the view model
 * and writes leaderboard type 0 into that object. It starts in weekly mode, fills the header row
 * with the user's position, wires the week and overall buttons, attaches the list and finally
 * calls UpdateUI. Each button sets the adapter's week mode and mWeekly, refreshes the header and
 * the button styles, and then refreshes the challenge. UpdateUI binds the adapter to the current
 * leaderboard held by ChallengeCommon, so it runs after the adapter and buttons are in place.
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
import androidx.annotation.Nullable;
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

public class ChallengeViewDetailsFragment extends Fragment {

    private ChallengeViewDetailsViewModel mViewModel;

    private TextView mViewResultLabel;

    private ChallengeAdapter mChallengerAdapter;
    /**
     * Starts null; the title format and the header team name are applied only when it is non-null.
     */
    private LiftChallengeInfo mInfo = null;
    private Button wArea;
    private Button gArea;

    private SwipeRefreshLayout swipeContainer;
    private ChallengeViewDetailMode mMode;

    private TextView tvUserNumber;
    private ImageView ivUserAvatar;
    private TextView tvUserName;
    private TextView tvUserTeam;
    private TextView tvUserSessions;
    /**
     * Drives the label text, which button is drawn as selected, and whether the header shows
     * weekly or total sessions; the screen opens in weekly mode.
     */
    private boolean mWeekly = true;


    public static ChallengeViewDetailsFragment newInstance() {
        return new ChallengeViewDetailsFragment();
    }

    private void setMode(ChallengeViewDetailMode mode)
    {
        mMode = mode;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_challenge_mdetails, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mViewModel = new ViewModelProvider(this).get(ChallengeViewDetailsViewModel.class);

        String name;
        Context context = view.getContext();

        // Created before any header update, because the header reads the user position from this
        // adapter.
        mChallengerAdapter = new ChallengeAdapter(context, mViewModel.getChallengeCommon(), 0);
        // Writes type 0 into ChallengeCommon; UpdateUserUIInfo reads it back through the view
        // model, so the header takes the avatar-and-team layout.
        mViewModel.setLeaderboardType(0);
        mWeekly = true;

        TextView textView = view.findViewById(R.id.challenge_title);
        if (textView != null) {
            CharSequence str = textView.getText();
            if (str != null) {
                        if(mInfo != null){
                            name= mInfo.getName();
                            textView.setText(String.format(str.toString(),name));
                        }//if
            }//if
        }//if
        tvUserNumber = view.findViewById(R.id.id_number);
        ivUserAvatar = view.findViewById(R.id.avatar_challenge);
        tvUserName = view.findViewById(R.id.id_name);
        tvUserTeam = view.findViewById(R.id.id_team);
        tvUserSessions = view.findViewById(R.id.id_challenge_sessions);
        LiftUserPosition uPos = mChallengerAdapter.getUserPosition();

        // This first fill runs before UpdateUI binds the adapter to the current leaderboard, and
        // UpdateUI fills the header again at the end of onViewCreated.
        UpdateUserUIInfo(uPos);

        mViewResultLabel = view.findViewById(R.id.view_result_label);

        wArea = view.findViewById(R.id.bt_week);
        if (wArea != null) {
            // The adapter mode and mWeekly are set first, because the header then reads the
            // position from the adapter, chooses the weekly count from mWeekly, and UpdateUI2
            // styles the label and buttons from the same flag.
            wArea.setOnClickListener(v -> {
                                            mChallengerAdapter.setWeekMode(true);
                                            mWeekly = true;
                                            LiftUserPosition uPos1 = mChallengerAdapter.getUserPosition();
                                            UpdateUserUIInfo(uPos1);
                                            UpdateUI2();
                                            onBindCompleted();

            });
        }//if

        gArea = view.findViewById(R.id.bt_overall);
        if (gArea != null) {
            // Mirrors the weekly button with false, so the header shows sessionCompleted and the
            // overall button is styled as selected.
            gArea.setOnClickListener(v -> {
                                            mChallengerAdapter.setWeekMode(false);
                                            mWeekly = false;
                                            LiftUserPosition uPos1 = mChallengerAdapter.getUserPosition();
                                            UpdateUserUIInfo(uPos1);
                                            UpdateUI2();
                                            onBindCompleted();
            });
        }//if

        swipeContainer = view.findViewById(R.id.sw_items);
        if (swipeContainer != null) {
            // A swipe only refreshes the challenge; it does not rerun UpdateUI or the header
            // update.
            swipeContainer.setOnRefreshListener(() -> onBindCompleted());
        }//if


        View recycle = view.findViewById(R.id.list);
        if (recycle instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) recycle;
            rv.setLayoutManager(new LinearLayoutManager(context));
            rv.setAdapter(mChallengerAdapter);
        }//if

        // Runs last so the label, both buttons and the attached adapter already exist when
        // UpdateUI2 styles them and the adapter is bound.
        UpdateUI();
    }//onViewCreated

    /**
     * The spinner is cleared right after refreshChallenge returns, whether triggered by a button
     * or by a swipe.
     */
    private void onBindCompleted()
    {
        mViewModel.refreshChallenge();
        DismissSwipe();
    }//onBindCompleted


    /**
     * Same header logic as the past-global screen, except that the leaderboard type comes from
     * this fragment's view model. A null position leaves the header unchanged. Type 0 shows the
     * placeholder avatar and downloads the real one when a URL is present, with a plain name and
     * the team name. Other types hide the avatar and show a link-coloured clickable name.
     */
    private void UpdateUserUIInfo(LiftUserPosition data)
    {
        if (data != null)
        {
                                        int leaderboardType = mViewModel.getLeaderboardType();
                                        if (tvUserNumber != null) {
                                            tvUserNumber.setText(String.format(Locale.getDefault(), "%d", data.position));
                                        }//tvUserNumber
                                        if (ivUserAvatar != null) {
                                            if(leaderboardType == 0) {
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
                                                // The listener copies the captured position into a
                                                // new LiftLeaderBoard on each click and hands it to
                                                // onSelectItem.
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
                                            // With the weekly button active this shows
                                            // weeklySessionCompleted; after the overall button it
                                            // shows sessionCompleted.
                                            if(mWeekly) {
                                                tvUserSessions.setText(String.format(Locale.getDefault(), "%d", data.weeklySessionCompleted));
                                            }
                                            else{
                                                tvUserSessions.setText(String.format(Locale.getDefault(), "%d", data.sessionCompleted));
                                            }//if
                                        }//tvUserSessions
        }//data

    }//UpdateUserUIInfo

    private void onSelectItem(LiftLeaderBoard item) {
        int teamId = item.teamId;
    }//onSelectItem

    public void DismissSwipe()
    {
        if (swipeContainer != null)
            swipeContainer.setRefreshing(false);
    }//DismissSwipe

    /**
     * Styles the label and buttons, binds the adapter to the leaderboard currently held by
     * ChallengeCommon and then fills the header from the position the adapter now reports. It does
     * nothing while the adapter is null.
     */
    private void UpdateUI()
    {
        if (mChallengerAdapter != null) {
            UpdateUI2();
            mChallengerAdapter.setCurrentLeaderboardForChalleng(mViewModel.getChallengeCommon());
            LiftUserPosition data = mChallengerAdapter.getUserPosition();

            UpdateUserUIInfo(data);
        }//if
    }//UpdateUI

    private void UpdateUI2()
    {
        if (mChallengerAdapter != null) {
            // getContext() returns null once the fragment is detached; in that case the label and
            // buttons are left as they are, because the colours cannot be resolved.
            Context context = getContext();
            if (mViewResultLabel != null) {
                if (context != null) {
                    if(mWeekly) {
                        // Weekly mode draws the week button in white on the blue background and
                        // the overall button in the plain dialog style; the else branch swaps the
                        // two styles.
                        mViewResultLabel.setText(R.string.this_week_results_label);
                        if (wArea != null) {
                            wArea.setTextColor(ContextCompat.getColor(context, R.color.white));
                            wArea.setBackgroundResource(R.drawable.button_blue_bg);
                        }//if
                        if (gArea != null) {
                            gArea.setTextColor(ContextCompat.getColor(context, R.color.bg_button));
                            gArea.setBackgroundResource(R.drawable.button_dlg_bg_b);
                        }//if

                    }
                    else{
                        mViewResultLabel.setText(R.string.overall_results_label);
                        if (wArea != null) {
                            wArea.setTextColor(ContextCompat.getColor(context, R.color.bg_button));
                            wArea.setBackgroundResource(R.drawable.button_dlg_bg_b);
                        }//if
                        if (gArea != null) {
                            gArea.setTextColor(ContextCompat.getColor(context, R.color.white));
                            gArea.setBackgroundResource(R.drawable.button_blue_bg);
                        }//if
                    }//if
                }//context
            }//if
        }//if
    }//UpdateUI2
}//ChallengeViewDetailsFragment
