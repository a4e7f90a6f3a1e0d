/*
 * Wraps one entry of a workouts-by-type map whose value maps category strings to workout lists.
 * The constructor derives a name and description, sorts each category list by workout name and
 * keeps the map for getWorkoutList. After setInfo, getName and getDescription read from the info
 * object instead.
 */
package com.dorrovex.conciergeapp.uiitems;

import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class LiftWorkoutGroup {

    private String name;
    private int workoutTypeId;
    private String description;
    private Map<String, List<LiftWorkout>> workoutList;

    private LiftAppointmentNameType info;

    /**
     * Key 4 gives the name "name4"; the type id and description come from the first workout of
     * whichever category the map iterates first.
     */
    public LiftWorkoutGroup(Map.Entry<Integer, Map<String, List<LiftWorkout>>> workoutsByType) {
        this.name = "name" + String.valueOf(workoutsByType.getKey());
        try {
            Map.Entry<String, List<LiftWorkout>> workoutsByCategory = workoutsByType.getValue().entrySet().iterator().next();
            LiftWorkout lw = workoutsByCategory.getValue().get(0);
            String wtName = lw.getWorkoutType();
            this.workoutTypeId = lw.getWorkoutTypeId();
            this.description = "description" + wtName;
        } catch (Throwable e) {
            this.description = "N/O";
        }
        // The map is kept, not copied, so the in-place sorts below reorder the caller's lists.
        this.workoutList = workoutsByType.getValue();

        for (List<LiftWorkout> list : this.workoutList.values()) {
            Collections.sort(list, new WOSortbyName());
        }

    }

    public String getName() {
        return info != null? info.getType() : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return info != null? info.getDescription() : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public List<LiftWorkout> getWorkoutList(String category) {
        return workoutList.get(category);
    }

    public LiftAppointmentNameType getInfo() {
        return info;
    }

    public void setInfo(LiftAppointmentNameType info) {
        this.info = info;
    }

    public int getWorkoutTypeId() {
        return workoutTypeId;
    }

    public void setWorkoutTypeId(int workoutTypeId) {
        this.workoutTypeId = workoutTypeId;
    }

    class WOSortbyName implements Comparator<LiftWorkout> {
        // Orders workouts by name, ascending
        public int compare(LiftWorkout a, LiftWorkout b) {
            // Case-sensitive, so "Zumba" sorts before "abs"; a null name throws out of the
            // constructor.
            return a.getName().compareTo(b.getName());
        }
    }
}
