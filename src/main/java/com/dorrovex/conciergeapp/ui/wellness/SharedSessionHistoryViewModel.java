/*
 * Carries a reload request between screens of one activity: select stores the value and
 * getSelected exposes it read-only, and SessionHystoryFragment refreshes on RELOAD.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedSessionHistoryViewModel extends ViewModel {
    public final static int RELOAD=1;
    private final MutableLiveData<Integer> uistate = new MutableLiveData<>();

    public void select(Integer element) {
        uistate.setValue(element);
    }

    public LiveData<Integer> getSelected() {
        return uistate;
    }
}
