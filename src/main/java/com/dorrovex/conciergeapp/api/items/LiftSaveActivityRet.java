/*
 * Reply to saving an activity: content info, a completion flag and journey statistics.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftSaveActivityRet {
    public ContentInfo content;

    public boolean completed;


    public JourneyStats journeyStats;
}
