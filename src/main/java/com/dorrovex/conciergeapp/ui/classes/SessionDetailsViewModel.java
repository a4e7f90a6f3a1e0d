/*
 * Adds the detail dialog's reservation entry point to ClassesViewModel: onReserve passes the
 * context and appointment on to PromptDlg.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.content.Context;

import com.dorrovex.conciergeapp.uiitems.DBAppointment;

public class SessionDetailsViewModel extends ClassesViewModel {

    /**
     * Shows the reservation prompt for the given appointment.
     */
    void onReserve(Context ctx, DBAppointment item) {
        PromptDlg(ctx, item);
    }
    void InviteFriends(DBAppointment item) {

    }
    void btAddToCalendar(DBAppointment item) {

    }


}
