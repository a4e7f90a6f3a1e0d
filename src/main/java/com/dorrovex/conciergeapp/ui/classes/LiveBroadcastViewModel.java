/*
 * Keeps the list of broadcast appointments and groups it by day so a calendar can mark active
 * dates. It uses the inherited classesInfoManager. refreshItems first fetches all "Broadcast"
 * appointments, and only on success fetches the user's reserved broadcast ones. The listener's
 * onUpdate runs only after both requests succeed, and Dismiss marks the end of loading on every
 * path.
 */
package com.dorrovex.conciergeapp.ui.classes;

import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveBroadcastViewModel extends ClassesViewModel {
    private List<LApiAppointments> broadcastAppointments;
    private boolean firstTime = true;

    /**
     * This expects refreshItems to have stored a list already. The map key is the day of the year
     * alone, so all appointments on one day share a single CalendarDayInfo that collects each of
     * their dates.
     */
    public Map<Integer, CalendarDayInfo> getActivitiesDates(){
        CalendarDayInfo dayinfo;
        Map<Integer, CalendarDayInfo> activitiesDates = new HashMap<>();
        LocalDate date;

        for (LApiAppointments theDay: broadcastAppointments) {
            date = CalendarDayInfo.getLocalDate(theDay.getDate());
            dayinfo = activitiesDates.get(date.getDayOfYear());
            if(null == dayinfo){
                dayinfo = new CalendarDayInfo(date);
                activitiesDates.put(date.getDayOfYear(), dayinfo);
            }
            dayinfo.addDate(theDay.getDate());
        }
        return activitiesDates;
    }

    @Override
    public boolean isScheduled(DBAppointment appointment, ScheduleMode mode) {
        return classesInfoManager.isScheduled(appointment, mode);
    }

    /**
     * onUpdate means both lists are loaded; Dismiss ends the loading state whatever the outcome.
     */
    public interface refreshItemsListener{
        void onUpdate();
        void Dismiss();
    }

    /**
     * The getter and setter share the object's lock, because the setter runs from the request
     * callback.
     */
    public synchronized List<LApiAppointments> getBroadcastAppointements() {
        return broadcastAppointments;
    }

    public synchronized void setBroadcastAppointments(List<LApiAppointments> broadcastAppointments) {
        this.broadcastAppointments = broadcastAppointments;
    }

    public boolean refreshItems(boolean force, final refreshItemsListener listener){
        // A load happens on the first call or when forced; otherwise the cached list stays. The
        // method returns true in every case.
        if(firstTime || force) {
            LiftErrorCode res = classesInfoManager.getAllAppointments(1, "Broadcast",
                    (success, response) -> {
                        if (success) {
                            this.setBroadcastAppointments(response.getAppointments());
                            LiftErrorCode req = classesInfoManager.getMyAppointmentsForType("Broadcast", true,
                                    (success1, response1) -> {
                                        // The reserved list is cleared before the result is
                                        // checked, so a failed second request leaves it empty
                                        // rather than stale.
                                        classesInfoManager.clearReservedBroadcastAppointments();
                                        if(success1) {
                                            classesInfoManager.addReservedBroadcastAppointments(response1.getAppointments());
                                            listener.onUpdate();
                                        }
                                        listener.Dismiss();
                                    });
                            // If the second request does not report INPROGRESS, Dismiss is called
                            // at once instead of waiting for its callback.
                            if (req != LiftErrorCode.INPROGRESS)
                                listener.Dismiss();
                        } else {
                            listener.Dismiss();
                        }
                    });
            if (res != LiftErrorCode.INPROGRESS)
                listener.Dismiss();
            // This is cleared as soon as the request is issued, whatever its result, so later
            // refreshes need force.
            firstTime = false;
        }
        return true;
    }
}
