/*
 * Caches the user's reserved appointments in three lists (broadcast, personal and group) and
 * forwards reserve, remove and lookup requests to the shared LiftApiServer. getMyAppointements
 * refreshes the cache by chaining three server requests, each started from the previous one's
 * callback, and rebuilds the lists only when the last one answers; the merged result goes to a
 * MyAppointementsUpdate callback. Other code reads the cache through isScheduled and the getters.
 * The add methods need their list created first by a clear call, and loadDefaultValues sets the
 * lists back to null so the next load goes to the server.
 */
package com.dorrovex.conciergeapp.ui.classes;

import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.commands.LApiAskToRemoveFromClass;
import com.dorrovex.conciergeapp.api.commands.LApiGetAllAppointments;
import com.dorrovex.conciergeapp.api.commands.LApiGetMyAppointmentsForType;
import com.dorrovex.conciergeapp.api.commands.LApiRemoveFromClass;
import com.dorrovex.conciergeapp.api.commands.LApiReserveAppointement;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.api.items.ScheduleMode;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;

import java.util.ArrayList;
import java.util.List;

public class ClassesInfoManager {
    /**
     * Created on the first call to Instance and shared afterwards.
     */
    private static ClassesInfoManager _inst = null;
    LLStorage mLS = LLStorage.Instance();
    LiftApiServer mServer = LiftApiServer.Instance();
    /**
     * Merged cache handed to callers; null means the next getMyAppointements call reloads from the
     * server.
     */
    List<LApiAppointments> mMyScheduleInfo = null;



    public interface MyAppointementsUpdate {
        void OnUpdate(List<LApiAppointments> myAppointements);
    }

    private List<LApiAppointments> reservedGroupAppointements = null;
    private List<LApiAppointments> reservedBroadcastAppointements = null;
    private List<LApiAppointments> reservedPersonalAppointements = null;



    /**
     * Lazily creates the shared instance on first call, without synchronization.
     */
    public static ClassesInfoManager Instance() {
        if (_inst == null) {
            _inst = new ClassesInfoManager();
        }
        return _inst;
    }


    ClassesInfoManager() {

    }

    /**
     * Returns to the unloaded state; any add call before the matching clear would throw a
     * NullPointerException on a null list.
     */
    public void loadDefaultValues() {
        reservedGroupAppointements = null;
        reservedBroadcastAppointements = null;
        reservedPersonalAppointements  = null;
        mMyScheduleInfo = null;

    }


    /**
     * Merges group, then broadcast, then personal entries into a new list, skipping lists that are
     * still null; with nothing loaded the result is empty, not null.
     */
    public List<LApiAppointments> getReservedAppointements() {
        // make a copy so you can modiy it

        List<LApiAppointments> reservedappointements = new ArrayList<>();
        if (reservedGroupAppointements != null ) {
            reservedappointements.addAll(reservedGroupAppointements);
        }
        if (reservedBroadcastAppointements != null ) {
            reservedappointements.addAll(reservedBroadcastAppointements);
        }
        if (reservedPersonalAppointements != null ) {
            reservedappointements.addAll(reservedPersonalAppointements);
        }

        return reservedappointements;
    }

    /**
     * Sets each list to a new empty one, which also makes the add methods usable.
     */
    public void clearReservedAppointments() {
        clearReservedGroupAppointments();
        clearReservedBroadcastAppointments();
        clearReservedPersonalAppointments();
    }

    public void clearReservedGroupAppointments() {
        reservedGroupAppointements = new ArrayList<LApiAppointments>();
    }

    public void clearReservedBroadcastAppointments() {
        reservedBroadcastAppointements = new ArrayList<LApiAppointments>();
    }

    private void clearReservedPersonalAppointments() {
        reservedPersonalAppointements = new ArrayList<LApiAppointments>();
    }

    /**
     * Returns the live list, not a copy, and null before any clear or load.
     */
    public List<LApiAppointments> getReservedGroupAppointements() {
        return reservedGroupAppointements;
    }

    /**
     * Appends only entries that contains reports absent, so duplicates in the input or already
     * cached are dropped; a null argument is ignored.
     */
    public void addReservedGroupAppointments(List<LApiAppointments> appointments) {
        if (appointments != null) {
            for (LApiAppointments appointment : appointments) {
                if (reservedGroupAppointements.contains(appointment) == false) reservedGroupAppointements.add(appointment);
            }
        }
    }

    /**
     * Matches by appointment id only; false while the group list is still null.
     */
    public boolean isGroupScheduled(DBAppointment appointement) {
        if (reservedGroupAppointements != null) {
            for(LApiAppointments scheduledAppointement:reservedGroupAppointements) {
                if (scheduledAppointement.getAppointmentId() == appointement.getAppointmentId()) {
                    return true;
                }
            }
        }
        return false;
    }

    public List<LApiAppointments> getReservedBroadcastAppointements() {
        return reservedBroadcastAppointements;
    }

