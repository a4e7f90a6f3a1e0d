/*
 * Adds no fields to LiftBaseRet; one constructor passes a result code up and the other takes none.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftGetAppointmentsDatesRet extends LiftBaseRet {
    public LiftGetAppointmentsDatesRet(int rc) {
        super(rc);
    }

    public LiftGetAppointmentsDatesRet() {
    }
}
