/*
 * Supplies workout data to BeginWorkoutFragment from the WorkoutsManager singleton, and loads the
 * user's exercise list once, guarded by a flag in the LLStorage singleton.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.LiftProgram;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;

public class BeginWorkoutViewModel extends ViewModel {

    public final MutableLiveData<LiftWorkout> workoutInfo = new MutableLiveData<>();

    private final LLStorage mLS =  LLStorage.Instance();
    private final WorkoutsManager workoutsManager =  WorkoutsManager.Instance();

    /**
     * Returns the current workout at once and, if it is non-null, requests its details by id. A
     * successful callback with a program fills in that same object and posts it on workoutInfo. An
     * exception from the request leaves the returned workout as it was.
     */
    public LiftWorkout onGetWorkoutDetails(){
        LiftWorkout retVal = workoutsManager.getCurrentWorkout();
        if(retVal != null) {
            try {
                workoutsManager.getWorkoutDetail((isOk, rVal2) -> {
                    if (isOk && rVal2 != null) {
                        LiftProgram liftProgram = rVal2.getProgram();
                        if (liftProgram != null) {
                            retVal.setExerciseCount(liftProgram.getExerciseCount());
                            retVal.setExercises(liftProgram.getExercises());
                            retVal.setExercises(workoutsManager.getAllExList());
                            // Marks the object as filled before it is posted to observers.
                            retVal.setCompleted(true);
                            workoutInfo.setValue(retVal);
                        }
                    }
                }, retVal.getId());
            } catch (Exception ex) {
            }
        }
        return retVal;
    }

    public void onListWorkouts(int page){
        // The flag is set before the request so later calls do not start a second load; a failed
        // callback clears it so the next call retries.
        if(!mLS.getExercisesLoaded()){
            mLS.setExercisesLoaded(true);
            if(workoutsManager.getExercisesForUser((isOk, RVal2) -> {
                if(isOk){
                    workoutsManager.setExercises(RVal2);
                }else{
                    mLS.setExercisesLoaded(false);
                }
                hideProgressDialog();
            })){
                showProgressDialog();
            }
        }
    }


    private void hideProgressDialog() {
    }

    private void showProgressDialog() {
    }
}
