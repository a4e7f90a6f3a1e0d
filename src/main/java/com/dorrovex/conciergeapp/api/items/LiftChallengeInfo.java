/*
 * Holds one challenge's data as plain fields, keeping the start and end dates as strings and
 * parsing them through TimeToString on every read. The parsed dates feed isChallengeEnd,
 * getDaysLeft and isExpiredDelay. getChallengeState combines the active flag, the challenger
 * count, isChallengeEnd and the team flag into one ChallengeStateType code. getName swaps in a
 * translated name when the device language has an entry in the locales map, and hasFeed and
 * hasChat look up lists in socialUsersProperties.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.TimeToString;

import java.time.LocalDate;
import java.time.ZoneId;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LiftChallengeInfo {
    private String name;
    private String description;
    /**
     * Stored as the raw string while getStartDate returns a parsed Date, so the setter and getter
     * use different types; endDate works the same way.
     */
    private String startDate;
    private String endDate;
    private boolean isActive;
    private boolean hasGroupClasses;
    /**
     * Number of whole days that isExpiredDelay adds after the end date.
     */
    private int decayTime;
    private boolean hasAutomatedWorkout;
    private int numberOfChallengers;
    private boolean hasBroadcast;
    private int dayOfWeek;
    private List<TeamChallengeInfo> teams;
    private boolean hasTeamChallenge;
    private TeamChallengeInfo userTeam;
    private String type;
    private String invitationCode;
    private SimpleTeam myTeam;
    private boolean hasActivities;
    private Map<String, String> adminChallengeProperties;
    private Map<String, List<Map<String, String>>> socialUsersProperties;
    /**
     * Keyed by language code as returned by Locale.getLanguage, for example "en"; only getName
     * reads it.
     */
    private Map<String, LocalesClass> locales;
    private int challengeId;
    public boolean isPartOfChallenge;
    private int teamId;

    /**
     * Compares the current instant with the parsed end date; because Date.after is strict, a time
     * exactly equal to the end counts as not ended.
     */
    public boolean isChallengeEnd(){
        Date currentDate = new Date();
        return currentDate.after(getEndDate());
    }

    public int getChallengeId() {
        return challengeId;
    }

    public void setChallengeId(int challengeId) {
        this.challengeId = challengeId;
    }

    public int getTeamId() {
        return teamId;
    }

    public void setTeamId(int teamId) {
        this.teamId = teamId;
    }

    /**
     * With the default language "de" and a locales entry under "de", returns that entry's name
     * even when it is null; with no map or no entry, returns the plain name field.
     */
    public String getName() {
        if (locales != null){
            String language = Locale.getDefault().getLanguage();
            LocalesClass lc = locales.get(language);
            if(lc != null){
                return lc.name;
            }
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getStartDate() {
        return TimeToString.getDateFromStringIso8601(startDate);
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return TimeToString.getDateFromStringIso8601(endDate);
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getDayOfWeek() {
        return dayOfWeek;
    }

    public void setDayOfWeek(int dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
    }

    public int getDecayTime() {
        return decayTime;
    }

    public void setDecayTime(int decayTime) {
        this.decayTime = decayTime;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public boolean isHasGroupClasses() {
        return hasGroupClasses;
    }

    public void setHasGroupClasses(boolean hasGroupClasses) {
        this.hasGroupClasses = hasGroupClasses;
    }

    public boolean isHasAutomatedWorkout() {
        return hasAutomatedWorkout;
    }

    public void setHasAutomatedWorkout(boolean hasAutomatedWorkout) {
        this.hasAutomatedWorkout = hasAutomatedWorkout;
    }

    public int getNumberOfChallengers() {
        return numberOfChallengers;
    }

    public void setNumberOfChallengers(int numberOfChallengers) {
        this.numberOfChallengers = numberOfChallengers;
    }

    public List<TeamChallengeInfo> getTeams() {
        return teams;
    }

    public void setTeams(List<TeamChallengeInfo> teams) {
        this.teams = teams;
    }

    public boolean isHasTeamChallenge() {
        return hasTeamChallenge;
    }

    public void setHasTeamChallenge(boolean hasTeamChallenge) {
        this.hasTeamChallenge = hasTeamChallenge;
    }

    /**
     * Scans teams in order and returns the name of the first team whose id matches; a null list or
     * no match gives the literal "N/A".
     */
    public String getTeamName(int teamId){
        if (teams != null){
            for(TeamChallengeInfo team: teams){
                if (team.getTeamId() == teamId){
                    return team.getTeamName();
                }
            }
        }
        return "N/A";
    }

    public TeamChallengeInfo getUserTeam() {
        return userTeam;
    }

    public void setUserTeam(TeamChallengeInfo userTeam) {
        this.userTeam = userTeam;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isHasActivities() {
        return hasActivities;
    }

    public void setHasActivities(boolean hasActivities) {
        this.hasActivities = hasActivities;
    }

    public Map<String, String> getAdminChallengeProperties() {
        return adminChallengeProperties;
    }

    public void setAdminChallengeProperties(Map<String, String> adminChallengeProperties) {
        this.adminChallengeProperties = adminChallengeProperties;
    }

    public Map<String, List<Map<String, String>>> getSocialUsersProperties() {
        return socialUsersProperties;
    }

    public void setSocialUsersProperties(Map<String, List<Map<String, String>>> socialUsersProperties) {
        this.socialUsersProperties = socialUsersProperties;
    }

    /**
     * True only when a user team is set and its id is nonzero, so an id of 0 counts as no team;
     * this check is separate from the hasTeamChallenge flag that getChallengeState reads.
     */
    public boolean isHasTeamChallenge2() {
        return userTeam != null && userTeam.getTeamId() != 0;
    }

    /**
     * Subtracts start from end in milliseconds and divides by 86,400,000, truncating: a span of
     * 2.5 days (216,000,000 ms) gives 2. The current time plays no part.
     */
    public long getDaysLeft(){
        long diff = getEndDate().getTime() - getStartDate().getTime();
        long days = diff / (24 * 60 * 60 * 1000);
        return days;
    }

    /**
     * True only when socialUsersProperties has a non-empty list under the key FEED; a missing map,
     * a missing key or an empty list all give false.
     */
    public boolean hasFeed(){
        if(socialUsersProperties!=null){
            List<Map<String, String>> feeds = socialUsersProperties.get("FEED");
            if(feeds != null) {
                return feeds.size() > 0;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Same rule as hasFeed, applied to the key CHAT.
     */
    public boolean hasChat(){
        if(socialUsersProperties!=null){
            List<Map<String, String>> chat = socialUsersProperties.get("CHAT");
            if(chat != null) {
                return chat.size() > 0;
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * Integer codes that getChallengeState returns.
     */
    public static class ChallengeStateType{
        public static final int Unknown = -1;
        public static final int EntryCode = 0;
        public static final int SingleChalange = 1;
        public static final int TeamChalange = 2;
        public static final int ChalangeEnd = 3;
    }

    // True while today is still before the end date plus the decay period
    public boolean isExpiredDelay() {
        // Converts the end instant to a calendar day in the default zone before adding decayTime,
        // so the time of day is dropped: with decayTime 3 and an end on day D, the result stays
        // true through D+2 and turns false on D+3.
        LocalDate date = getEndDate().toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        date = date.plusDays(decayTime);
        return LocalDate.now().isBefore(date);
    }

    /**
     * An inactive challenge, or one with no challengers, is checked first and gives EntryCode (0).
     * Otherwise an ended challenge gives ChalangeEnd (3) before the team flag is looked at. For
     * example, active with 5 challengers, an end still ahead and hasTeamChallenge false gives
     * SingleChalange (1).
     */
    public int getChallengeState(){
        if(isActive() && getNumberOfChallengers() > 0){
           if (isChallengeEnd()){
               return ChallengeStateType.ChalangeEnd;
           }else{
               if (isHasTeamChallenge()){
                   return ChallengeStateType.TeamChalange;
               }else{
                   return ChallengeStateType.SingleChalange;
               }
           }
        }else{
            return ChallengeStateType.EntryCode;
        }
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing LiftChallengeInfo;
     * getName reads only its name.
     */
    public class LocalesClass{
        public String description;
        public String name;
        public String locale;
    }
}
