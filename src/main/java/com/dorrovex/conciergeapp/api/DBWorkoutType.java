/*
 * Int constants from -1 to 9, one distinct value per name, which other code can store or compare
 * as a workout state.
 */
package com.dorrovex.conciergeapp.api;

public class DBWorkoutType {
    /**
     * -1 is the only negative value and so cannot collide with any of the others.
     */
    public static final int  Unknown                     = -1;
    public static final int  Begin                       = 0;
    public static final int  GroupSelection              = 1;
    public static final int  LevelSelection              = 2;
    public static final int  Started                     = 3;
    public static final int  WorkoutType                 = 4;
    public static final int  WorkoutSel                  = 5;
    public static final int  WorkoutFilter               = 6;
    public static final int  WorkoutFilterEquipament     = 7;
    public static final int  BeginWorkout                = 8;
    public static final int  WorkoutEnd                  = 9;
}
