/*
 * Plain record pairing a start date with workout and session ids.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.Date;

public class LiftContentInfo {
    public Date startDate;
    public int workoutId;
    public int sessionId;
}
