/*
 * Stateless ViewModel for LiftWorkoutActivityFragment; its constructor only calls super.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class LiftWorkoutActivityViewModel extends ViewModel {

    public LiftWorkoutActivityViewModel() {
        super();
    }

}
