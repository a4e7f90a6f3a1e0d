/*
 * Forwards the type screen's requests to WorkoutsManager and publishes the workout filter list
 * through workoutFilterInfo.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.commands.LiftWorkoutFilterInfo;
import com.dorrovex.conciergeapp.api.query.GetAutomatedWorkoutsCountForUserQuery;

import java.util.ArrayList;
import java.util.List;

public class WorkoutTypeViewModel extends ViewModel {

    public final MutableLiveData<Integer> uiState = new MutableLiveData<>();
    public final MutableLiveData<LiftWorkoutFilterInfo> workoutFilterInfo = new MutableLiveData<>();

    private WorkoutsManager workoutsManager;
    private final LLStorage      mLS;
    public WorkoutTypeViewModel() {
        workoutsManager = WorkoutsManager.Instance();
        mLS = LLStorage.Instance();
    }

    public void getAutomatedWorkoutsCountForUser() {
        GetAutomatedWorkoutsCountForUserQuery query = new GetAutomatedWorkoutsCountForUserQuery();
        ArrayList<String> wos = new ArrayList<String>();
        ArrayList<Integer> levels = new ArrayList<Integer>();
        // Both lists are sent empty and the callback ignores its result, so this call's outcome is
        // not used on this screen.
        query.serWorkouts(wos);
        query.setLevels(levels);
        workoutsManager.getAutomatedWorkoutsCountForUser((success, result) -> {
        }, query);
    }

    /* Workout */
    public void setDBWorkouts(int DBWorkout) {
        workoutsManager.setDBWorkouts(DBWorkout);
    }

    public void getWorkoutFilerList() {
        workoutsManager.getWorkoutFilerList((success, result) -> {
            // The result is posted whether or not success is set, so observers get whatever the
            // manager passes on failure too.
            workoutFilterInfo.setValue(result);
        });
    }
}
