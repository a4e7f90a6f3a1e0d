/*
 * Holds one integer in LiveData for fragments that fetch it from the activity's ViewModelProvider.
 * select sets the value and getSelected exposes it read-only; the detail dialog posts
 * ACTION_RELOAD after booking changes.
 */
package com.dorrovex.conciergeapp.ui.classes;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class SharedClassViewModel extends ViewModel {
    public static final int ACTION_RELOAD000 = 0;
    public static final int ACTION_RELOAD = 1;
    private final MutableLiveData<Integer> uistate = new MutableLiveData<Integer>();
    public void select(Integer value) {
        uistate.setValue(value);
    }
    public LiveData<Integer> getSelected() {
        return uistate;
    }

}
