/*
 * Wraps the ChallengeCommon singleton for the team results screen, exposing the current challenge,
 * a refresh call and the singleton itself, so the fragment and its adapter share one leaderboard
 * state.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeEndTeamViewDetailsViewModel extends ViewModel {
    private final ChallengeCommon mChallengeCommon;

    public ChallengeEndTeamViewDetailsViewModel() {
        mChallengeCommon = ChallengeCommon.getInstance();
    }

    public LiftChallengeInfo getChallengesItem() {
        return mChallengeCommon.getChallengesItem();
    }

    public ChallengeCommon getChallengeCommon() {
        return mChallengeCommon;
    }

    public void refreshChallenge() {
        mChallengeCommon.refreshChallenge();
    }
}
