/*
 * Turns one appointment from the API into a display model for the UI. The constructor copies the
 * API item's fields and precomputes strings: a short start time, a start-to-end interval followed
 * by the time zone, and a coach label. It also takes a class name from the first entry of a nested
 * locales map when one exists. Equality and hash code use only the appointment id, while natural
 * ordering uses the date, so set membership and sort order follow different keys.
 * getAppointementInfo copies a subset of fields into a transport object. After construction only
 * the appointment type and the in-progress flag can change.
 */
package com.dorrovex.conciergeapp.uiitems;

import android.content.Context;

import com.dorrovex.conciergeapp.api.items.AppointementTransport;
import com.dorrovex.conciergeapp.api.items.BrandingOrganization;
import com.dorrovex.conciergeapp.api.items.LApiAppointments;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class DBAppointment implements Comparable<DBAppointment> {

    private final String fullDateStr;
    private final Date _fullDate;
    private final String mTimeSchInterval;
    private final String coach;
    private final String description;
    private final String shortTime;
    private final String trainerAvatarThumbnail;
    private final String trainerBio;
    private final String workoutTitle;
    private final String workoutDecription;
    private final String workoutBackgroundPicture;
    private final boolean isGroupTraining;
    private String className;
    private String appointmentType;
    private final int lengthInMinutes;
    private final int appointmentId;
    private final int trainerId;
    private final Date dateToStart;
    private final int groupTrainingTypeId;
    private final String groupTrainingTypeIdName;
    private final BrandingOrganization brandingOrganization;
    private final Date date;
    private final boolean isOpenToPublic;
    private final String notes;
    private boolean inProgress;

    public DBAppointment(LApiAppointments el) {
        fullDateStr = el.getFullDate();
        _fullDate = el.getDate();
        shortTime = TimeToString.getShortTime(el.getDate());
        lengthInMinutes = el.getLengthInMinutes();
        // The end time is the start plus the length converted to milliseconds, for example 45 * 60
        // * 1000 = 2,700,000 ms. The product is computed in int, so it is exact only up to about
        // 35,791 minutes.
        Date stopDate = new Date(el.getDate().getTime() + (lengthInMinutes * 60 * 1000));
        // The start and end natural times are joined with " - ", then a space and the time zone
        // string from the API.
        mTimeSchInterval = (TimeToString.getNaturalTime(el.getDate()) + " - " + TimeToString.getNaturalTime(stopDate) + " " + el.getTimeZone());
        coach = "Coach " + el.getTrainerFirstName();
        description = getDescription(el.getGroupTrainingTypeId());

        Date actualDate = el.getDate();
        Date currentDate = new Date();
        long diff = actualDate.getTime() - currentDate.getTime();

        // Fetch trainer model information.
        trainerAvatarThumbnail = el.getTrainerFeaturePic();
        trainerBio = el.getTrainerBio();

        // Load scheduled workout information.
        workoutTitle = el.getWorkoutName();
        workoutDecription = el.getWorkoutDescription();
        workoutBackgroundPicture = el.getWorkoutBackgroundPicture();
        dateToStart = el.getStartTime();

        Map<String, Map<String, Map<String, String>>> locales = el.getLocales();
        if (locales != null) {
            // The map is nested: the key "locales" leads to a map from locale key to an info map.
            // Only the first entry in that map's iteration order is read. className stays null
            // when the map, the key or its entries are absent.
            Map<String, Map<String, String>> activelocale = locales.get("locales");

            if (activelocale != null && !activelocale.isEmpty()) {
                Map.Entry<String, Map<String, String>> entry = activelocale.entrySet().iterator().next();
                if (entry != null) {
                    Map<String, String> infos = entry.getValue();
                    className = infos.get("appointmentName");
                }
            }
        }

        appointmentType = el.getAppointmentType();
        appointmentId = el.getAppointmentId();
        brandingOrganization = el.getBrandingOrganization();
        date = el.getDate();
        isGroupTraining = el.isGroupTraining();
        trainerId = el.getTrainerId();
        groupTrainingTypeIdName = el.getGroupTrainingTypeIdName();
        groupTrainingTypeId = el.getGroupTrainingTypeId();
        isOpenToPublic = el.isOpenToPublic();
        notes = el.getNotes();
    }

    /**
     * Returns the largest whole unit that is above zero. For example, 90,000,000 ms is 1 day, so
     * it returns "1 days", and 5,400,000 ms returns "1 hours". Zero or negative input returns
     * "now".
     */
    private String getToTime(long diff) {
        long diffDays = diff / (24 * 60 * 60 * 1000);
        if (diffDays > 0) {
            return "" + diffDays + " days";
        }
        long diffHours = diff / (60 * 60 * 1000);
        if (diffHours > 0) {
            return "" + diffHours + " hours";
        }
        long diffMin = diff / (60 * 1000);
        if (diffMin > 0) {
            return "" + diffMin + " minutes";
        }
        long diffSec = diff / (1000);
        if (diffSec > 0) {
            return "" + diffSec + " seconds";
        }
        return "now";
    }

    /**
     * A date string supplied by the server wins. Otherwise the Date is formatted through the given
     * context.
     */
    public String getFullDate(Context c) {
        if (fullDateStr != null) {
            return fullDateStr;
        }
        return TimeToString.getShortLocalDateAndTime(c, _fullDate);
    }

    private String getTitleBold(int i) {
        // Several ids share a name, such as Baseline for 5, 13 and 19. Id 10, and any id outside 1
        // to 23, falls through to "Other".
        switch (i) {
            case 1:
                return "HIIT";
            case 2:
                return "Bootcamp";
            case 3:
                return "Pilates";
            case 4:
                return "Yoga";
            case 5:
                return "Baseline";
            case 6:
                return "Redline";
            case 7:
                return "Upper Body";
            case 8:
                return "Lower Body";
            case 9:
                return "Core";
            case 11:
                return "Activation &amp; Mobility";
            case 12:
                return "Strength with Kettlebells";
            case 13:
                return "Baseline";
            case 14:
                return "Redline";
            case 15:
                return "Upper Body";
            case 16:
                return "Lower Body";
            case 17:
                return "Core";
            case 18:
                return "METCON";
            case 19:
                return "Baseline";
            case 20:
                return "Redline";
            case 21:
                return "Upper Body";
            case 22:
                return "Lower Body";
            case 23:
                return "Core";
        }
        return "Other";
    }

    private String getDescription(int groupTrainingTypeId) {
        return "A Develop incredible muscular strength and endurance in your quads, hamstrings and glutes by working through mixture ...";
    }

    public String getCoach() {
        return coach;
    }

    public String getDescription() {
        return description;
    }

    public String getTime(Context c) {
        return TimeToString.getShortLocalDateAndTime(c, _fullDate);
    }

    public String getShortTime(Context c) {
        return TimeToString.getShortLocalTime(c, _fullDate);
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public String getTimeScheduleIntervalString() {
        return mTimeSchInterval;
    }

    public String getTrainerAvatarThumbnail() { return trainerAvatarThumbnail; }

    public String getTrainerBio() { return trainerBio; }

    public String getWorkoutDecription() { return workoutDecription; }

    public String getWorkoutTitle() { return this.workoutTitle; }

    public String getWorkoutBackgroundPicture() { return this.workoutBackgroundPicture; }

    public Date getDate() {
        return date;
    }

    public boolean isGroupTraining() {
        return isGroupTraining;
    }

    public int getLengthInMinutes() {
        return lengthInMinutes;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public String getAppointementShortTime() {
        return shortTime;
    }

    public int getBowFlex() {
        // Returns 1 when the name contains "bowflexdumbbell_" in any case, and 0 otherwise,
        // including when the name is null.
        if (groupTrainingTypeIdName == null || !groupTrainingTypeIdName.toLowerCase().contains("bowflexdumbbell_")) {
            return 0;
        }
        return 1;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Provides the time within which the appointment needs
     * to be started after, expressed in seconds
     */
    public long getTimeToStart() {
        // The value is positive while the start time is still ahead and negative once it has
        // passed. dateToStart must be non-null.
        return (dateToStart.getTime() - new Date().getTime())/1000;
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String type) {
        this.appointmentType = type;
    }

    public boolean isBroadcast() {
        // appointmentType must be non-null here. The match ignores case.
        return this.appointmentType.equalsIgnoreCase("broadcast");
    }

    public boolean isRightTime() {
        // True when fewer than 1800 seconds (30 minutes) remain, which includes any start time
        // already passed.
        return this.getTimeToStart() < (30*60);
    }

    @Override
    public boolean equals(Object o) {
        if(o == null)
            return false;

        // isAssignableFrom also accepts subclasses, so any DBAppointment subtype with the same id
        // counts as equal.
        if(!DBAppointment.class.isAssignableFrom(o.getClass()))
            return false;

        return (((DBAppointment)o).appointmentId == this.appointmentId);
    }

    @Override
    public int hashCode() {
        // Returns the id itself, which matches equals comparing only ids.
        return appointmentId;
    }

    public void setInProgress(boolean v) {
        inProgress = v;
    }

    public boolean getInProgress() {
        return inProgress;
    }

    public String getBrandingPrimOrgLogo() {

        if (brandingOrganization != null) {
            // The logo comes from the organization property keyed "PRIMARY_LOGO". Without an
            // organization the result is null.
            return brandingOrganization.getOrganizationProperties("PRIMARY_LOGO");
        }

        return null;
    }

    public String getLength() {
        // For example, 45 gives "45min". Locale.ROOT keeps the digits the same whatever the device
        // locale.
        return String.format(Locale.ROOT, "%dmin", lengthInMinutes);
    }

    @Override
    public int compareTo(DBAppointment o) {
        // If either date is null, the two rank as equal.
        if (this.date == null || o.date == null) {
            return 0;
        }

        return this.date.compareTo(o.date);
    }

    public AppointementTransport getAppointementInfo() {

        AppointementTransport transport = new AppointementTransport();
        transport.lengthInMinutes = this.getLengthInMinutes();
        transport.notes = notes;
        transport.appointmentId = this.getAppointmentId();

        transport.groupTrainingTypeId = groupTrainingTypeId;
        transport.isOpenToPublic = isOpenToPublic;

        return transport;
    }
}
