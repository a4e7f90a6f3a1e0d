/*
 * Records a finished workout's ids, start and end dates, and name.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.Date;

public class CompletedWorkout {
    public int workoutId;
    public int sessionId;
    public Date startDate;
    public Date endDate;
    public String workoutName;
}
