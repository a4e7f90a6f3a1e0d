/*
 * View model that delegates to the object from ChallengeCommon.getInstance(). It reads the
 * challenge item, reads or sets the leaderboard type and triggers refreshes there, so a type set
 * through it is what other readers of that object see.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeViewDetailsViewModel extends ViewModel {


    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    public ChallengeViewDetailsViewModel() {
        super();
    }//ChallengeViewDetailsViewModel

    public LiftChallengeInfo getChallengesItem()
    {
        return(mChallengeCommon.getChallengesItem());
    }//getChallengesItem

    public int  getLeaderboardType()
    {
        return(mChallengeCommon.getLeaderboardType());
    }//getLeaderboardType

    /**
     * Stores the type in ChallengeCommon rather than in this view model, so the value outlives
     * this view model.
     */
    public void setLeaderboardType(int leaderboardType)
    {
        mChallengeCommon.setLeaderboardType(leaderboardType);
    }//setLeaderboardType

    public ChallengeCommon  getChallengeCommon()
    {
        return(mChallengeCommon);
    }//getChallengeCommon

    public void refreshChallenge() {
        mChallengeCommon.refreshChallenge();
    }//refreshChallenge

}//ChallengeViewDetailsViewModel
