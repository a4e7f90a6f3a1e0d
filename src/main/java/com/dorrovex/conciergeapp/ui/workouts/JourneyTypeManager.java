/*
 * Supplies journey-type names, lift workout groups with their workouts, and journey levels to the
 * workout lists. Types, workouts and the current group are fetched once in the constructor from
 * LLStorage and WorkoutsManager and not fetched again, so a new manager is needed to see later
 * changes.
 */
package com.dorrovex.conciergeapp.ui.workouts;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.LiftWorkouts;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.uiitems.JourneyLevel;
import com.dorrovex.conciergeapp.uiitems.LiftWorkoutGroup;

import java.util.List;

class JourneyTypeManager {

    private List<JourneyType> mTypes;

    private LiftWorkouts workouts_r;

    private LiftWorkoutGroup mWorkOutGroup;

    private WorkoutsManager workoutsManager = WorkoutsManager.Instance();

    private LLStorage mLS;
    JourneyTypeManager(LLStorage LS) {

        mTypes = LS.getJourneyTypes();

        workouts_r = workoutsManager.getWorkouts();
        mWorkOutGroup = workoutsManager.getCurrentGroupWorkout();

        mLS = LS;
    }

    public String getJourneyTypeName(JourneyGetType type) {

        for(JourneyType j_type:mTypes) {
            // Matches the enum's toString against journeyTypeNameId ignoring case; the first match
            // wins, and "N/A" is returned when none does.
            if(j_type.journeyTypeNameId.equalsIgnoreCase(type.toString())) {
                return j_type.name;
            }
        }

        return "N/A";
    }

    public int workoutsGroupCount() {
        return (workouts_r != null)? workouts_r.workoutsGroupCount(): 0;
    }

    public LiftWorkoutGroup getGroupItem(int groupPosition) {
        LiftWorkoutGroup group = (workouts_r != null)? workouts_r.getGroupItem(groupPosition): null;

        if(group!=null) {

            // The group's info is reloaded from storage by its workout type id on every call.
            if (group.getInfo() == null) {
                group.setInfo(mLS.getWorkoutsNameTypes(group.getWorkoutTypeId()));
            } else {
                group.setInfo(mLS.getWorkoutsNameTypes(group.getWorkoutTypeId()));
            }
        }

        return group;
    }

    public int workoutsCount(String crtGroup) {

        List<LiftWorkout> workoutList = (mWorkOutGroup!= null)? mWorkOutGroup.getWorkoutList(crtGroup): null;

        return (workoutList != null)? workoutList.size(): 0;
    }

    public LiftWorkout getWorkoutItem(int childPosition, String crtGroup) {

        List<LiftWorkout> workoutList = (mWorkOutGroup!= null)? mWorkOutGroup.getWorkoutList(crtGroup): null;

        // childPosition must be below workoutsCount(crtGroup), or List.get throws.
        return (workoutList != null)? workoutList.get(childPosition): null;
    }


    public Journey getJourneyLevel(int pos, LLStorage LS) {

        JourneyLevel sel_level = posToLevel(pos);
        // Returns the first journey whose level equals the level name ignoring case, or null when
        // none does.
        for(Journey j:LS.getJourneysFromType()) {
            if(j.level.equalsIgnoreCase(sel_level.toString()) )
                return j;
        }

        return null;
    }

    private JourneyLevel posToLevel(int pos) {
        // Uses pos as a JourneyLevel ordinal: 0 gives the first constant, and a pos outside the
        // enum throws ArrayIndexOutOfBoundsException.
        return JourneyLevel.values()[pos];
    }
}
