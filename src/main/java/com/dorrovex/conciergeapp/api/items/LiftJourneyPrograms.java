/*
 * Holds a list of LiftWorkout results with a total count.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;

public class LiftJourneyPrograms {
    public ArrayList<LiftWorkout> result;
    public int total;
}
