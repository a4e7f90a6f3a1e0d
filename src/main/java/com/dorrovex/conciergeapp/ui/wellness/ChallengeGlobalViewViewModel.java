/*
 * Holds the status code that ChallengeGlobalViewAdapter posts and ChallengeGlobalViewFragment
 * observes; setValue must be called from the main thread.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ChallengeGlobalViewViewModel extends ViewModel {

    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    public void setStatus(int text) {
        status.setValue(text);
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }
}
