/*
 * Wraps the SaveExercises list that SaveWorkout.setInfo attaches as program.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class SaveProgram {
	public List<SaveExercises> exercises;

	public SaveProgram() {
	}

}
