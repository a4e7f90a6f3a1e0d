/*
 * Holds the selected challenge id and the weekly/overall flag for the rank screen, and forwards
 * leaderboard lookups and refreshes to the shared ChallengeCommon instance. Every lookup keys on
 * challengeId, which is 0 until setChallengeId runs, so the fragment calls that first.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

public class MyRankViewModel extends ViewModel {
    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    /**
     * Public and read at call time by both the adapter and the fragment, so changing it affects
     * the next bind or count.
     */
    public boolean weekmode = false;
    private int challengeId;
    private LiftChallengeInfo mInfo;

    public LiftGetLeaderboardForChallenge getLeaderboardForChallengeWeekly() {
        return mChallengeCommon.getFromMap(challengeId, ChallengeCommon.ChLbType.WeeklyIndividual);
    }

    public LiftGetLeaderboardForChallenge getLeaderboardForChallengeOverall() {
        return mChallengeCommon.getFromMap(challengeId, ChallengeCommon.ChLbType.GlobalIndividual);
    }

    public void refreshChallenge(ChallengeCommon.OnCompleteListner listner) {
        mChallengeCommon.refreshChallenge(challengeId, listner);
    }

    public int getLeaderboardType() {
        return mChallengeCommon.getLeaderboardType();
    }

    public void setChallengeId(int id) {
        challengeId = id;
        // Challenge info is captured once here. getTeamName returns an empty string when no info
        // was found.
        mInfo = mChallengeCommon.getChallengesItem(challengeId);
    }

    public String getTeamName(int teamId) {
        if(mInfo != null)
            return mInfo.getTeamName(teamId);
        return "";
    }
}
