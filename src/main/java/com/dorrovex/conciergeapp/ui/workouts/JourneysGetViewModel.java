/*
 * Holds the WorkoutsManager singleton and, when a journey is started, calls its setDBWorkouts with
 * 2.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class JourneysGetViewModel extends ViewModel {

    WorkoutsManager workoutsManager;

    public JourneysGetViewModel() {
        workoutsManager = WorkoutsManager.Instance();
    }



    public void onClickStartJourney() {
        workoutsManager.setDBWorkouts(2);
    }

}
