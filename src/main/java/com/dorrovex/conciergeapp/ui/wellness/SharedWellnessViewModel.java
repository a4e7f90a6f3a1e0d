/*
 * Holds the last value passed to select for observers scoped to one activity; OverviewFragment
 * sets ACTION_RELOAD here before navigating up so an observer can reload.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedWellnessViewModel extends ViewModel {
    public final static int ACTION_RELOAD=1;
    public final static int ACTION_RELOAD000=0;
    private final MutableLiveData<Integer> uistate = new MutableLiveData<>();

    public void select(Integer element) {
        uistate.setValue(element);
    }

    public LiveData<Integer> getSelected() {
        return uistate;
    }
}
