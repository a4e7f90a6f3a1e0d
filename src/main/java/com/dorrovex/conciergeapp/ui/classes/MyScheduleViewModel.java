/*
 * Holds the user's loaded appointment list, groups it by day for the calendar, and turns UI
 * requests into LiveData events that the fragment observes. statusUpdate carries an appointment
 * whose details should be shown, and pageUpdate carries a tab page to switch to. Loading goes
 * through the inherited classesInfoManager, and the list is stored before the caller's callback
 * runs.
 */
package com.dorrovex.conciergeapp.ui.classes;

import androidx.lifecycle.MutableLiveData;

import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.time.LocalDate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyScheduleViewModel extends ClassesViewModel {

    /**
     * Null until the first load callback stores a list.
     */
    private List<LApiAppointments> appointments;

    public final MutableLiveData<DBAppointment> statusUpdate = new MutableLiveData<>();

    public synchronized List<LApiAppointments> getAppointements() {
        return appointments;
    }

    public synchronized void setAppointments(List<LApiAppointments> appointments) {
        this.appointments = appointments;
    }

    public List<LApiAppointments> getReservedAppointements(){
        // The reserved list comes from the manager and is separate from the appointments field
        // above.
        return classesInfoManager.getReservedAppointements();
    }

    void onHomeMore(DBAppointment item) {
        // The override below ignores the mode and posts only the item.
        showEditDialog(SessionDetailsFragment.DetailMode.More, item);
    }

    /**
     * The Classes tab page to show; the fragment observes it.
     */
    public final MutableLiveData<Integer> pageUpdate = new MutableLiveData<>();

    /**
     * Opens the group classes tab (page 1), where classes are booked.
     */
    void goToSchedulePage() {
        // setValue must be called on the main thread.
        pageUpdate.setValue(1);
    }

    /**
     * force passes straight to the manager. The method returns true only when the manager reports
     * the request as INPROGRESS.
     */
    public boolean loadMyInfo(boolean force, ClassesInfoManager.MyAppointementsUpdate onUpdate) {
        LiftErrorCode err = classesInfoManager.getMyAppointements(force,
                new ClassesInfoManager.MyAppointementsUpdate() {
                    @Override
                    public void OnUpdate(List<LApiAppointments> appointments) {
                        // The list is stored first, so the caller's callback (for example
                        // UpdateUI) reads it through getActivitiesDates.
                        setAppointments(appointments);
                        onUpdate.OnUpdate(appointments);
                    }
                });
        return (err == LiftErrorCode.INPROGRESS);
    }

    public Map<Integer, CalendarDayInfo> getActivitiesDates(){
        Map<Integer, CalendarDayInfo> activitiesDates = new HashMap<>();
        // Before the first load, the map is returned empty. The key is the day of the year, and
        // each day's CalendarDayInfo gathers every appointment date on that day.
        if(null != appointments) {
            for (LApiAppointments theDay: appointments) {
                LocalDate date = CalendarDayInfo.getLocalDate(theDay.getDate());
                CalendarDayInfo dayInfo = activitiesDates.get(date.getDayOfYear());
                if(null == dayInfo){
                    dayInfo = new CalendarDayInfo(date);
                    activitiesDates.put(date.getDayOfYear(), dayInfo);
                }
                dayInfo.addDate(theDay.getDate());
            }
        }
        return activitiesDates;
    }

    @Override
    protected void showEditDialog(SessionDetailsFragment.DetailMode mode, DBAppointment item){
        // setValue notifies observers even when the same item is posted again.
        statusUpdate.setValue(item);
    }

    void btAddToCalendar(DBAppointment item){
    }

    void InviteFriends(DBAppointment item){}
}
