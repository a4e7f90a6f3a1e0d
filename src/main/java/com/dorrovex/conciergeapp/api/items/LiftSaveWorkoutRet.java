/*
 * Reply to saving a workout: the inherited base fields, content info, a completion flag and
 * journey statistics.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftSaveWorkoutRet extends LiftBaseRet {

    public LiftContentInfo content;

    public boolean completed;
    public JourneyStats journeyStats;
}
