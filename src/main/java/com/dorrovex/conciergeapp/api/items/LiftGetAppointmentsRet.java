/*
 * Wraps a list of LApiAppointments on top of LiftBaseRet and can hand out a filtered copy split by
 * each entry's isBroadcast flag. getApiGetAppointments builds a ready result with rc 200 and an
 * empty list.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.List;

public class LiftGetAppointmentsRet extends LiftBaseRet {

    private List<LApiAppointments> appointments;

    public LiftGetAppointmentsRet() {
        super();
    }

    /**
     * Builds a new list on every call. Broadcast keeps entries whose isBroadcast is true and Group
     * keeps the rest; any other mode, null included, or a null source list gives an empty list.
     */
    public List<LApiAppointments> getAppointments(ScheduleMode scheduleMode) {
        List<LApiAppointments> selectedAppointments = new ArrayList<LApiAppointments>();
        if (appointments != null) {
            for (LApiAppointments appointment : appointments) {
                if (scheduleMode == ScheduleMode.Broadcast) {
                    if (appointment.isBroadcast())
                        selectedAppointments.add(appointment);
                } else if (scheduleMode == ScheduleMode.Group) {
                    if (!appointment.isBroadcast())
                        selectedAppointments.add(appointment);
                }
            }
        }
        return selectedAppointments;
    }

    public List<LApiAppointments> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<LApiAppointments> appointments) {
        this.appointments = appointments;
    }

    public LiftGetAppointmentsRet(int rc) {
        super(rc);
    }

    /**
     * Sets the list to an empty one rather than leaving it null, so getAppointments() on the
     * result returns an empty list.
     */
    public static LiftGetAppointmentsRet getApiGetAppointments()
    {
        LiftGetAppointmentsRet liftGetAppointmentsRet=new LiftGetAppointmentsRet();
        liftGetAppointmentsRet.rc=200;
        liftGetAppointmentsRet.appointments=new ArrayList<>();
        return liftGetAppointmentsRet;
    }


}
