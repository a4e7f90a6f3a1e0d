/*
 * Wraps the ChallengeCommon instance for the overview screen: it looks up challenges by id and
 * turns the result of leaving one into a value on action, which the fragment observes.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.LiftChallengeInfo;

public class OverviewViewModel extends ViewModel {
    private final ChallengeCommon mChallengeCommon;
    public final static int CUSTOM_BACK=1;
    public final static int MAIN_COMMAND=2;
    public final MutableLiveData<Integer> action = new MutableLiveData<>();

    public OverviewViewModel() {
        mChallengeCommon = ChallengeCommon.getInstance();
    }

    public LiftChallengeInfo getChallengesItem(int idx){
        return mChallengeCommon.getChallengesItem(idx);
    }

    public void leaveChallenge(Context context, LiftChallengeInfo info){
        // Either outcome resets the challenge status to 0; success emits CUSTOM_BACK and failure
        // MAIN_COMMAND. setValue must run on the main thread, so this callback has to arrive
        // there.
        mChallengeCommon.leaveChallenge(context,info,(isBusy, success, msg) ->{
            if (success) {
                mChallengeCommon.setStatusChallenge(0);
                action.setValue(CUSTOM_BACK);
            }
            else {
                mChallengeCommon.setStatusChallenge(0);
                action.setValue(MAIN_COMMAND);
            }
        });
    }
}
