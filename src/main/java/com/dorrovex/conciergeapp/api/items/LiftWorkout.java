/*
 * Models one workout with its exercise list and optional localized texts, with equality decided by
 * id alone so LiftWorkouts can skip duplicates through contains. Exercise details arrive in two
 * steps: a list is set first, then setExercises(Map) enriches each entry by exercise id. Display
 * reads go through getName and getDescription, which prefer localizedInfo, and getSessionTime
 * derives whole minutes from the list.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;
import java.util.Map;

public class LiftWorkout implements Comparable<LiftWorkout> {
	private int id;
	private String name;
	private int exerciseCount;
	private String type;
	private boolean active;
	private String workoutType;
	private int workoutTypeId;
	private String workoutLevel;
	private List<Exercise> exercises;
	private boolean completed;

	public LiftWorkout() {
	}

	/**
	 * Copies only id, name, workoutType and workoutTypeId; a null argument leaves every field at
	 * its default.
	 */
	public LiftWorkout(Workout w) {
		if (w != null) {
			this.id = w.id;
			this.name = w.name;
			this.workoutType = w.workoutType;
			this.workoutTypeId = w.workoutTypeId;
		}
	}

	/**
	 * Two workouts are equal when their ids match, however much their names or exercises differ.
	 */
	@Override
	public boolean equals(Object o) {
		if (o == null)
			return false;
		if (o instanceof LiftWorkout) {
			if (((LiftWorkout) o).getId() == this.getId()) {
				return true;
			}
		}
		return false;
	}

	public LiftWorkout(String aName, List<Exercise> aExercises) {
		this.name = aName;
		this.exercises = aExercises;
	}

	public int getExerciseCount() {
		return this.exerciseCount;
	}

	public String getName() {
		// When localizedInfo is present its workoutName is returned even if that name is null.
		if (this.localizedInfo != null) {
			return this.localizedInfo.workoutName;
		}
		return this.name;
	}

	public String getWorkoutType() {
		return this.workoutType;
	}

	public void setWorkoutType(String workoutType) {
		this.workoutType = workoutType;
	}

	public boolean isActive() {
		return this.active;
	}

	public void setActive(boolean active) {
		this.active = active;
	}

	public int getId() {
		return this.id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setExerciseCount(int aExerciseCount) {
		this.exerciseCount = aExerciseCount;
	}

	public void setExercises(List<Exercise> exercises) {
		this.exercises = exercises;
	}

	public List<Exercise> getExercises() {
		return this.exercises;
	}

	/**
	 * Overlays details from the map onto the existing exercises by exercise id; exercises without
	 * a map entry keep their data, and a null map or null list makes this a no-op, so the list
	 * must be set first.
	 */
	public void setExercises(Map<Integer, Exercise> aMap) {
		if (aMap != null) {
			if (this.exercises != null) {
				for (Exercise e : this.exercises) {
					Exercise eInfo = aMap.get(e.getExerciseId());
					if (eInfo != null) {
						e.setInfo(eInfo);
					}
				}
			}
		}
	}

	public boolean getCompleted() {
		return completed;
	}

	public void setCompleted(boolean completed) {
		this.completed = completed;
	}

	public int getExercisesCount() {
		return this.exercises != null ? this.exercises.size() : 0;
	}

	public Exercise getExercise(int aPos) {
		if (this.exercises != null) {
			if (aPos >= 0 && this.exercises.size() > aPos) {
				return this.exercises.get(aPos);
			}
		}
		return null;
	}

	/**
	 * Sums seconds per exercise by measure type, adds 10 per exercise, and returns whole minutes
	 * by integer division. Example: a TimeType of 30 plus a RepsType of 10 reps at 3 seconds plus
	 * 2 × 10 gives 80 seconds, returned as 1. Other measure types add nothing.
	 */
	public int getSessionTime() {
		int ret = 0;
		if (this.exercises != null) {
			for (Exercise e : this.exercises) {
				switch (e.getMeasure_type()) {
				case TimeType:
					ret += e.getLength();
					break;

				case RepsType:
					ret += e.getReps() * e.getDefault_rep_time();
					break;

				case RestType:
					ret += e.getLength();
					break;
				}
			}

			// 10 seconds between exercises
			ret += (10 * this.exercises.size());

			return ret / 60;
		}
		// Without an exercise list the result is a fixed 30, while an empty list yields 0.
		return 30;
	}

	public String getDescription() {
		if (this.localizedInfo != null && this.localizedInfo.description != null) {
			return this.localizedInfo.description;
		}
		// Falls back to the literal "Description" when no localized description is set.
		return "Description";
	}

	public int getWorkoutTypeId() {
		return workoutTypeId;
	}

	public void setWorkoutTypeId(int workoutTypeId) {
		this.workoutTypeId = workoutTypeId;
	}

	public String getWorkoutLevel() {
		return workoutLevel;
	}

	public void setWorkoutLevel(String workoutLevel) {
		this.workoutLevel = workoutLevel;
	}

	/**
	 * Orders by the raw name field, not the localized name that getName returns, using
	 * case-sensitive String ordering.
	 */
	@Override
	public int compareTo(LiftWorkout another) {
		return name.compareTo(another.name);
	}

	private LocalizedInfo localizedInfo;

	public LocalizedInfo getLocalizedInfo() {
		return this.localizedInfo;
	}
}
