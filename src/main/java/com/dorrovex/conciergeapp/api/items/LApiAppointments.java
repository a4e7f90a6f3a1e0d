/*
 * Describes one scheduled appointment: its time, length, club, trainer and workout details,
 * clients, display strings and branding, mostly exposed through plain getters and setters. The
 * stored date is read as UTC. On its first call, getDate derives a copy shifted into the local
 * zone and caches it, and getStartTime returns that same copy. Two instances are equal when their
 * appointmentId matches, and hashCode returns that id, so sets and maps tell appointments apart by
 * id alone.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public class LApiAppointments {
    /**
     * The instant as received, returned unchanged by getUTCDate; the class offers no setter for
     * it.
     */
    private Date date;
    /**
     * Lazily filled cache of date shifted into the default time zone; it stays null until getDate
     * is called while date is set.
     */
    private Date dateLocal;

    private int appointmentId;
    private int clubId;
    /**
     * Full client objects, kept beside the bare clientIds list; nothing in this class keeps the
     * two in step.
     */
    private List<LApiAppointementClient> appointmentClients;
    private int lengthInMinutes;

    private List<Integer> clientIds;
    private String notes;
    private int groupTrainingTypeId;
    private boolean isGroupTraining;
    private int trainerId;
    private boolean isOpenToPublic;

    private String trainerLastName;
    private String trainerFirstName;
    private String trainerAvatar;
    private String trainerAvatarThumbnail;

    private String workoutBackgroundPicture;
    private String trainerBio;

    private String workoutDescription;
    private String workoutName;
    private String trainerFeaturePic;

    private String appointmentType;

    /**
     * The short, medium and full date strings and the time-zone names are stored as given and
     * never computed from date here.
     */
    private String shortDate;
    private String shortDay;
    private String timeZone;
    private String timeZoneLong;

    private String shortTime;
    private String mediumDate;
    private String fullDate;
    private String noShows;

    private String groupTrainingTypeIdName;

    /**
     * Three levels of string-keyed maps ending in string values; this class only returns the
     * structure and never reads into it.
     */
    private Map<String, Map<String, Map<String, String>>> locales;

    private BrandingOrganization brandingOrganization;

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getShortDate1() {
        return shortDate;
    }

    public void setShortDate(String shortDate) {
        this.shortDate = shortDate;
    }

    public String getShortDay() {
        return shortDay;
    }

    public void setShortDay(String shorDay) {
        this.shortDay = shorDay;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getTimeZoneLong() {
        return timeZoneLong;
    }

    public void setTimeZoneLong(String timeZoneLong) {
        this.timeZoneLong = timeZoneLong;
    }

    public String getShortTime() {
        return shortTime;
    }

    public void setShortTime(String shortTime) {
        this.shortTime = shortTime;
    }

    public String getMediumDate() {
        return mediumDate;
    }

    public void setMediumDate(String mediumDate) {
        this.mediumDate = mediumDate;
    }

    public String getFullDate() {
        return fullDate;
    }

    public void setFullDate(String fullDate) {
        this.fullDate = fullDate;
    }

    public String getNoShows() {
        return noShows;
    }

    public void setNoShows(String noShows) {
        this.noShows = noShows;
    }

    public int getTrainerId() {
        return trainerId;
    }

    public void setTrainerId(int trainerId) {
        this.trainerId = trainerId;
    }

    public int getClubId() {
        return clubId;
    }

    public void setClubId(int clubId) {
        this.clubId = clubId;
    }

    public List<Integer> getClientIds() {
        return clientIds;
    }

    public void setClientIds(List<Integer> clientIds) {
        this.clientIds = clientIds;
    }

    public List<LApiAppointementClient> getAppointmentClients() {
        return appointmentClients;
    }

    public void setAppointmentClients(List<LApiAppointementClient> appointmentClients) {
        this.appointmentClients = appointmentClients;
    }

    public int getLengthInMinutes() {
        return lengthInMinutes;
    }

    public void setLengthInMinutes(int lengthInMinutes) {
        this.lengthInMinutes = lengthInMinutes;
    }

    public boolean isGroupTraining() {
        return isGroupTraining;
    }

    public void setGroupTraining(boolean isGroupTraining) {
        this.isGroupTraining = isGroupTraining;
    }

    public int getGroupTrainingTypeId() {
        return groupTrainingTypeId;
    }

    public void setGroupTrainingTypeId(int groupTrainingTypeId) {
        this.groupTrainingTypeId = groupTrainingTypeId;
    }

    public int getAppointmentId() {
        return appointmentId;
    }

    public void setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
    }

    public boolean isOpenToPublic() {
        return isOpenToPublic;
    }

    public void setOpenToPublic(boolean isOpenToPublic) {
        this.isOpenToPublic = isOpenToPublic;
    }

    public String getTrainerLastName() {
        return trainerLastName;
    }

    public void setTrainerLastName(String trainerLastName) {
        this.trainerLastName = trainerLastName;
    }

    public String getTrainerFirstName() {
        return trainerFirstName;
    }

    public void setTrainerFirstName(String trainerFirstName) {
        this.trainerFirstName = trainerFirstName;
    }

    public String getTrainerAvatar() {
        return trainerAvatar;
    }

    public void setTrainerAvatar(String trainerAvatar) {
        this.trainerAvatar = trainerAvatar;
    }

    public Date getUTCDate()
    {
        return date;
    }

    /**
     * Adds the default zone's offset at that instant, so daylight saving is applied. For example,
     * in a zone two hours ahead, 7,200,000 ms is added and a 10:00 UTC reading becomes 12:00.
     */
    public static Date dateFromUTC(Date date)
    {
        return new Date(date.getTime() + TimeZone.getDefault().getOffset(date.getTime()));
    }

    /**
     * Computes the local copy only once, and later calls return the cached value; a null date
     * yields null.
     */
    public Date getDate() {
       if (dateLocal == null && date != null)
            dateLocal = dateFromUTC(date);
        return dateLocal;
    }

    public String getTrainerAvatarThumbnail() {
        return trainerAvatarThumbnail;
    }

    public String getTrainerBio() {
        return trainerBio;
    }

    public String getWorkoutDescription() {
        return workoutDescription;
    }

    public String getWorkoutName() {
        return workoutName;
    }

    public void setWorkoutBackgroundPicture(String workoutBackgroundPicture) {
        this.workoutBackgroundPicture = workoutBackgroundPicture;
    }

    public String getWorkoutBackgroundPicture() {
        return workoutBackgroundPicture;
    }

    public String getTrainerFeaturePic() {
        return trainerFeaturePic;
    }

    public String getGroupTrainingTypeIdName() {
        return groupTrainingTypeIdName;
    }

    public Map<String, Map<String, Map<String,String>>> getLocales() {
        return locales;
    }

    /**
     * Returns the shifted local time, not the UTC one.
     */
    public Date getStartTime() {
        return getDate();
    }

    public String getAppointmentType() {
        return appointmentType;
    }

    public void setAppointmentType(String appointmentType) {
        this.appointmentType = appointmentType;
    }

    /**
     * Compares case-insensitively, so BROADCAST and Broadcast both count.
     */
    public boolean isBroadcast()
    {
        return appointmentType.equalsIgnoreCase("broadcast");
    }

    public BrandingOrganization getBrandingOrganization() {
        return brandingOrganization;
    }

    public void setBrandingOrganization(BrandingOrganization brandingOrganization) {
        this.brandingOrganization = brandingOrganization;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null)
            return false;
        // isAssignableFrom also accepts subclasses, so a subclass instance with the same id
        // compares equal.
        if (!(LApiAppointments.class.isAssignableFrom(o.getClass())))
            return false;
        LApiAppointments c1 = (LApiAppointments) o;
        return  (c1.appointmentId == appointmentId);

    }

    /**
     * Returning the id itself means equal objects always share a hash code.
     */
    @Override
    public int hashCode() {
        return appointmentId;
    }

    public void setWorkoutName(String name){
        this.workoutName = name;
    }

    public void setWorkoutDescription(String description) {
        this.workoutDescription = description;
    }
}
