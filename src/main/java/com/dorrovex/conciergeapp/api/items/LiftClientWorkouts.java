/*
 * Holds a page of workouts with a total, and merges further pages into one list through add.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.List;

public class LiftClientWorkouts extends LiftBaseRet {
    public int total;
    public List<LiftWorkout> result;

    /**
     * Creates the list if it is absent, then appends the other result in order, keeping
     * duplicates; total is not changed, and a null argument throws.
     */
    public void add(LiftClientWorkouts anotherClientWorkouts) {
        if (result == null) {
            result = new ArrayList<>();
        }
        if (anotherClientWorkouts.result != null) {
            result.addAll(anotherClientWorkouts.result);
        }
    }
}
