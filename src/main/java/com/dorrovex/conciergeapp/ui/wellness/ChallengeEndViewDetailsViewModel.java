/*
 * Wraps the ChallengeCommon singleton for the finished corporate challenge screen, giving the
 * current challenge, the singleton itself and its overall leaderboard to the fragment.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;
import com.dorrovex.conciergeapp.api.items.LiftGetLeaderboardForChallenge;

public class ChallengeEndViewDetailsViewModel extends ViewModel {
    private final ChallengeCommon mChallengeCommon;

    public ChallengeEndViewDetailsViewModel() {
        mChallengeCommon = ChallengeCommon.getInstance();
    }

    public LiftChallengeInfo getChallengesItem() {
        return mChallengeCommon.getChallengesItem();
    }

    public ChallengeCommon getChallengeCommon() {
        return mChallengeCommon;
    }

    public LiftGetLeaderboardForChallenge getOverallLeaderboard() {
        // Reads the singleton's field at each call, so it returns whatever leaderboard
        // ChallengeCommon holds at that moment.
        return mChallengeCommon.overallLeaderboard;
    }

    public LiftChallengeInfo getChallenge() {
        return mChallengeCommon.getChallenge();
    }

}
