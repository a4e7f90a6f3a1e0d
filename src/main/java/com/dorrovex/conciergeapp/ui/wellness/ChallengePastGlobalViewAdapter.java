/*
 * Builds the challenge list for the global view screen and turns the choice of a detail view into
 * status codes. The rows are built once, in the constructor. The first row is either the ongoing
 * global challenge with its weekly and overall leaderboards or, when there is none, a join row for
 * the first available challenge. Every past challenge follows in sorted order. Navigation requests
 * go to the view model, which the fragment observes.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChallengePastGlobalViewAdapter extends WellnessAdapter{
    public final ChallengePastGlobalViewViewModel mViewModel;

    public ChallengePastGlobalViewAdapter(ChallengePastGlobalViewViewModel viewModel) {
        super(null);
        // createuiList runs before mViewModel is assigned, so it must not touch the view model. It
        // relies only on mChallengeCommon, which comes from the base class.
        setItems(createuiList());
        mViewModel = viewModel;
    }


    private List<UiItem> createuiList() {
        List<UiItem> uiItems = new ArrayList<>();
        LiftChallengeInfo globalChallengeItem = mChallengeCommon.getCurrentOngoingGlobalChallengesItem();

        if (globalChallengeItem != null) {
            LiftGetLeaderboardForChallenge teamWeekelyLeaderboard = mChallengeCommon.getGlobalLeaderboardForChallengeWeekly();
            LiftGetLeaderboardForChallenge teamOverallLadeerboard = mChallengeCommon.getGlobalLeaderboardForChallengeOverall();
            uiItems.add(new UiInfoChallengeItem(globalChallengeItem, 20006, ChallengeTableSectionEnum.ViewAthlete, teamWeekelyLeaderboard, teamOverallLadeerboard));
        } else{
            List<LiftChallengeInfo> currentAvailableChallengeForUser = mChallengeCommon.getCurrentAvailableChallengeForUser();

            // An empty or null list adds no join row, and only the first entry is offered.
            if (currentAvailableChallengeForUser != null && currentAvailableChallengeForUser.size() > 0) {
                LiftChallengeInfo corporateChallengeItem = currentAvailableChallengeForUser.get(0);
                uiItems.add(new UiInfoChallengeItem(corporateChallengeItem, 101, ChallengeTableSectionEnum.GlobalJoin));
            }
        }

        List<LiftChallengeInfo> pastChallengeForUserInfo = mChallengeCommon.getPastChallengeForUserInfo();
        if (pastChallengeForUserInfo != null) {
            // Sorting first makes the past rows follow SortLiftChallengeInfo's order. A null list
            // adds no past rows.
            Collections.sort(pastChallengeForUserInfo, new SortLiftChallengeInfo());
            for (LiftChallengeInfo info : pastChallengeForUserInfo) {
                uiItems.add(new UiInfoChallengeItem(info, 105, ChallengeTableSectionEnum.Main));
            }
        }

        return uiItems;
    }


    /**
     * These base-class hooks do nothing on this screen.
     */
    @Override
    public void updateUI_I() {

    }

    @Override
    public void updateTitle() {

    }
    @Override
    protected void updateStatus(int status) {

    }

    @Override
    protected void goChallengeDetails(int position) {
    }


    @Override
    protected void hideKeyboard() {

    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
    @Override
    public void goViewChalendgeDetails(ChallengeViewDetailMode challengeViewDetailEnum) {
        if(challengeViewDetailEnum == ChallengeViewDetailMode.Global) {
            mViewModel.setStatus(20004);
        } else if(challengeViewDetailEnum == ChallengeViewDetailMode.GlobalPast) {
            mViewModel.setStatus(20005);
        }
    }

}
