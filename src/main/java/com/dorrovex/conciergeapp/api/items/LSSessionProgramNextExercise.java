/*
 * Extends the start-exercise message with the past exercise, alongside the current and upcoming
 * ones.
 */
package com.dorrovex.conciergeapp.api.items;

public  class LSSessionProgramNextExercise extends LSSessionProgramStartExercise {
	public LiftExercise pastExercise;
}