    public void addReservedBroadcastAppointments(List<LApiAppointments> appointments) {
        if (appointments != null) {
            for (LApiAppointments appointment : appointments) {
                if (reservedBroadcastAppointements.contains(appointment) == false) reservedBroadcastAppointements.add(appointment);
            }
        }
    }
    public boolean isBroadcastScheduled(DBAppointment appointement) {
        if (reservedBroadcastAppointements != null) {
            for(LApiAppointments scheduledAppointement:reservedBroadcastAppointements) {
                if (scheduledAppointement.getAppointmentId() == appointement.getAppointmentId()) {
                    return true;
                }
            }
        }
        return false;
    }
    public void addReservedPersonalAppointments(List<LApiAppointments> appointments) {
        if (appointments != null) {
            for (LApiAppointments appointment : appointments) {
                if (reservedPersonalAppointements.contains(appointment) == false) reservedPersonalAppointements.add(appointment);
            }
        }
    }

    /**
     * Only broadcast and group modes are looked up; any other mode, including personal, returns
     * false.
     */
    public boolean isScheduled(DBAppointment appointment, ScheduleMode scheduleMode) {
        boolean rc=false;
        if (scheduleMode == ScheduleMode.Broadcast) {
            rc=isBroadcastScheduled(appointment);
        } else if (scheduleMode == ScheduleMode.Group) {
            rc=isGroupScheduled(appointment);
        }
        return rc;
    }

    public void reserveAppointement(DBAppointment appointment,LApiReserveAppointement.ReserveAppointementListner listner) {
        mServer.reserveAppointement(listner,appointment.getAppointementInfo());
    }

    /**
     * True only when the server reports the request as started (INPROGRESS); the outcome arrives
     * later through listner.
     */
    public boolean removeFromClass(int hoursNotice,String comment,LApiRemoveFromClass.RemoveFromClassListner listner) {
        boolean rc=false;
        if (mServer.removeFromClass(listner,hoursNotice,comment)== LiftErrorCode.INPROGRESS) {
            rc=true;;
        }
        return rc;
    }

    /**
     * Same contract as removeFromClass: true means the request is under way and listner will
     * report the result.
     */
    public boolean askToRemoveFromClass(LApiAskToRemoveFromClass.AskToRemoveFromClassListner listner,int appointmentId,String scheduleType,int studio,String appointmentType,int appointmentList) {
        boolean rc=false;
        if (mServer.askToRemoveFromClass(listner,appointmentId,scheduleType,studio,appointmentType,appointmentList)== LiftErrorCode.INPROGRESS) {
            rc=true;;
        }
        return rc;
    }


    protected LiftErrorCode getMyAppointements(boolean bforceReload,MyAppointementsUpdate myAppointementsUpdate) {
        LiftErrorCode rc = LiftErrorCode.INPROGRESS;


        // A forced reload or an empty cache goes to the server; otherwise the cached list is
        // delivered at once and SUCCESS returned.
        if ((bforceReload == true) || (mMyScheduleInfo == null)) {

            // Filled with the current lists before the requests, so a non-forced call made while
            // they run gets these entries at once instead of starting another load.
            mMyScheduleInfo = getReservedAppointements();

            // Broadcast, then personal (Remote, not broadcast), then group (Remote, broadcast)
            // requests run one after another; the lists are cleared and refilled only in the last
            // callback, so a kind whose request failed ends up empty while the others get new
            // data.
            rc = mServer.getMyAppointmentsForType("Broadcast",true, (broadcastOk,broadcastInfo) -> {
                LiftErrorCode rcOne = mServer.getMyAppointmentsForType("Remote",false, (personalOk,personalInfo) -> {
                    LiftErrorCode rcTwo = mServer.getMyAppointmentsForType("Remote",true, (groupOk, groupInfo) -> {
                        clearReservedAppointments();
                        if (broadcastOk) {
                            addReservedBroadcastAppointments(broadcastInfo.getAppointments());
                        }
                        if (personalOk) {
                            addReservedPersonalAppointments(personalInfo.getAppointments());
                        }
                        if (groupOk) {
                            addReservedGroupAppointments(groupInfo.getAppointments());
                        }
                        mMyScheduleInfo = getReservedAppointements();
                        myAppointementsUpdate.OnUpdate(mMyScheduleInfo);
                    });
                    // If a nested request cannot start, the cache is marked for reload and the
                    // caller gets the lists as they stand; the first request has no such fallback
                    // here, and its code becomes the return value.
                    if (rcTwo != LiftErrorCode.INPROGRESS) {
                        mMyScheduleInfo = null;
                        myAppointementsUpdate.OnUpdate(getReservedAppointements());
                    }
                });
                if (rcOne != LiftErrorCode.INPROGRESS) {
                    mMyScheduleInfo = null;
                    myAppointementsUpdate.OnUpdate(getReservedAppointements());
                }
            });

        } else {
            myAppointementsUpdate.OnUpdate(mMyScheduleInfo);
            rc =  LiftErrorCode.SUCCESS;
        }
        return rc;
    }

    public LiftErrorCode getAllAppointments(int studioId,String appointementType,LApiGetAllAppointments.GetAllAppointmentsListener listener) {
        return mServer.getAllAppointments(studioId,appointementType,listener);
    }

    /**
     * Passes straight to the server without touching the cache.
     */
    public LiftErrorCode getMyAppointmentsForType(String scheduleType,boolean bBroadcast,LApiGetMyAppointmentsForType.LApiGetAppointmentsListner listner) {
        return  mServer.getMyAppointmentsForType(scheduleType,bBroadcast,listner);
    }



}
