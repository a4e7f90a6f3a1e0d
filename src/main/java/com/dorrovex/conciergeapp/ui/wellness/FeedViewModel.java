/*
 * Captures ChallengeCommon's challenge item once, at construction, so getInfo keeps returning that
 * object for the ViewModel's whole life.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class FeedViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();
    private final LiftChallengeInfo mInfo;

    public FeedViewModel() {
        mInfo = mChallengeCommon.getChallengesItem();
    }

    public LiftChallengeInfo getInfo() { return mInfo; }
}
