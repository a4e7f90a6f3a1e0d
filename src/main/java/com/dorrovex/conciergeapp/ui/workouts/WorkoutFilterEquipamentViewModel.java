/*
 * Empty ViewModel with no state, used by the equipment filter screen.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class WorkoutFilterEquipamentViewModel extends ViewModel {

    public WorkoutFilterEquipamentViewModel() {
    }

}
