/*
 * Keeps a list of workouts without repeated ids and, beside it, a transient index grouping them by
 * workout type id and then by level, from which it builds one LiftWorkoutGroup per type for
 * display. Every addition, through setWorkouts or add, goes through addClientWorkouts, which
 * updates the list, the index and the group list together. Later calls fill in exercise details on
 * workouts already held.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.uiitems.LiftWorkoutGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiftWorkouts {

	private List<LiftWorkout> workouts;
	public String message;

	private transient List<LiftWorkoutGroup> woGroupList;
	private transient Map<Integer, Map<String, List<LiftWorkout>>> woGroupMap = null;

	public List<LiftWorkout> getWorkouts() {
		return workouts;
	}

	/**
	 * Appends through addClientWorkouts rather than replacing, so workouts already held stay and
	 * any with a known id are skipped.
	 */
	public void setWorkouts(List<LiftWorkout> workouts) {
		this.addClientWorkouts(workouts);
	}

	/**
	 * Updates only the first workout whose id equals the program id, then marks it completed.
	 */
	public void setWorkoutInfo(LiftWorkoutDetails aInfo, Map<Integer, Exercise> aExerciseInfo) {
		if (this.workouts != null && aInfo != null) {
			LiftProgram p = aInfo.getProgram();
			if (p != null) {
				for (LiftWorkout w : this.workouts) {
					if (w.getId() == p.getProgramId()) {
						w.setExerciseCount(p.getExerciseCount());
						// The list must be set before the map overlay on the next line, since the
						// overlay walks that list.
						w.setExercises(p.getExercises());
						w.setExercises(aExerciseInfo);
						w.setCompleted(true);
						break;
					}
				}
			}
		}
	}

	public void updateExercises(Map<Integer, Exercise> aExerciseInfo) {
		if (this.workouts != null) {
			for (LiftWorkout w : this.workouts) {
				w.setExercises(aExerciseInfo);
			}
		}
	}

	public LiftWorkout getWorkout(int aWorkoutId) {
		if (this.workouts != null) {
			for (LiftWorkout w : this.workouts) {
				if (w.getId() == aWorkoutId) {
					return w;
				}
			}
		}
		return null;
	}

	public void add(LiftWorkouts o) {
		// Does nothing while this instance holds no list yet, even if o has workouts.
		if (workouts != null && o != null) {
			if (o.workouts != null) {
				this.addClientWorkouts(o.workouts);
			}
		}
	}

	public void addClientWorkouts(List<LiftWorkout> aWorkouts) {
		if (aWorkouts != null) {
			if (workouts == null) {
				workouts = new ArrayList<LiftWorkout>();
			}
			if (this.woGroupMap == null) {
				this.woGroupMap = new HashMap<>();
			}
			for (LiftWorkout w : aWorkouts) {
				// contains relies on LiftWorkout.equals, so a workout whose id is already present
				// is dropped and not indexed again.
				if (!workouts.contains(w)) {
					workouts.add(w);

					// create map
					Map<String, List<LiftWorkout>> wMap = woGroupMap.get(w.getWorkoutTypeId());
					if (wMap == null) {
						wMap = new HashMap<>();
						woGroupMap.put(w.getWorkoutTypeId(), wMap);
					}
					// add workout to appropriate level in type
					List<LiftWorkout> wLevelList = wMap.get(w.getWorkoutLevel());
					if (wLevelList == null) {
						wLevelList = new ArrayList<>();
						wMap.put(w.getWorkoutLevel(), wLevelList);
					}
					wLevelList.add(w);
				}
			}
			// make list for view
			this.woGroupList = new ArrayList<LiftWorkoutGroup>();
			for (Map.Entry<Integer, Map<String, List<LiftWorkout>>> aEntry : woGroupMap.entrySet()) {
				this.woGroupList.add(new LiftWorkoutGroup(aEntry));
			}
		}
	}

	public int workoutsGroupCount() {
		return this.woGroupList != null ? this.woGroupList.size() : 0;
	}

	public LiftWorkoutGroup getGroupItem(int position) {
		// Only the list is null-checked; a position outside its range makes ArrayList.get throw
		// IndexOutOfBoundsException.
		return this.woGroupList != null ? this.woGroupList.get(position) : null;
	}
}
