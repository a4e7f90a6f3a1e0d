/*
 * Holds localized texts that LiftWorkout returns in place of its own name and description.
 */
package com.dorrovex.conciergeapp.api.items;

public class LocalizedInfo {

	// workout properties
	public String workoutName;
	public String description;
}
