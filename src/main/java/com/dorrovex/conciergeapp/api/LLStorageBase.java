/*
 * Builds each server endpoint by appending a fixed path to one base URL set through setUrl, and
 * also holds a user prefix and the OpenTok key, session id and token copied from a session. No
 * separator is added, so the base must end with a slash: a base ending in api/ turns users into
 * api/users. Before setUrl the base is empty and these methods return bare relative paths. Most
 * paths are format templates whose %s and %d only become values through String.format.
 */
package com.dorrovex.conciergeapp.api;

import com.dorrovex.conciergeapp.api.items.OpenTokSession;

/**
 * Base storage class
 */
public abstract class LLStorageBase {
    /**
     * These three stay null until setOpentokInfo runs.
     */
    private String API_KEY;
    private String SESSION_ID;
    private String TOKEN;
    private  String mUrl = "";
    /**
     * Starts empty and is only stored and returned here; no endpoint below reads it.
     */
    private String userPrefix = "";

    public String getUserPrefix() {
        return userPrefix;
    }

    public void setUserPrefix(String userPrefix) {
        this.userPrefix = userPrefix;
    }

    public void setUrl(String mUrl) {
        this.mUrl = mUrl;
    }

    public abstract String getSavedUrl();

    /**
     * Private, so subclasses reach the base only through the endpoint methods.
     */
    private String getUrl(){
        return mUrl;
    }
    public String LOGIN(){
        return (getUrl()+"users");
    }
    public String getAPI_KEY() {
        return (API_KEY);
    }

    public String getSESSION_ID() {
        return (SESSION_ID);
    }

    public String getTOKEN() {
        return (TOKEN);
    }

    /**
     * Overwrites all three values at once from the given session.
     */
    public void setOpentokInfo(OpenTokSession opentokSession) {
        API_KEY = opentokSession.getApi_key();
        SESSION_ID = opentokSession.getSession_id();
        TOKEN = opentokSession.getToken();
    }


    /**
     * lang is the only placeholder and sits in the query string.
     */
    public String REGISTERCLIENT() {
        return (getUrl() + "registration/client?lang=%s");
    }

    public String LOGOUT() {
        return (getUrl() + "currentUser/logout");
    }

    /**
     * Template example: with a base ending in api/, String.format(GETMYAPPOINTMENTS(), "42") gives
     * api/users/42/appointments.
     */
    public String GETMYAPPOINTMENTS() {
        return (getUrl() + "users/%s/appointments");
    }

    public String GETAPPOINTMENTS_DATES() {
        return (getUrl() + "users/%s/appointments/dates");
    }

    public String GETUSERIMAGEFILES() {
        return (getUrl() + "users/%s/sessionImages/%s?downloadPolicy=1");
    }

    public String UPDATEUSER() {
        return (getUrl() + "users/%s/details");
    }

    public String GETSESSIONINFOFORAPPOINTMENT() {
        return (getUrl() + "users/%s/appointments/%s/session");
    }

    /**
     * The second %s is glued straight after exercises, so an empty string yields .../exercises and
     * anything else, such as a query, is appended verbatim.
     */
    public String GETEXERCISESFORUSER() {
        return (getUrl() + "users/%s/exercises%s");
    }

    public String GETMEMBERDETAILS() {
        return (getUrl() + "users/%s/appointments/%s/memberDetails");
    }

    public String GETSESSIONINFO() {
        return (getUrl() + "sessions/%s");
    }

    public String GETALLSESSIONIMAGES() {
        return (getUrl() + "users/%s/allSessionImages?page=%d");
    }

    public String GETFLAGSFORSESSION() {
        // %d needs an integral argument; passing a String makes String.format throw
        // IllegalFormatConversionException.
        return (getUrl() + "sessions/%d/flags");
    }

    public String GETPROGRAM() {
        return (getUrl() + "program/%s");
    }

    public String GETCONNECTIONID() {
        return (getUrl() + "users/%s/connectionIds/%s");
    }

