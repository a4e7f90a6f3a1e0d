/*
 * Carries one LApiAppointments on top of LiftBaseRet; the no-argument constructor sets result code
 * 200.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftRemoveAppointmentReturn extends LiftBaseRet {


    public LApiAppointments appointment;

    public  LiftRemoveAppointmentReturn()
    {
        super(200);
    }

    public LiftRemoveAppointmentReturn(int rc) {
        super(rc);
    }
}
