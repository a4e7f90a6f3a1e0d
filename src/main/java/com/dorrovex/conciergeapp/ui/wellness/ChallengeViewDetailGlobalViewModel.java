/*
 * View model that reads the challenge item and leaderboard type from the object returned by
 * ChallengeCommon.getInstance() and asks it to refresh. It holds no data itself, so every value
 * comes from that shared object at the moment of the call.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeViewDetailGlobalViewModel extends ViewModel {


    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    public ChallengeViewDetailGlobalViewModel() {
        super();
    }//ChallengeViewDetailGlobalViewModel

    public LiftChallengeInfo getChallengesItem()
    {
        return(mChallengeCommon.getChallengesItem());
    }//getChallengesItem

    public ChallengeCommon  getChallengeCommon()
    {
        return(mChallengeCommon);
    }//getChallengeCommon

    /**
     * Returns the type the details screens compare with 0 to choose between the avatar layout and
     * the linked-name layout.
     */
    public int  getLeaderboardType()
    {
        return(mChallengeCommon.getLeaderboardType());
    }//getLeaderboardType

    public void refreshChallenge() {
        mChallengeCommon.refreshChallenge();
    }//refreshChallenge

}//ChallengeViewDetailGlobalViewModel
