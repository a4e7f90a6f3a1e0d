/*
 * Holds one LiftProgram and a message; LiftWorkouts.setWorkoutInfo reads the program from it.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftWorkoutDetails {
	private LiftProgram program;
	public String message;

	public LiftProgram getProgram() {
		return program;
	}

	public void setProgram(LiftProgram program) {
		this.program = program;
	}
}
