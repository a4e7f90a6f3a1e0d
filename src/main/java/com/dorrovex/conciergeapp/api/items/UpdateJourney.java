/*
 * Carries the current and updated journey ids with the journey user id. The no-arg constructor
 * leaves all three at 0.
 */
package com.dorrovex.conciergeapp.api.items;

public class UpdateJourney {
    public int currentJourneyId;
    public int updatedJourneyId;
    public int journeyUserId;

    public UpdateJourney(){}
    public UpdateJourney(int currentJourneyId, int updatedJourneyId, int journeyUserId)
    {
        this.currentJourneyId = currentJourneyId;
        this.updatedJourneyId = updatedJourneyId;
        this.journeyUserId = journeyUserId;
    }
}
