/*
 * Builds the challenge list for the challenges screen on top of WellnessAdapter, choosing which
 * challenge cards to show from the state held in mChallengeCommon. Title, keyboard and detail
 * requests are forwarded to the owning WellnessChangellesFragment when one is set. Navigation
 * targets and status codes are both written into the view model's status LiveData. updateUI_I is
 * the central step: the constructor runs it once, and it rebuilds mItems according to mStateView.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.annotation.NonNull;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;

import java.util.ArrayList;

public class WellnessChangellesAdapter extends WellnessAdapter {

    public final WellnessChangellesViewModel mViewModel;
    private final WellnessChangellesFragment mListener;

    public WellnessChangellesAdapter(WellnessChangellesFragment listener, WellnessChangellesViewModel viewModel) {
        // updateUI_I runs last, so the first item list is built only after both fields are set.
        super(new ArrayList<>());
        mViewModel = viewModel;
        mListener = listener;
        updateUI_I();
    }

    @Override
    protected void navigateTo(int fragmentId) {
        // Destination ids and status codes go to the same LiveData, so an id and a status with
        // equal values cannot be told apart.
        mViewModel.status.setValue(fragmentId);
    }

    @Override
    protected void updateStatus(int status) {
        mViewModel.status.setValue(status);
    }

    @Override
    public void updateTitle() {
        // The constructor does not reject a null listener, so each forwarder checks it first.
        if (this.mListener != null) {
            mListener.updateTitle();
        }
    }

    @Override
    public void goViewChalendgeDetails(@NonNull ChallengeViewDetailMode item) {
        if (this.mListener != null) {
            mListener.goViewChalendgeDetails(item);
        }
    }

    @Override
    public void hideKeyboard() {
        if (this.mListener != null) {
            mListener.hideKeyboard();
        }
    }

    @Override
    public void goChallengeDetails(int position) {
        if (this.mListener != null) {
            mListener.goChallengeDetails(position);
        }
    }

    @Override
    public void updateUI_I() {
        switch (mStateView) {
            // Loading installs a placeholder (10100) and switches to Main, so a later call builds
            // the real list.
            case Loading:
                clearUIItems();
                mItems.add(0, new UiInfoChallengeItem(10100, ChallengeTableSectionEnum.Loading));
                mStateView = ChallengeTableSectionEnum.Main;
                break;
            case Main:
                clearStackView();
                clearUIItems();
                // The Main list is built in two parts. At most one corporate or past challenge
                // card is inserted at index 0, then at most one global card is appended, so when
                // both exist the corporate card comes first.
                ChallengeCommon challengeCommon = mChallengeCommon;
                int uiMode = challengeCommon.getUIMode2();
                if (challengeCommon.hasCorporateChallenge()) {
                    LiftChallengeInfo ch = challengeCommon.getFirstCorporateChallenge();
                    UiInfoChallengeItem chInfo = null;
                    if (ch != null) {
                        LiftGetLeaderboardForChallenge lbindividualweekly = null;
                        LiftGetLeaderboardForChallenge lbindividualglobal = null;
                        LiftGetLeaderboardForChallenge lbteamweekly = null;
                        LiftGetLeaderboardForChallenge lbteamglobal = null;
                        // Leaderboards are fetched only for a current challenge, and team boards
                        // only when it is also a team challenge. Otherwise the card receives null
                        // for them.
                        if (challengeCommon.hasCurrentChallenge()){
                            lbindividualweekly = challengeCommon.getLeaderboardIndividualWeekly();
                            lbindividualglobal = challengeCommon.getLeaderboardIndividualGlobal();
                            if (challengeCommon.hasTeamChallenge()){
                                lbteamweekly = challengeCommon.getLeaderboardTeamWeekly();
                                lbteamglobal = challengeCommon.getLeaderboardTeamGlobal();
                            }
                        }
                        mItems.add(0, new UiInfoChallengeItem(ch, 1011, ChallengeTableSectionEnum.BellMain,
                                lbindividualweekly, lbindividualglobal, lbteamweekly, lbteamglobal));
                    } else {
                        // Challenge available
                        LiftChallengeInfo pastChallenge = challengeCommon.getFirstCorporateAvailableChallenge();
                        if (pastChallenge != null) {
                            chInfo = new UiInfoChallengeItem(pastChallenge, 1012, ChallengeTableSectionEnum.BellMain);
                            mItems.add(0, chInfo);


                        }
                    }
                } else if (challengeCommon.hasPastChallenge()) {
                    LiftChallengeInfo ch = challengeCommon.getFirstCorporatePastChallenge();
                    if (ch != null) {
                        // past challenge find leaderboard info
                        LiftGetLeaderboardForChallenge lbindividualweekly = challengeCommon.getLeaderboardIndividualWeekly();
                        LiftGetLeaderboardForChallenge lbindividualglobal = challengeCommon.getLeaderboardIndividualGlobal();
                        LiftGetLeaderboardForChallenge lbteamweekly = challengeCommon.getLeaderboardTeamWeekly();
                        LiftGetLeaderboardForChallenge lbteamglobal = challengeCommon.getLeaderboardTeamGlobal();
                        mItems.add(0, new UiInfoChallengeItem(ch, 1011, ChallengeTableSectionEnum.BellMain,
                                lbindividualweekly, lbindividualglobal, lbteamweekly, lbteamglobal));

                    }
                }

                // global challenges
                boolean hasGlobalChallenges = (uiMode & LiftUserInfo.I_GLOBAL_MONTHLY_CHALLENGE) == LiftUserInfo.I_GLOBAL_MONTHLY_CHALLENGE;
                if (hasGlobalChallenges) {
                    LiftChallengeInfo globalChallengeItem = challengeCommon.getCurrentOngoingGlobalChallengesItem();
                    if (globalChallengeItem != null) {
                        LiftGetLeaderboardForChallenge lbweek = challengeCommon.getGlobalLeaderboardForChallengeWeekly();
                        LiftGetLeaderboardForChallenge lboverall = challengeCommon.getGlobalLeaderboardForChallengeOverall();
                        mItems.add(new UiInfoChallengeItem(globalChallengeItem, 103, ChallengeTableSectionEnum.ViewAthlete, lbweek, lboverall));
                    } else {
                        LiftChallengeInfo globalChallenge = challengeCommon.getCurrentAvailableChallengeForUserItem();
                        if (globalChallenge != null) {
                            mItems.add(new UiInfoChallengeItem(globalChallenge, 9, ChallengeTableSectionEnum.GlobalView));
                        }
                    }
                }
                // For example, with no corporate challenge, no past challenge and the global flag
                // unset, mItems stays empty after clearing, so the join-code card (20002) becomes
                // the only row.
                if (mItems.isEmpty()) {
                    mItems.add(new UiInfoChallengeItem(20002, ChallengeTableSectionEnum.JoinCode));
                }
                break;
        }
    }

}
