/*
 * Carries out the join choices of the corporate sign-up screen against the shared ChallengeCommon
 * and reports the next step as a code in action. An individual join waits for the server callback.
 * The team choices only reset the status and emit at once, leaving the actual joining or creating
 * to the next screen.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class ChallengeBellCorporateViewModel extends ViewModel {


    private final ChallengeCommon mChallengeCommon;

    public final MutableLiveData<Integer> action = new MutableLiveData<>();

    public ChallengeBellCorporateViewModel() {

        mChallengeCommon = ChallengeCommon.getInstance();
    }

    /**
     * Does nothing when no challenge is open. Only a successful join resets status to 0 and emits
     * CH_RELOAD; after a failed one the screen stays as it is.
     */
    public void joinIndividually(Context c) {

        LiftChallengeInfo info = mChallengeCommon.getCurrentDetailChallange();

        if (info != null) {
            int id = info.getChallengeId();
            // LiveData.setValue inside this callback requires the callback to run on the main
            // thread.
            mChallengeCommon.joinChallengeById(id, c, (successful, liftSuccessRet) -> {
                if (successful) {
                    mChallengeCommon.setStatusChallenge(0);
                    action.setValue(ChallengeBellCorporateFragment.CH_RELOAD);
                }
                });

        }
    }

    /**
     * Status is set to 0 before the code is emitted, so it has already changed when the observer
     * navigates.
     */
    public void joinTeam(int challengeId, Context c) {

        mChallengeCommon.setStatusChallenge(0);
        action.setValue(ChallengeBellCorporateFragment.CH_JOINTEAM);
    }

    public void createTeam(int challengeId, Context c) {

        mChallengeCommon.setStatusChallenge(0);
        action.setValue(ChallengeBellCorporateFragment.CH_CREATETEAM);
    }

    /**
     * Reads ChallengeCommon on every call, so it reflects the challenge current at that moment.
     */
    public LiftChallengeInfo getCurrentDetailChallange() {

        return mChallengeCommon.getCurrentDetailChallange();
    }

}
