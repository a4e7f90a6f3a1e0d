/*
 * Adds a journeyUserId integer to the inherited LiftBaseRet fields.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftJourneyStopRet extends LiftBaseRet {

    public int journeyUserId;
}
