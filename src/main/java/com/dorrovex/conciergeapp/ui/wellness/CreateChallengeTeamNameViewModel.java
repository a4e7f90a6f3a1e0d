/*
 * Thin ViewModel that hands team creation and challenge updates to the shared ChallengeCommon
 * singleton, using its current detail challenge as the target.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.commands.LApiJoinChallenge;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class CreateChallengeTeamNameViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    public LiftChallengeInfo getChallengeInfo() { return mChallengeCommon.getCurrentDetailChallange(); }

    /**
     * Returns false without any request when no detail challenge is stored, so the listener is
     * never called; otherwise returns what ChallengeCommon reports.
     */
    public boolean createTeamInChallenge(String teamName, LApiJoinChallenge.JoinChallengeListner listner) {
        LiftChallengeInfo info = getChallengeInfo();
        if (info != null) {
            return mChallengeCommon.createTeamInChallenge(info.getChallengeId(), teamName, listner);
        }
        return false;
    }

    public void updateChallengeInfo(LiftChallengeInfo i){
        mChallengeCommon.updateCurrentDetailChallange(i);
    }
}
