/*
 * Empty ViewModel with no state, used by the end-of-workout screen.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class WorkoutEndViewModel extends ViewModel {

    public WorkoutEndViewModel() {
    }

}
