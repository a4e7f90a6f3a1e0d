/*
 * Picks one challenge for the corporate challenge main screen and answers its id, name, team, feed
 * and end questions, with defaults when there is none. The constructor takes ChallengeCommon's
 * current detail challenge, or falls back to the first corporate past challenge. The choice is
 * made once, so later changes in ChallengeCommon are not seen by this instance.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeBellCorpMainViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon;

    private LiftChallengeInfo mInfo;

    public ChallengeBellCorpMainViewModel() {

        mChallengeCommon = ChallengeCommon.getInstance();

        mInfo = mChallengeCommon.getCurrentDetailChallange();
        if (mInfo == null) {
            mInfo = mChallengeCommon.getFirstCorporatePastChallenge();
        }
    }

    /**
     * -1 stands for no challenge and is what the pages receive in that case.
     */
    public int getChallengeId() {
        if (mInfo != null)
            return mInfo.getChallengeId();
        else
            return -1;
    }

    /**
     * An empty name is returned when no challenge was found.
     */
    public String getChallengeName() {
        if (mInfo != null)
            return mInfo.getName();
        else
            return "";
    }

    /**
     * hasTeam and hasFeed read mInfo, the same challenge as the name and end state.
     */
    public boolean hasTeam() {
        LiftChallengeInfo info = mInfo;
        if (info != null)
            return info.isHasTeamChallenge2();
        else
            return false;
    }

    public boolean hasFeed() {
        LiftChallengeInfo info = mInfo;
        if (info != null)
            return info.hasFeed();
        else
            return false;
    }

    /**
     * With no challenge the screen is treated as not ended, so the end banner stays as the layout
     * sets it.
     */
    public boolean isEnded() {
        if (mInfo != null)
            return mInfo.isChallengeEnd();
        else
            return false;
    }
}
