/*
 * Holds relative endpoint path templates as String constants, plus two absolute templates for
 * videos and thumbnails. Placeholders use java.util.Formatter syntax: %s takes any argument
 * through its string form, and %d needs an integral number. When filled with String.format,
 * arguments must follow placeholder order. A missing argument throws
 * MissingFormatArgumentException, a String given for %d throws IllegalFormatConversionException,
 * and extra arguments are ignored.
 */
package com.dorrovex.conciergeapp.api;

public class URLStore extends URLStoreBase 
{
	// Setup HTTP URL endpoints
	public static final String LOGIN_URL = "users";
	/**
	 * String.format(USERDETAILS_URL, 17) gives users/17/details, since %s accepts numbers too.
	 */
	public static final String USERDETAILS_URL = "users/%s/details";
	public static final String FACEBOOKACTIVATEFACEBOOKLOGINWITHTOKEN_URL = "oauth/facebook";
	/**
	 * Carries a fixed query and no placeholders, so it is complete as is.
	 */
	public static final String VALIDATEFACEBOOK_URL = "oauth/validateFacebook?webLogin=false";
	/**
	 * The trailing slash is part of the path, as in SENDCONNECTIONID_URL and UPDATEPASSWORD_URL.
	 */
	public static final String CURRENTUSER_URL = "currentUser/";
	public static final String UPLOADPHOTO_URL = "currentUser/uploadPhoto";
	public static final String UPDATETOKEN_URL = "apns/register";
	public static final String GETAPPOINTMENTS_DATES_URL = "users/%s/appointments/dates";
	public static final String GETMYAPPOINTMENTS_URL = "users/%s/appointments";
	public static final String GETPUBLICSESSIONS_URL = "appointments/publicOnly";
	/**
	 * Three placeholders in order: ("u1", "42", "7") gives users/u1/appointments/42/signup/7.
	 */
	public static final String RESERVEAPPOINTEMENT_URL = "users/%s/appointments/%s/signup/%s";
	/**
	 * Identical to REMOVEFROMAPPOINTEMENT_URL, so both give the same path for the same arguments.
	 */
	public static final String ASKREMOVEFROMCLASS_URL = "users/%s/appointments/%s";
	public static final String REMOVEFROMAPPOINTEMENT_URL = "users/%s/appointments/%s";
	public static final String GETMEMBERDETAILS_URL = "users/%s/appointments/%s/memberDetails";
	public static final String SENDCONNECTIONID_URL = "users/%s/connectionId/";
	public static final String GETCONNECTIONID_URL = "users/%s/connectionIds/%s";	
	/**
	 * Same path as GETPARQ_URL.
	 */
	public static final String UPDATEPARQ_URL = "currentUser/parq";
	public static final String GETPARQ_URL = "currentUser/parq";
	public static final String RESETPASSWORD_URL = "currentUser/resetPassword/%s";
	public static final String REGISTERCLIENT_URL = "registration/client?lang=%s";
	public static final String GETFACEBOOKSTATUSACCESS_URL = "oauth/facebook/%s";
	public static final String UPDATEPASSWORD_URL = "currentUser/password/";
	/**
	 * Mixes %s and %d: ("u1", 2) gives users/u1/allSessionImages?page=2, while "2" passed as a
	 * String throws.
	 */
	public static final String GETALLSESSIONIMAGES_URL = "users/%s/allSessionImages?page=%d";
	public static final String GETUSERIMAGEFILES_URL = "users/%s/sessionImages/%s?downloadPolicy=1";
	public static final String GETMIXEDSTATS_URL = "session/history/mixedStats?includeSessionTimeouts=false";
	public static final String GETSTATS_URL = "session/history/count?appointmentType=%s";

	public static final String GETSESSIONINFOFORAPPOINTMENT_URL = "users/%s/appointments/%s/session";
	public static final String GETSESSIONINFO_URL = "sessions/%s";
	public static final String GETAPPOINTMENT_BRANDING = "appointment/%s/branding";
	public static final String GETUSERPROPERTIESFORUSER_URL = "users/%s/properties";
	public static final String UPDATEUSERPROPERTIES_URL = "currentUser/properties";
	/**
	 * The second %s follows exercises with no separator, so the caller supplies any slash or
	 * query; ("u1", "?lang=en") gives users/u1/exercises?lang=en.
	 */
	public static final String GETEXERCISESFORUSER_URL = "users/%s/exercises%s";
	/**
	 * Needs an integral value, so 5 gives sessions/5/flags.
	 */
	public static final String GETFLAGSFORSESSION_URL = "sessions/%d/flags";
	public static final String APPOINTMENTS_TYPES_URL = "appointments/types?lang=%s";
	public static final String LOGOUT_URL = "currentUser/logout";

	public static final String GETPROGRAM_URL = "program/%s";

