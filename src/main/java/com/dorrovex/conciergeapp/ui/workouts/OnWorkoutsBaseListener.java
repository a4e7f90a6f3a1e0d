package com.dorrovex.conciergeapp.ui.workouts;

import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;

/**
 * Selection callbacks from a DBWorkoutsAdapter to its hosting fragment.
 */
public interface OnWorkoutsBaseListener {

    void onSelectExercise(Exercise item);
    void onSelectWorkout(LiftWorkout item);
    /**
     * Receives a level index, which LevelSelectionViewModel stores as the selected journey level.
     */
    void onSelectGet2Type(int item);

}
