/*
 * Seven menu kinds; None comes first and has ordinal 0.
 */
package com.dorrovex.conciergeapp.uiitems;

public enum LiftMenuType {
    None,
    More,
    PersonalMore,
    BroadcastMore,
    Register,
    WorkoutJourney,
    WorkoutFilter,
}
