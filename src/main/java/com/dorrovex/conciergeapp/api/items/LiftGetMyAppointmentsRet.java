/*
 * Holds a page of LApiAppointments with a total and an appointment type. The fields have no
 * setters, and getAppointments returns the stored list itself, which is null while unset.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftGetMyAppointmentsRet extends LiftBaseRet {

    private List<LApiAppointments> result;
    private int total;
    private String appointmentType;

    public LiftGetMyAppointmentsRet() {
        super();
    }

    public LiftGetMyAppointmentsRet(int rc) {
        super(rc);
    }

    public List<LApiAppointments> getAppointments() {
        return result;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public int getTotal() {
        return total;
    }
}
