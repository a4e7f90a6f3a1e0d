/*
 * Wraps the ChallengeCommon singleton for the details dialog: lookup of a challenge by id, the UI
 * mode bits used to decide whether the broadcast note shows, and the leave request.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeDetailsViewModel extends ViewModel {
    private final ChallengeCommon mChallengeCommon;

    public ChallengeDetailsViewModel() {
        mChallengeCommon = ChallengeCommon.getInstance();
    }

    public LiftChallengeInfo getChallengesItem(int challengeId) {
        return mChallengeCommon.getChallengesItem(challengeId);
    }

    public int getUIMode2() { return mChallengeCommon.getUIMode2(); }

    public void leaveChallenge(Context ctx, LiftChallengeInfo challenge) {
        // The callback ignores code, message and data, so the fragment is not told how the leave
        // request ended.
        mChallengeCommon.leaveChallenge(ctx, challenge, (code, message, data) -> {});
    }
}
