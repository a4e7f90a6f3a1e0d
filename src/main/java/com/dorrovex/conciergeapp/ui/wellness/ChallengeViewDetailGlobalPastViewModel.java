/*
 * Thin view model that passes each call straight to the object from ChallengeCommon.getInstance();
 * it keeps no state of its own, so the challenge data outlives this view model.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeViewDetailGlobalPastViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();


    public LiftChallengeInfo getChallengesItem()
    {
        return(mChallengeCommon.getChallengesItem());
    }//getChallengesItem

    public ChallengeCommon  getChallengeCommon()
    {
        return(mChallengeCommon);
    }//getChallengeCommon

    /**
     * Delegates to ChallengeCommon; whatever it refreshes is visible to any other holder of the
     * same instance.
     */
    public void refreshChallenge() {
        mChallengeCommon.refreshChallenge();
    }//refreshChallenge

}//ChallengeViewDetailGlobalPastViewModel
