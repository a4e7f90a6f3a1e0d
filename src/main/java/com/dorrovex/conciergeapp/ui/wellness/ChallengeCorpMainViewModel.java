/*
 * Takes the current global challenge once, when the ViewModel is built, from the ChallengeCommon
 * singleton, and answers the header getters from it, falling back to "", 0 and -1 when there is
 * none. hasTeam instead looks up the first corporate challenge on each call, so it can follow
 * changes the cached info would miss.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeCorpMainViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon;

    private final LiftChallengeInfo mInfo;

    public ChallengeCorpMainViewModel () {
        mChallengeCommon = ChallengeCommon.getInstance();
        mInfo = mChallengeCommon.getCurrentGlobalChallenge();
    }

    public String getChallengeName() {
        if (mInfo != null)
            return mInfo.getName();
        return "";
    }

    public long getDaysLeft() {
        if (mInfo != null)
            return mInfo.getDaysLeft();
        return 0l;
    }

    public int getChallengeId() {
        if (mInfo != null)
            return mInfo.getChallengeId();
        return -1;
    }

    public boolean hasTeam() {
        LiftChallengeInfo firstCorporate = mChallengeCommon.getFirstCorporateChallenge();
        // False when there is no corporate challenge, so the null case never reaches the flag
        // getter.
        return (firstCorporate != null && firstCorporate.isHasTeamChallenge2());
    }
}
