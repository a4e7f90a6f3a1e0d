/*
 * Minute bounds for a workout length. The copy constructor accepts null and then leaves both
 * bounds at 0.
 */
package com.dorrovex.conciergeapp.api.items;

public class WorkOutDurationRange
{
    public int minimumMinutes;
    public int maximumMinutes;

    public WorkOutDurationRange()
    {
    }

    public WorkOutDurationRange(WorkOutDurationRange what)
    {
        if (what != null)
        {
            this.minimumMinutes = what.minimumMinutes;
            this.maximumMinutes = what.maximumMinutes;
        }
    }
}