	/**
	 * Ends with ? and has no placeholders, so query parameters are appended by concatenation.
	 */
	public static final String APPOINTMENT_WORKOUT_LIST = "appointments/types?";
	public static final String APPOINTMENT_WORKOUT_FILTER_LIST = "appointments/filterTypes?sort=name&asc=true&lang=%s";
	public static final String APPOINTMENT_WORKOUT_COUNT_LIST = "users/%s/workoutsCount";
	public static final String GETWORKOUTDETAIL_URL = "users/%s/programs/%d?forWorkout=1&lang=%s";
	public static final String INVITE_TO_APPOINTMENT_URL ="invite/friends/appointment?appointmentId=%s";
	


	//Challenges
	public static final String PATH_CHALLENGES = "users/%s/challenges?onlyActive=1&challengeType=%s&lang=%s";
	/**
	 * Paging is fixed at page 1 with 25 rows.
	 */
	public static final String PATH_AVAILABLE_CHALLENGES = "users/%s/availableChallenges?challengeType=%s&page=1&rowsPerPage=25&lang=%s";
	public static final String PATH_CHALLENGE_JOIN = "users/%s/challenge/membership?invitationCode=%s";
	/**
	 * As in GETEXERCISESFORUSER_URL, the second argument is appended straight after membership.
	 */
	public static final String PATH_CHALLENGE_JOIN_BYID = "users/%s/challenge/membership%s";
	public static final String PATH_CHALLENGE_LEAVE = "users/%s/challenge/membership?challengeId=%d";
	public static final String PATH_PAST_CHALLENGES = "users/%s/pastChallenges?challengeType=%s&lang=%s";
	public static final String PATH_CHALLENGES_LEADER_BOARD = "teams/challenge/%d/leaderboard?weekly=%d&beautifyFirstPage=1&type=%s";
	/**
	 * Four %d values fill the challenge, team, weekly and page slots in order: (3, 9, 0, 1) gives
	 * teams/challenge/3/team/9/members?weekly=0&page=1&forTeamViewOnly=1&leaderboardOnly=0.
	 */
	public static final String PATH_CHALLENGE_TEAM_MEMBERS = "teams/challenge/%d/team/%d/members?weekly=%d&page=%d&forTeamViewOnly=1&leaderboardOnly=0";
	public static final String PATH_CREATE_TEAM_IN_CHALLENGE = "teams/challenge/%d/team?lang=%s";
	public static final String PATH_INVITE_TO_TEAM_CHALLENGE = "teams/challenge/%d/team/%d/invite?lang=%s";
	/**
	 * Takes five arguments typed %d, %s, %s, %d, %d in that order.
	 */
	public static final String PATH_SESSION_HISTORY_ACTIVITY_POINTS_DATA = "teams/challenge/%d/activities/%s?lang=%s&page=%d&rowsPerPage=%d";

	public static final String PATH_JOURNEY_PROGRESS_URL = "users/%s/journeys?active=%d";
	public static final String PATH_JOURNEY_TYPES_URL= "users/%s/journeys/types?lang=%s";
	public static final String PATH_JOURNEY_SWITCH_CURRENT_URL = "users/%s/journeys/current";
	public static final String PATH_JOURNEY_START_JOURNEY = "users/%s/journeys/startJourney";
	public static final String PATH_JOURNEY_STOP_JOURNEY = "users/%s/journeys/stopJourney";
	public static final String PATH_DELETE_SESSION = "users/%s/sessions/%d";
	public static final String PATH_FITNESS_ASSESSMENT_USER_ANSWERS  = "currentUser/fitnessAssessment";
	public static final String PATH_JOURNEYS_FROM_TYPE_URL  = "users/%s/journeys/type/%d?lang=%s";
	public static final String PATH_CLIENT_JOURNEY_PROGRAMS_URL = "users/%s/journeyPrograms?lang=%s&journeyId=%d";
	public static final String PATH_CLIENT_PROGRAM_WORKOUTS_URL = "users/%s/workouts/search";
	/**
	 * Both %d arguments must be integral: ("u1", 4, 2) gives users/u1/workouts/4?journeyId=2.
	 */
	public static final String PATH_SAVE_WORKOUT_URL = "users/%s/workouts/%d?journeyId=%d";
	public static final String PATH_SAVE_ACTIVITY = "users/%s/activities?journeyId=%d&activityType=%s";
	public static final String PATH_SAVE_REVIEWS = "users/%s/sessions/%d/reviews";
	public static final String PATH_SESSION_HISTORY_DATA = "session/history/%s?lang=%s&page=%d";
	public static final String PATH_SESSION_HISTORY_PROGRAM = "sessions/%d/recap?lang=%s";


	// VODs...
	public static final String VIDS_URL = "https://videos.trainingco.example/%s";
	/**
	 * Absolute template like VIDS_URL; the single %s is appended after thumbnails/.
	 */
	public static final String LiftMedia = "https://media.trainingco.example/thumbnails/%s";

	
}
