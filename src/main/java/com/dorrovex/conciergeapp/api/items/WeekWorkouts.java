/*
 * Pairs a list position with one Workout. The count delegates to that workout and is 0 when none
 * is set.
 */
package com.dorrovex.conciergeapp.api.items;

public class WeekWorkouts
{
    public WeekWorkouts()
    {
    }

    public int itemIndex;

    public Workout workout;

    public int getWorkoutsCount()
    {
        if (this.workout != null)
        {
            return this.workout.getWorkoutsCount();
        }
        return 0;
    }
}
