/*
 * Links the selection screen to WorkoutsManager. It requests client workouts for a query and
 * publishes them through workouts. It also records a chosen workout in the manager before
 * signalling uiState.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;

public class WorkoutSelViewModel extends ViewModel {

    public final MutableLiveData<LiftClientWorkouts> workouts = new MutableLiveData<>();
    public final MutableLiveData<Integer> uiState = new MutableLiveData<>();
    private final LLStorage      mLS;
    private final WorkoutsManager workoutsManager;

    public WorkoutSelViewModel() {
        mLS = LLStorage.Instance();
        workoutsManager = WorkoutsManager.Instance();
    }

    /* Filter */
    public void onListFilterWorkout(ClientWOQuery query) {
        if (query != null) {
            // A null query sends no request, and a failed request leaves workouts unchanged. The
            // dialog is shown only when getClientWorkouts returns true.
            if (workoutsManager.getClientWorkouts(query, (success, result) -> {
                if (success) {
                    workouts.setValue(result);
                }
                hideDownloadDialog();
            })) {
                showDownloadDialog();
            }
        }
    }


    /* Workout */
    public void startDifferentWorkout(LiftWorkout workout) {
        workoutsManager.setJourneyRecomendedMode(false);
        workoutsManager.setDBWorkouts(8);
        workoutsManager.setCurrentWorkout(workout);
        // uiState is set last, so the manager already holds the chosen workout when the screen
        // navigates on it.
        uiState.setValue(8);
    }

    /* Dialog */
    private void showDownloadDialog() {

    }
    private void hideDownloadDialog() {

    }

}
