/*
 * Reply to reserving an appointment: it holds the appointment and offers two checks on the
 * inherited responseCode.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftReserveAppointmentsReturn extends LiftBaseRet {
    public LApiAppointments appointment;

    public LiftReserveAppointmentsReturn(int rc) {
        this.rc = rc;
    }

    public LiftReserveAppointmentsReturn() {
    }

    /**
     * Compares the raw string case-insensitively, while getIsClassFull maps it through
     * LiftResponseCode.getEnum first.
     */
    public boolean isCreditProblem() {
        return responseCode.equalsIgnoreCase("ERROR_NOT_ALLOWED_NOT_ENOUGH_CREDITS");
    }

    public boolean getIsClassFull() {
        return LiftResponseCode.getEnum(responseCode) == LiftResponseCode.ERROR_APPOINTMENT_IS_FULL;
    }
}
