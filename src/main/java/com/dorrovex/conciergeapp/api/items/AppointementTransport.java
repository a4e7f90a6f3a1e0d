/*
 * Plain data holder for an appointment's date, ids, public visibility, notes and length in
 * minutes.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.Date;

public class AppointementTransport {
    public Date date;
    public int appointmentId;
    public int groupTrainingTypeId;
    public boolean isOpenToPublic;
    public String notes;
    public int lengthInMinutes;

}
