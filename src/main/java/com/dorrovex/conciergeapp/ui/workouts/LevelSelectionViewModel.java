/*
 * Starts a journey at the level the user picked and signals the fragment with LEVEL_RELOAD once
 * the server start and the progress reload both succeed.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;

public class LevelSelectionViewModel extends ViewModel {

    WorkoutsManager workoutsManager;

    public static final int LEVEL_RELOAD = 1;

    public final MutableLiveData<Integer> action = new MutableLiveData<>();

    public LevelSelectionViewModel() {
        workoutsManager = WorkoutsManager.Instance();
    }

    public void onSelectGet2Type(int item) {

        // Stored first so the JourneyTimeManager.getJourney lookup that follows sees the new
        // level.
        workoutsManager.setSelectedJourneyLevel(item);

        Journey j = JourneyTimeManager.Instance().getJourney();
        if(j!=null) {
            // startJourney reports back later; local progress and setDBWorkouts(3) are applied
            // right away without waiting for it.
            workoutsManager.startJourney((success, levelItem) -> startJourneyResult(success, levelItem), j.journeyId);
            workoutsManager.setProgressJourney(new JourneyProgress(j));
            workoutsManager.setDBWorkouts(3);
        }
    }

    private void startJourneyResult(Boolean success, LiftJourneyStartRet levelItem) {

        // On failure action is not set, so the fragment stays on the level list.
        if (success) {
            workoutsManager.updateProgressJourney(levelItem);

            if(workoutsManager.forceLoadJourneyProgress(new WorkoutsManager.OnCompleteListner() {
                @Override
                public void onComplete() {
                    // The fragment's observer reacts to this by popping back.
                    action.setValue(LEVEL_RELOAD);
                    hideProgressDialog();
                }
            },true)) {
                showProgressDialog();
            }
        }

        hideProgressDialog();
    }

    private void showProgressDialog() {
    }

    private void hideProgressDialog() {

    }


}