    public String SENDCONNECTIONID() {
        return (getUrl() + "users/%s/connectionId/");
    }

    public String VALIDATEFACEBOOK() {
        return (getUrl() + "oauth/validateFacebook?webLogin=false");
    }

    public String GETFACEBOOKSTATUSACCESS() {
        return (getUrl() + "oauth/facebook/%s");
    }

    public String FACEBOOKACTIVATEFACEBOOKLOGINWITHTOKEN() {
        return (getUrl() + "oauth/facebook");
    }

    public String GETPUBLICSESSIONS() {
        return (getUrl() + "appointments/publicOnly");
    }

    public String RESETPASSWORD() {
        return (getUrl() + "currentUser/resetPassword/%s");
    }

    public String UPDATEPASSWORD() {
        return (getUrl() + "currentUser/password/");
    }

    public String RESERVEAPPOINTEMENT() {
        return (getUrl() + "users/%s/appointments/%s/signup/%s");
    }

    /**
     * Same template as ASKREMOVEFROMCLASS, so either method yields an identical URL.
     */
    public String REMOVEFROMAPPOINTEMENT() {
        return (getUrl() + "users/%s/appointments/%s");
    }

    public String ASKREMOVEFROMCLASS() {
        return (getUrl() + "users/%s/appointments/%s");
    }
    public String GETAPPOINTMENTS_TYPES() {
        return (getUrl() + "appointments/types?lang=%s");
    }

    public String GETAPPOINTMENT_WORKOUT_LIST() {
        // Ends in a bare question mark, so anything appended lands in the query string.
        return (getUrl() + "appointments/types?");
    }

    public String GETAUTOMATED_WORKOUTS_COUNT_FOR_USER() {
        return (getUrl() + "users/%s/workoutsCount");
    }
    public String GETAPPOINTMENT_WORKOUT_FILTER_LIST() {
        return (getUrl() + "appointments/filterTypes?sort=name&asc=true&lang=%s");
    }
    public String GETAPPOINTMENT_BRANDING() {
        return (getUrl() + "appointment/%s/branding");
    }

    public String INVITE_TO_APPOINTMENT() {
        return (getUrl() + "invite/friends/appointment?appointmentId=%s");
    }

    /**
     * GETPARQ and UPDATEPARQ return the same path.
     */
    public String GETPARQ() {
        return (getUrl() + "currentUser/parq");
    }

    public String UPDATEPARQ() {
        return (getUrl() + "currentUser/parq");
    }

    public String GETUSERPROPERTIESFORUSER() {
        return (getUrl() + "users/%s/properties");
    }

    public String UPDATEUSERPROPERTIES() {
        return (getUrl() + "currentUser/properties");
    }

    public String GETSTATS() {
        return (getUrl() + "session/history/count?appointmentType=%s");
    }
    public String GETMIXEDSTATS() {
        return (getUrl() + "session/history/mixedStats?includeSessionTimeouts=false");
    }
    public String GETSESSIONHYSTORY() {
        // Arguments go in order path value, language, page: ("abc", "en", 2) gives
        // session/history/abc?lang=en&page=2 after the base.
        return (getUrl() + "session/history/%s?lang=%s&page=%d");
    }
    public String GETSESSIONPROGRAM() {
        return (getUrl() + "sessions/%d/recap?lang=%s");
    }
    public String GETSESSIONHISTORY_ACTIVITY_POINTS_DATA() {
        // Five specifiers in order %d, %s, %s, %d, %d, so the arguments must match that count and
        // type order.
        return (getUrl() + "teams/challenge/%d/activities/%s?lang=%s&page=%d&rowsPerPage=%d");
    }

    public String GETCURRENTUSER() {
        return (getUrl() + "currentUser/");
    }
    public String UPLOADPHOTO() {
        return (getUrl() + "currentUser/uploadPhoto");
    }
    
    public String UPDATETOKEN() {
        return (getUrl() + "apns/register");
    }

    public String GETCLIENTPROGRAMWORKOUTS() {
        return (getUrl() + "users/%s/workouts/search");
    }

