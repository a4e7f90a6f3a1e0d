/*
 * Backs the join-by-code screen. It forwards the code to ChallengeCommon and turns the completion
 * callback into status 1 on statusUI. It can also dismiss the soft keyboard.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class JoinChallengeByInvCodeViewModel extends ViewModel {

    private final ChallengeCommon mChallengeCommon = ChallengeCommon.getInstance();

    /**
     * Holds no value until the first completion, so an observer receives nothing before a join
     * finishes.
     */
    public final MutableLiveData<Integer> statusUI = new MutableLiveData<Integer>();

    public void hideKeyboard(Activity activity) {
        if (activity != null) {
            InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager != null) {
                View currentFocusedView = activity.getCurrentFocus();
                if (currentFocusedView != null) {
                    if (currentFocusedView.getWindowToken() != null) {
                        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
                        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        }
    }

    public void joinChallenge(String challengeId, Context context) {
        mChallengeCommon.joinChallenge(challengeId, context, new ChallengeCommon.OnCompleteListner() {
            @Override
            public void onComplete() {
                // setValue must run on the main thread, so this relies on onComplete being called
                // there.
                statusUI.setValue(1);
            }
        });
    }
}
