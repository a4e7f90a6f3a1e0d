/*
 * Thin view model that hands the screen the ChallengeCommon from ChallengeCommon.getInstance() and
 * forwards challenge lookup and refresh to it, keeping no other state.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeViewDetailCorporatePastViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();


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
