/*
 * Empty ViewModel with no state, obtained by the video screen.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import androidx.lifecycle.ViewModel;

public class PlayVideoViewModel extends ViewModel {

    public PlayVideoViewModel() {
    }

}
