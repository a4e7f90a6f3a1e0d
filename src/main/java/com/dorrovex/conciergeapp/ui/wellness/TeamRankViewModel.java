/*
 * Gives the team leaderboard screen its state and data: the shared weekmode flag and mType row
 * style, team names from challenge info read once when the model is built, and the team
 * leaderboards held by the ChallengeCommon singleton, which refreshChallenge asks to reload.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LeaderboardType;
import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

public class TeamRankViewModel extends ViewModel {

    /**
     * TeamRankAdapter shows individual rows when this is 0 and team rows for any other value, so
     * the default gives team rows.
     */
    public int mType = 1;

    public boolean weekmode;
    private final ChallengeCommon mChallengeCommon;
    private final LiftChallengeInfo mInfo;

    public TeamRankViewModel() {
        mChallengeCommon = ChallengeCommon.getInstance();
        mInfo = mChallengeCommon.getChallengesItem();
    }

    public String getTeamName(int teamId) {
        // Without challenge info every team name comes back as an empty string.
        if (mInfo != null) {
            return mInfo.getTeamName(teamId);
        }
        return "";
    }

    public LiftGetLeaderboardForChallenge getLeaderboardForChallengeWeekly() {
        return mChallengeCommon.getLeaderboardTeamWeekly();
    }

    public LiftGetLeaderboardForChallenge getLeaderboardForChallengeOverall() {
        return mChallengeCommon.getLeaderboardTeamGlobal();
    }


    /**
     * Loads again the two team leaderboards this tab shows; cb runs after each reply.
     */
    public void refreshChallenge(ChallengeCommon.ChallengeLoadListener cb) {
        // The two loads differ only in the boolean flag and share the same callback.
        mChallengeCommon.loadChallengeLeaderBoard(false, LeaderboardType.Team, cb);
        mChallengeCommon.loadChallengeLeaderBoard(true, LeaderboardType.Team, cb);
    }

    public int getLeaderboardType() {
        return mChallengeCommon.getLeaderboardType();
    }
}
