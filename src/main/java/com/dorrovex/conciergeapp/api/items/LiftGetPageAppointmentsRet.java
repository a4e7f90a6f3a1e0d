/*
 * Holds one page of LApiAppointments with a total and a list of appointment types on top of
 * LiftBaseRet, and filters the page by isBroadcast. setAppointments and getApiGetAppointments both
 * write the result field that every appointment getter reads.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.ArrayList;
import java.util.List;

public class LiftGetPageAppointmentsRet extends LiftBaseRet {

    private List<LApiAppointments> result;
    private int total;
    private List<String> appointmentTypes;

    public LiftGetPageAppointmentsRet() {
        super();
    }

    /**
     * Returns a new list on every call. Broadcast keeps entries with isBroadcast true and Group
     * keeps those with false; any other mode, null included, or a missing page gives an empty
     * list. With three entries of which one is a broadcast, Group returns two.
     */
    public List<LApiAppointments> getAppointments(ScheduleMode scheduleMode) {
        List<LApiAppointments> selectedAppointments = new ArrayList<LApiAppointments>();
        if (result != null) {
            for (LApiAppointments appointment : result) {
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
        return result;
    }

    public List<String> getAppointmentType() {
        return appointmentTypes;
    }

    public int getTotal() {
        return total;
    }

    public LiftGetPageAppointmentsRet(int rc) {
        super(rc);
    }

    public void setAppointments(List<LApiAppointments> appointments) {
        this.result = appointments;
    }

    /**
     * Starts rc at 200 and result as an empty list, so the filter and the plain getter see no
     * entries rather than null.
     */
    public static LiftGetPageAppointmentsRet getApiGetAppointments()
    {
        LiftGetPageAppointmentsRet liftGetAppointmentsRet=new LiftGetPageAppointmentsRet();
        liftGetAppointmentsRet.rc=200;
        liftGetAppointmentsRet.result=new ArrayList<>();
        return liftGetAppointmentsRet;
    }


}
