/*
 * A ViewModel that gives the team details screen the ChallengeCommon singleton and passes lookups
 * and refreshes on to it, so the challenge state outlives this view model.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeViewTeamDetailsViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon;

    public ChallengeViewTeamDetailsViewModel() {
        mChallengeCommon = ChallengeCommon.getInstance();
    }

    public LiftChallengeInfo getChallengesItem() {
        return mChallengeCommon.getChallengesItem();
    }

    public ChallengeCommon getChallengeCommon() { return mChallengeCommon; }

    public void refreshChallenge() { mChallengeCommon.refreshChallenge(); }
}
