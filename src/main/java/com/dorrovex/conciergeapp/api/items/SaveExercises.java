/*
 * Holds one exercise's result fields; SaveProgram collects a list of these.
 */
package com.dorrovex.conciergeapp.api.items;

public class SaveExercises {

	public int id;
	public int calories_burned;
	public boolean skipped;
	public int reps;
	public int start_time;
	public int end_time;
	public int exerciseId;
	public int length;
}
