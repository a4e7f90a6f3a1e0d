/*
 * Plain data holder with public fields for direct reading and writing: lists of key/name entries,
 * a list of type entries, and a duration range. It has no behaviour.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.dorrovex.conciergeapp.api.items.WorkOutDurationRange;
import com.dorrovex.conciergeapp.api.items.WorkoutKeyNameInfo;
import com.dorrovex.conciergeapp.api.items.WorkoutTypeInfo;

import java.util.List;

public class LiftWorkoutFilterInfo {

	public List<WorkoutKeyNameInfo>           equipments;
	public	List<WorkoutTypeInfo>   		  workoutTypes;
	public	List<WorkoutKeyNameInfo>          bodyParts;
	public	List<WorkoutKeyNameInfo>          levels;
	public	WorkOutDurationRange			  durationRange;
}
