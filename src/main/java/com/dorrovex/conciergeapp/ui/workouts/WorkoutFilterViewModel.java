/*
 * Empty ViewModel with no state, used by the filter screen.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class WorkoutFilterViewModel extends ViewModel {

    public WorkoutFilterViewModel() {
    }

}
