/*
 * Carries the navigation status code from the global view adapter to its fragment. setValue is
 * used, so setStatus must be called on the main thread.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class ChallengePastGlobalViewViewModel extends ViewModel {

    private final MutableLiveData<Integer> status = new MutableLiveData<>();

    public void setStatus(int status) {
        this.status.setValue(status);
    }

    public MutableLiveData<Integer> getStatus() {
        return status;
    }
}