    public String GETJOURNEYPROGRAMS() {
        return (getUrl() + "users/%s/journeyPrograms?lang=%s&journeyId=%d");
    }

    public String GETWORKOUTDETAIL() {
        return (getUrl() + "users/%s/programs/%d?forWorkout=1&lang=%s");
    }

    public String GETJOURNEYSTYPES() {
        return (getUrl() + "users/%s/journeys/types?lang=%s");
    }

    public String GETPATHJOURNEYPROGRESS() {
        // active=%d takes an integer, not a boolean.
        return (getUrl() + "users/%s/journeys?active=%d");
    }

    public String GETPATHJOURNEYSFROMTYPE() {
        return (getUrl() + "users/%s/journeys/type/%d?lang=%s");
    }

    public String UPDATEJOURNEYSWITCHCURRENT() {
        return (getUrl() + "users/%s/journeys/current");
    }

    public String SAVEWORKOUT() {
        // One %s for the user, then two integers for the workout and journey ids.
        return (getUrl() + "users/%s/workouts/%d?journeyId=%d");
    }

    /**
     * The journey id is an integer and the activity type a string.
     */
    public String SAVEACTIVITY() {
        return (getUrl() + "users/%s/activities?journeyId=%d&activityType=%s");
    }

    public String SAVEREVIEW() {
        return (getUrl() + "users/%s/sessions/%d/reviews");
    }

    public String PATHDELETESESSION() {
        return (getUrl() + "users/%s/sessions/%d");
    }

    public String STARTJOURNEY() {
        return (getUrl() + "users/%s/journeys/startJourney");
    }

    public String STOPJOURNEY() {
        return (getUrl() + "users/%s/journeys/stopJourney");
    }

    public String FITNESS_ASSESSMENT_USER_ANSWERS() {
        return (getUrl() + "currentUser/fitnessAssessment");
    }

    public String GETCHALLENGES() {
        return (getUrl() + "users/%s/challenges?onlyActive=1&challengeType=%s&lang=%s");
    }

    public String GETCHALLENGES_LEADER_BOARD() {
        // weekly takes an integer flag, while beautifyFirstPage stays fixed at 1.
        return (getUrl() + "teams/challenge/%d/leaderboard?weekly=%d&beautifyFirstPage=1&type=%s");
    }

    public String GETPAST_CHALLENGES() {
        return (getUrl() + "users/%s/pastChallenges?challengeType=%s&lang=%s");
    }

    public String CHALLENGE_JOIN() {
        return (getUrl() + "users/%s/challenge/membership?invitationCode=%s");
    }

    public String CHALLENGE_JOIN_BYID() {
        // As with exercises, the trailing %s is appended with no separator, so any ? must be part
        // of that argument.
        return (getUrl() + "users/%s/challenge/membership%s");
    }

    public String CHALLENGE_LEAVE() {
        return (getUrl() + "users/%s/challenge/membership?challengeId=%d");
    }

    public String CHALLENGE_TEAM_MEMBERS() {
        return (getUrl() + "teams/challenge/%d/team/%d/members?weekly=%d&page=%d&forTeamViewOnly=1&leaderboardOnly=0");
    }

    public String GETAVAILABLE_CHALLENGES() {
        // Page and row count are fixed, so only the first 25 rows are requested.
        return (getUrl() + "users/%s/availableChallenges?challengeType=%s&page=1&rowsPerPage=25&lang=%s");
    }

    public String INVITE_TO_TEAM_CHALLENGE() {
        return (getUrl() + "teams/challenge/%d/team/%d/invite?lang=%s");
    }

    public String CREATE_TEAM_IN_CHALLENGE() {
        return (getUrl() + "teams/challenge/%d/team?lang=%s");
    }


    //IP GEOLOCATION
   public String LOCATIONINFO() {
        // Ignores the base URL and returns a fixed absolute address, so setUrl has no effect here.
        return ("https://ipinfo.io/json");
    }
}
