/*
 * Forwards an activity save to the shared WorkoutsManager and turns its result callback into a
 * signal on stateChange for the screen to observe.
 */
package com.dorrovex.conciergeapp.ui.wellness;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftSaveActivityRet;
import com.dorrovex.conciergeapp.api.items.DorroVexData;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;

public class AddOtherActivityViewModel extends ViewModel {


    public final MutableLiveData<Integer> stateChange = new MutableLiveData<>();

    private final WorkoutsManager workoutsManager = WorkoutsManager.Instance();

    public void saveActivity(DorroVexData lfdata, int journeyId, String name) {
        workoutsManager.saveActivity(this::onSaveActivityResult, lfdata, journeyId, name);
    }

    /**
     * The returned journey stats are stored before stateChange becomes 1, so observers already see
     * the new stats. A failed save or a null result emits nothing.
     */
    private void onSaveActivityResult(Boolean successful, LiftSaveActivityRet ret) {
        if (successful && ret != null) {
            LLStorage.Instance().setWorkoutState(ret.journeyStats);
            stateChange.setValue(1);
        }
    }
}
