/*
 * Workout identified by id with a name and type. getWorkoutsCount returns 1, so each workout
 * counts once.
 */
package com.dorrovex.conciergeapp.api.items;

public class Workout
{
    public Workout()
    {
    }

    public Workout(int id)
    {
        this.id = id;
    }

    public int id;
    public String name;

    public String workoutType;
    public int workoutTypeId;

    public int getWorkoutsCount()
    {
        return 1;
    }
}
