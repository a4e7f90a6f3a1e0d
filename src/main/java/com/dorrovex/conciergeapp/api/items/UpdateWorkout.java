/*
 * Empty type with no fields and only a public no-arg constructor.
 */
package com.dorrovex.conciergeapp.api.items;

public class UpdateWorkout
{
    public UpdateWorkout()
    {
    }
}
