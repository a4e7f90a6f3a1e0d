/*
 * Pairs an exercise index with its LiftExerciseInfo details, as public fields.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftExercise {
    public int exerciseIndex;
    public LiftExerciseInfo exercise;
}
