/*
 * Carries a list of LiftAppointment on top of LiftBaseRet; the getter returns the stored list as
 * it is, null while unset.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class LiftGetPublicSessionsRet extends LiftBaseRet{

    private List<LiftAppointment> appointments;

    public List<LiftAppointment> getAppointments() {
        return appointments;
    }

    public void setAppointments(List<LiftAppointment> appointments) {
        this.appointments = appointments;
    }
}
