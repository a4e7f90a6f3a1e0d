/*
 * Holds the group-class appointments for the group classes screen, fetched from the remote
 * service, and groups them into calendar days for the date picker. refreshItems chains two
 * asynchronous requests, all appointments and then the user's own bookings, and reports through a
 * listener. Each booking fetch replaces the reserved set kept by classesInfoManager, which
 * isScheduled then consults. A request to show the edit dialog is published on statusUpdate for an
 * observer to act on, and no dialog is shown here.
 */
package com.dorrovex.conciergeapp.ui.classes;

import androidx.lifecycle.MutableLiveData;

import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupClassesViewModel extends ClassesViewModel {

    /**
     * Emits the appointment whose details dialog was requested; observers do the actual showing.
     */
    public  final MutableLiveData<DBAppointment> statusUpdate = new MutableLiveData<>();

    @Override
    public boolean isScheduled(DBAppointment item, ScheduleMode smode) {
        return classesInfoManager.isScheduled(item, smode);
    }

    /**
     * Builds one CalendarDayInfo per day-of-year key, created on first sight and added to for each
     * further appointment; e.g. two appointments on the same day give one entry holding both
     * dates. It reads groupAppointments directly, so a list must have been set first.
     */
    public Map<Integer, CalendarDayInfo> getActivitiesDates() {
        Map<Integer, CalendarDayInfo> dates = new HashMap<>();
        for (LApiAppointments appointment : groupAppointments) {


            LocalDate localDate = CalendarDayInfo.getLocalDate(appointment.getDate());
            CalendarDayInfo existingDate = dates.get(localDate.getDayOfYear());
            if (existingDate == null) {
                existingDate = new CalendarDayInfo(localDate);
                dates.put(localDate.getDayOfYear(), existingDate);
            }
            existingDate.addDate(appointment.getDate());
        }
        return dates;
    }

    private List<LApiAppointments> groupAppointments;

    public synchronized List<LApiAppointments> getGroupAppointements() {
        return groupAppointments;
    }

    public synchronized void setGroupAppointments(List<LApiAppointments> groupAppointements) {
        this.groupAppointments = groupAppointements;
    }

    private boolean firstTime = true;

    /**
     * Fetches only on the first call or when forced, and always returns true. firstTime is cleared
     * as soon as the first request is issued, whatever its outcome.
     */
    public boolean refreshItems(boolean forcereload, refreshItemsListener refreshListener) {

        if (firstTime || forcereload) {
            // Step one: all remote group appointments. Only on success does step two, the user's
            // own remote bookings, start from inside this callback.
            LiftErrorCode success = classesInfoManager.getAllAppointments(1, "Remote", (responseCode, appointments) -> {
                if (responseCode) {
                    setGroupAppointments(appointments.getAppointments());
                    LiftErrorCode ret = classesInfoManager.getMyAppointmentsForType("Remote", true, (rc, myappointments) -> {
                        // Reserved bookings are cleared before rc is checked, so a failed booking
                        // fetch leaves none marked as reserved.
                        classesInfoManager.clearReservedGroupAppointments();
                        if (rc) {
                            classesInfoManager.addReservedGroupAppointments(myappointments.getAppointments());
                            refreshListener.onUpdate();
                        }
                        refreshListener.Dismiss();
                    });
                    // When a request does not report INPROGRESS, the spinner is ended at once.
                    // Dismiss can be reached on more than one path, so the listener's Dismiss
                    // should tolerate repeat calls.
                    if (ret != LiftErrorCode.INPROGRESS) {
                        refreshListener.Dismiss();
                    }
                } else {
                    refreshListener.Dismiss();
                }
            });
            if (success != LiftErrorCode.INPROGRESS) {
                refreshListener.Dismiss();
            }
            firstTime = false;
        }
        return true;
    }

    @Override
    protected void showEditDialog(SessionDetailsFragment.DetailMode more, DBAppointment dbAppointment) {
        // LiveData.setValue must run on the main thread; the adapter click paths that lead here
        // run there.
        statusUpdate.setValue(dbAppointment);
    }

    /**
     * onUpdate signals fresh data is stored; Dismiss signals the loading indicator can be hidden.
     */
    public interface refreshItemsListener {
        void onUpdate();
        void Dismiss();
    }
}
