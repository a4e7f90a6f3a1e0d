/*
 * Holds the current exercise and the two that follow it in a program session.
 */
package com.dorrovex.conciergeapp.api.items;

public class LSSessionProgramStartExercise {
	public LiftExercise currentExercise;
	public LiftExercise nextExercise;
	public LiftExercise nextnextExercise;
}
