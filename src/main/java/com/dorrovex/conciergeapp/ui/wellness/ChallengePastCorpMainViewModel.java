/*
 * Resolves the past global challenge that ChallengeCommon marks as current, once at construction,
 * and answers name, id and days left from it. When none is found it falls back to an empty name,
 * id -1 and 0 days. hasTeam checks ChallengeCommon's first corporate challenge instead, and is
 * false when there is none.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengePastCorpMainViewModel extends ViewModel {
    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();
    private final LiftChallengeInfo mInfo;

    public String getChallengeName(){
        if(mInfo != null)
            return mInfo.getName();
        return "";
    }

    public ChallengePastCorpMainViewModel(){
        mInfo = mChallengeCommon.getPastGlobalInfo(mChallengeCommon.getChallengePastItem());
    }

    public int getChallengeId(){
        if(mInfo != null)
            return mInfo.getChallengeId();
        return -1;
    }

    public boolean hasTeam() {
        LiftChallengeInfo corpchal = mChallengeCommon.getFirstCorporateChallenge();
        return corpchal != null && corpchal.isHasTeamChallenge2();
    }

    public long getDaysLeft(){
        if(mInfo != null)
            return mInfo.getDaysLeft();
        return 0;
    }
}
