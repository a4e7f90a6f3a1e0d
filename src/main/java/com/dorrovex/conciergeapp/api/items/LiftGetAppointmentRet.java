/*
 * Carries a single LiftAppointment on top of the inherited LiftBaseRet fields, read and written
 * through a plain getter and setter.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftGetAppointmentRet extends LiftBaseRet {
    private LiftAppointment appointment;

    public LiftGetAppointmentRet() {
        super();
    }

    public LiftAppointment getAppointment() {
        return appointment;
    }

    public void setAppointment(LiftAppointment appointment) {
        this.appointment = appointment;
    }
}
