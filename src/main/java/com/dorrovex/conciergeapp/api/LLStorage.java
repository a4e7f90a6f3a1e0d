/*
 * Holds app-wide session and user state in one lazily created instance, pairing in-memory fields
 * with a DBBase key-value store opened under APP_ID. Most persisted getters read through: when the
 * cached field is null, empty or a sentinel such as -1, they load it from mSettings, and objects
 * and lists are decoded from JSON with Gson. Most setters write to the store only when the value
 * differs from the cache. Other state, such as trainer, stats, chat and journey progress, lives
 * only in memory, and much of it is reset by loadDefaultValues. Instance(Context) must run once
 * before Instance() returns non-null, and clearLoginInfo wipes both the store and the cache before
 * a new login.
 */
package com.dorrovex.conciergeapp.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.SparseArray;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.commands.SessionHistoryPointsRet;
import com.dorrovex.conciergeapp.api.items.FaceBookInfo;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.JourneyStats;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.api.items.LSSessionChatMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionProgramNextExercise;
import com.dorrovex.conciergeapp.api.items.LSSessionProgramStartExercise;
import com.dorrovex.conciergeapp.api.items.LSSessionUpdateSessionTimeAndCaloriesCount;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.api.items.LiftGetPublicSessionsRet;
import com.dorrovex.conciergeapp.api.items.LiftGetUserSessionImagesRet;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;
import com.dorrovex.conciergeapp.api.items.LiftParqInfo;
import com.dorrovex.conciergeapp.api.items.LiftStatsRet;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.LocationInfoRet;
import com.dorrovex.conciergeapp.api.items.SessionHistory;
import com.dorrovex.conciergeapp.api.items.SessionProgram;
import com.dorrovex.conciergeapp.ui.wellness.ChallengeCommon;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;
import com.dorrovex.conciergeapp.uiitems.JourneyGetType;
import com.dorrovex.conciergeapp.uiitems.LiftTabItem;
import com.dorrovex.conciergeapp.utils.StringUtils;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Sincleton for referencing to API classes
 *
 */

@SuppressWarnings("JavaDoc")
public class LLStorage extends LLStorageBase {
	/**
	 * Cached user agent; stays null until getUserAgent finds a system agent containing "(".
	 */
	public static String mUserAgent = null;

    /**
     * Joins "LiftReminder/5.0.0.15989 " with the system http.agent from its first "(" onward; e.g.
     * an agent "Dalvik/2.1.0 (Linux; U; Android 10)" gives "LiftReminder/5.0.0.15989 (Linux; U;
     * Android 10)". If the property is empty or has no "(", null is returned and the next call
     * tries again.
     */
    public static String getUserAgent() {
        if (mUserAgent==null) {
            String versionString = String.format("LiftReminder/%s.%d ", "5.0.0", 15989);

            String ua = System.getProperty("http.agent");

            if (!StringUtils.isEmpty(ua)) {
                int needle = ua.indexOf("(");
                if (needle>=0)
                {
                    mUserAgent = versionString + ua.substring(needle);
                }
            }

        }
        return mUserAgent;
    }

    public static final boolean SUBSCRIBE_TO_SELF = false;


    /**
     * Backing store for every read-through getter and change-only setter; created once in the
     * constructor.
     */
    private final DBBase mSettings;

	/**
	 * Set by Instance(Context) on its first call; Instance() returns whatever is here, so it is
	 * null before that.
	 */
	public static LLStorage _inst = null;

	private static final String APP_ID = "com.dorrovex.LiftReminder.api";

	/**
	 * Store keys; several other keys ("kUserClub", "kUserId", "kDeviceId" and others) are written
	 * inline at their getters and setters.
	 */
	private static final String kLiftWebToken = "LiftWebToken";
	private static final String kServerSelected = "ServerSelected";
	private static final String kSavedUrl = "SavedUrl";
	private static final String kIsRegistered = "IsRegistered";
	private static final String kProfileCompleted = "ProfileCompleted";

	/**
	 * Cached copies of persisted values; null or empty makes the matching getter reload from
	 * mSettings.
	 */
	private String liftWebToken;
	private String userId;
	private String club;
	private LiftUserInfo mUserInfo;
	/**
	 * Appointment, session and trainer fields are memory-only; loadDefaultValues resets them all
	 * except crtDBAppointement.
	 */
	private int appointementId;
	private DBAppointment crtDBAppointement;
	private int sessionId;
	private boolean isTrainer;
	private int appointmentDuration;
	private Date meetingStartTime;
	private String trainerId;
	private String trainerName;
	private String trainerFirstName;
	private String trainerFullName;
	private LiftGetPublicSessionsRet publicSessions;
	private LocationInfoRet locationInfo;
	private LiftParqInfo parqInfo;
	private LiftUserProperties userProperties;
	private LiftStatsRet statsGroup;
	private LiftStatsRet statsPersonal;
	private LiftStatsRet statsAutomated;
	private LSSessionProgramStartExercise mEx;
	private String googleToken;
	/**
	 * Seconds from the last time update, formatted by getSessionTime.
	 */
	private int sessionTime = 0;

	/**
	 * Empty means not yet read; getSavedUrl keeps rereading storage while it is empty.
	 */
	private String mSavedUrl = "";

	private LiftTabItem.TabItemType startFromMessage = LiftTabItem.TabItemType.Unknown;
	/**
	 * Device id cache; getDevideId creates and stores a random UUID when neither cache nor store
	 * has one.
	 */
	private String devideId;
	/**
	 * Null until loadMeetings reads the stored times (and again after loadDefaultValues).
	 */
	private SortedSet<Long> lMeetings = null;
	/**
	 * -1 means not loaded; getUIMode2 fills it from "uiMode2" or converts the older "uiMode"
	 * value.
	 */
	private int uiMode2 = -1;
	private boolean needToUploadPicture;
	private FaceBookInfo FBInfo;
	private boolean exercisesLoaded = false;
	private List<JourneyType> journeyTypes;
	/**
	 * Unknown means not loaded; getSelectedJourneyType then reads the stored ordinal.
	 */
	private JourneyGetType selectedJourneyType = JourneyGetType.Unknown;
	/**
	 * -1 means not loaded; getSelectedJourneyLevel then reads the store, defaulting to 0.
	 */
	private int selectedJourneyLevel = -1;
	private List<Journey> journeysFromType;
	/**
	 * Keyed by each type's getId(), not by list position; built by setWorkoutsNameTypes.
	 */
	private SparseArray<LiftAppointmentNameType> workoutsNameTypes;
	/**
	 * 0 means not loaded, so a stored 0 is reread on every getUpdateVersion call.
	 */
	private int updateVersion;
	/**
	 * Read by getStartItem to choose AssesmentStarted over AssesmentStarting.
	 */
	public boolean profileStarted;



	public String getCrtTrainerName()
	{
		return getTrainerName();
	}

	/**
	 * Any exception while reading the meta-data is caught and ignored, so the URL and user prefix
	 * are then left unset by this constructor.
	 */
	private LLStorage(Context context) {
		mSettings = new DBBase(context, APP_ID);

		// read the API configuration from the manifest meta-data
		try {
			// GET_META_DATA is needed for ai.metaData to be filled from the manifest.
			ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			mConfigBundle = ai.metaData;
			setUrl(mConfigBundle.getString("API_URL"));
			setUserPrefix(mConfigBundle.getString("USER_PREFIX"));
		} catch (Exception e) {

        }
    }

	/**
	 * Later calls ignore the context and return the instance built by the first call.
	 */
	public static LLStorage Instance(Context context) {

		if (_inst == null) {
			_inst = new LLStorage(context);
		}

		return _inst;
	}

	public static LLStorage Instance() {

		return _inst;
	}

	/**
	 * Fallback for getStartItem when no user info is cached; First until setStartItem changes it.
	 */
	StartItemsEnum startItem = StartItemsEnum.First;
	/**
	 * Manifest meta-data read by the constructor; the config getters below read their keys from
	 * it.
	 */
	private Bundle mConfigBundle;

	public String getIntercomApiId() {
		return mConfigBundle.getString("INTERCOM_APP_ID");
	}
	public String getChromecastApiId() {

		// getString returns null for an absent key, which selects the fallback id; e.g. a value
		// "ABCDEFGH12" becomes "ABCDEFGH".
		String id = mConfigBundle.getString("CHROMECAST_ID");

		// fall back to the default receiver id, otherwise keep the first 8 characters
		if (id ==null)
			id = "CAST_APP_ID";
		else
			id = id.substring(0,8);

		return id;
	}

	/**
	 * Reset the cached values to their defaults.
	 */
	public void loadDefaultValues() {
        // Only in-memory fields change here; stored values stay, so read-through getters (token,
        // user id, club, user info, journey lists) reload them on their next call unless the store
        // was cleared first, as clearLoginInfo does.
        liftWebToken = null;
        userId = null;
        club = null;
        mUserInfo = null;

		appointementId = 0;
		sessionId = 0;
		isTrainer = false;
		appointmentDuration = 0;
		meetingStartTime = null;
		trainerId = null;
		trainerName = null;
		trainerFirstName = null;
		trainerFullName = null;
		publicSessions = null;
		locationInfo = null;
		parqInfo = null;

        userProperties = null;
        statsGroup = null;
        statsPersonal = null;
        statsAutomated = null;
        googleToken = null;

        startFromMessage = LiftTabItem.TabItemType.Unknown;

        devideId = null;

        FBInfo = null;
        needToUploadPicture = false;
        journeyTypes = null;
        selectedJourneyType = JourneyGetType.Unknown;
		selectedJourneyLevel = -1;

		journeysFromType = null;
		workoutsNameTypes = null;

		profileStartedFrom = 0;
		journeyDoneList = null;
		journeyProgressList = null;
		journeyProgress = null;
		mEx = null;
		sessionTime =0;
		// An empty URL and null lMeetings make getSavedUrl and loadMeetings read storage again.
		mSavedUrl = "";
		lMeetings = null;
		uiMode2 = -1;
		exercisesLoaded = false;
		challengeMode = -1;
		// The counter object is kept and only set back to 0.
		workoutDataLoaded.set(0);
	}

	@Override
	public String getSavedUrl() {
		// A stored empty string is reread from storage on every call.
		if (mSavedUrl.length() == 0)
			mSavedUrl = mSettings.getString(kSavedUrl, "");
		return mSavedUrl;
	}

	public String getLiftWebToken() {
		// Same reload rule as getSavedUrl, but null also triggers it.
		if ((liftWebToken == null) || (liftWebToken.length() == 0))
			liftWebToken = mSettings.getString(kLiftWebToken, "");
		return liftWebToken;
	}


    /**
     * Set our web token and persist it when it changed
	 * @param ala - the new token
	 */
	public void setLiftWebToken(final String ala) {

        //commited setting
		if ((liftWebToken == null) || !liftWebToken.equals(ala)) {
            // With a null cache the first call always writes, even when the stored value is the
            // same.
            liftWebToken = ala;
            mSettings.putString(kLiftWebToken, liftWebToken);
        }
	}


	/**
	 * Clear all info - before new registrattion or login
	 */
	public synchronized void clearLoginInfo() {
		// clear all info
		setUserId("");
		// These setters store empty values, and clearAll below then removes those entries as well.
		setClub("");

		setLiftWebToken("");
		setNeedToUploadPicture(false);
		setIsRegistered(false);
        // clearAll runs before loadDefaultValues, so when the getters reload they find an empty
        // store rather than the old user's data.
        mSettings.clearAll();
        loadDefaultValues();

		// loadDefaultValues does not touch these lists; they become empty, non-null lists so the
		// next setSesionHistory and setSesionHistoryPoints append instead of adopting the incoming
		// list.
		sessionHistory = new ArrayList<>();
		sessionHistoryPoints = new ArrayList<>();

		uiMode2 = -1;
		// These are written after clearAll, so getUIMode2 finds -1 under both keys and keeps the
		// mask at -1 instead of converting an old mode.
		mSettings.putInt("uiMode2", -1);
		mSettings.putInt("uiMode", -1);

		// Clears state held by the workouts manager and the challenge helper too, then stores 0 as
		// the last fit sync time.
		WorkoutsManager.Instance().clearAll();
		ChallengeCommon.getInstance().clearAllChallengeInfo();
		setLastGoogleFitSync(0);
    }


	public String getClub() {
		// Empty string and null both trigger a reload under "kUserClub".
		if (StringUtils.isEmpty(club)) {
			club = mSettings.getString("kUserClub", "");
		}
		return club;
	}

	public void setClub(final String ala) {
		if (StringUtils.isEmpty(club) || !club.equals(ala)) {
            club = ala;
            mSettings.putString("kUserClub", club);
        }
	}


	/**
	 * Stored JSON "{}" decodes to a LiftUserInfo with default fields; after setUserInfo(null) the
	 * store holds "null", which decodes to null, so this getter then returns null and rereads on
	 * each call.
	 */
	public LiftUserInfo getUserInfo() {
	    if (mUserInfo == null){
	        Gson gson = new Gson();
            String jsonLoadUserInfo = mSettings.getString("kUserInfo", "{}");
            mUserInfo = gson.fromJson(jsonLoadUserInfo, new TypeToken<LiftUserInfo>(){}.getType());
        }
		return mUserInfo;
	}

	/**
	 * The cache takes the caller's object, and Gson writes its current fields; a null argument is
	 * stored as "null".
	 */
	public void setUserInfo(final LiftUserInfo ala) {
        mUserInfo = ala;

        Gson gson = new Gson();
        String str = gson.toJson(mUserInfo);
        mSettings.putString("kUserInfo", str);
	}

	public String getAvatar() {
		// Reads the cache without loading, so it returns "" until something has called getUserInfo
		// or setUserInfo.
		return mUserInfo!=null?mUserInfo.getAvatar():"";
	}

	public void saveLifeUserInfo(LiftUserInfo lifeInfo) {
	    // getUserInfo ensures the stored info is loaded before the changed fields are merged into
	    // it and written back.
	    LiftUserInfo fusedInfo = getUserInfo();
	    if (lifeInfo.isbChange()) {
            fusedInfo.saveLiveInfo(lifeInfo);

            setUserInfo(fusedInfo);
        }
	}

	public int getAppointementId() {
		return appointementId;
	}

	public void setAppointementId(int appointementId) {
		this.appointementId = appointementId;
	}

	public DBAppointment getCrtDBAppointement() {
		return crtDBAppointement;
	}

	public void setCrtDBAppointement(DBAppointment crtDBAppointement) {
		this.crtDBAppointement = crtDBAppointement;
	}

	public boolean isProfileCompletedOld() {
		// Checks only the stored flag, with no user-info checks.
		return (mSettings.getInt(kProfileCompleted, 0) == 1);
	}
	/**
	 *  for migration
	 */
	public boolean isProfileCompleted() {
		// The final line repeats this test, so unless the flag changes in between, the result
		// equals the stored flag; the user-info checks below can only produce an earlier false.
		if (mSettings.getInt(kProfileCompleted, 0) == 1)
			return true;

		// Reads the cache directly, so with no cached info all three checks are skipped.
		final LiftUserInfo mUserInfo = this.mUserInfo;
		if (mUserInfo !=null) {
			if (!mUserInfo.isProfileCompleted())
				return false;
		}
		if (mUserInfo !=null) {
			if (!mUserInfo.isParqCompleted())
				return false;
		}

		if (mUserInfo !=null) {
			if (!mUserInfo.isFitnessCompleted())
				return false;
		}
		return (mSettings.getInt(kProfileCompleted, 0) == 1);
	}

	public void setProfileCompleted(boolean completed) {
		mSettings.putInt(kProfileCompleted, completed?1:0);
	}

	/**
	 * @return - true if the registered flag is set
	 */
	public boolean IsRegister() {
		// The flag is stored as 1 or 0 by setIsRegistered and is cleared by clearLoginInfo.
		return (mSettings.getInt(kIsRegistered, 0) == 1);
	}

	public void setIsRegistered(boolean registered) {
		mSettings.putInt(kIsRegistered, registered?1:0);
	}

	/**
	 * isLogin.
	 * @return - true or false
     */
	public boolean IsLogin() {
		// Called only for its side effect of loading the token into the field checked below.
		getLiftWebToken();
		return (liftWebToken!=null && liftWebToken.length()>0);
	}

	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	public String getGoogleToken() {
		if (StringUtils.isEmpty(googleToken)) {
			googleToken = mSettings.getString("kGoogleToken", "");
		}
		return googleToken;
	}
	public void setGoogleToken(final String token) {
		//only save when the token changed
		if (StringUtils.isEmpty(googleToken) || !googleToken.equals(token)) {
			// With an empty cache this writes even if the stored token is the same.
			googleToken = token;
			mSettings.putString("kGoogleToken", googleToken);

		}
	}
	public void setIsTrainer(boolean isTrainer) {
		this.isTrainer = isTrainer;
	}

	public void setAppointmentDuration(int appointmentDuration) {
		this.appointmentDuration = appointmentDuration;
	}

	public int getAppointmentDuration() {
		return appointmentDuration;
	}

	public void setMeetingStartTime(Date meetingStartTime) {
		this.meetingStartTime = meetingStartTime;
	}

	public Date getMeetingStartTime() {
		return meetingStartTime;
	}

	public void setTrainerId(String trainerId) {
		this.trainerId = trainerId;
	}

	public String getTrainerId() {
		return trainerId;
	}


	public void setTrainerName(String trainerName) {
		this.trainerName = trainerName;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public void setTrainerFirstName(String trainerFirstName) {
		this.trainerFirstName = trainerFirstName;
	}

	public String getTrainerFirstName() {
		return trainerFirstName;
	}


	public void setTrainerFullName(String trainerFullName) {
		this.trainerFullName = trainerFullName;
	}

	public String getTrainerFullName() {
		return trainerFullName;
	}


	public void setProgramExercise(LSSessionProgramStartExercise ex)
	{
		mEx = ex;
	}

	public void setNextProgramExercise(LSSessionProgramNextExercise ex)
	{
		mEx = ex;
	}


	public void updateSessionTimeAndCaloriesCount(LSSessionUpdateSessionTimeAndCaloriesCount info)
	{
		// Only the seconds are kept; the calories in the update are not stored here.
		sessionTime = info.seconds;
	}

	public String getSessionTime()
	{
		return TimeToString.toHHMMSS2(sessionTime);
	}

    public void setPublicSessions(LiftGetPublicSessionsRet publicSessions) {
        this.publicSessions = publicSessions;
    }

    public LiftGetPublicSessionsRet getPublicSessions() {
        return publicSessions;
    }

    public void setLocationInfo(LocationInfoRet locationInfo) {
        this.locationInfo = locationInfo;
    }

    public LocationInfoRet getLocationInfo() {
        return locationInfo;
    }

    public void setParqInfo(LiftParqInfo parqInfo) {
        this.parqInfo = parqInfo;
    }

    public LiftParqInfo getParqInfo() {
        return parqInfo;
    }

    public LiftUserProperties getUserProperties() {
        // Returns the cache only; getLifeUserProperties loads from storage first.
        return userProperties;
    }

    //loads the stored properties when none are cached
    public LiftUserProperties getLifeUserProperties() {
        // A missing entry decodes "{}" into a LiftUserProperties with default fields.
        if (userProperties ==null) {
            Gson gson = new Gson();
            String jsonLoadUserProperties = mSettings.getString("kLifeUserProperties", "{}");
            userProperties = gson.fromJson(jsonLoadUserProperties, new TypeToken<LiftUserProperties>(){}.getType());
        }
        return userProperties;
    }

    public void setUserProperties(LiftUserProperties userProperties) {
        // The object is cached and its current fields are written as JSON under the same key
        // getLifeUserProperties reads.
        this.userProperties = userProperties;

        Gson gson = new Gson();
        String jsonSaveUserProperties = gson.toJson(userProperties);
        mSettings.putString("kLifeUserProperties", jsonSaveUserProperties);

    }

    public void setPersonalStats(LiftStatsRet statsPersonal ) {
        this.statsPersonal = statsPersonal;
    }
    public void setGroupStats(LiftStatsRet statsGroup ) {
        this.statsGroup = statsGroup;
    }
    public void setAutomatedStats(LiftStatsRet statsAutomated ) {
        this.statsAutomated = statsAutomated;
    }

    public LiftStatsRet getPersonalStats() {
        return statsPersonal;
    }
    public LiftStatsRet getGroupStats() {
        return statsGroup;
    }
    public LiftStatsRet getAutomatedStats() {
        return statsAutomated;
    }

    public void setStartFromMessage(LiftTabItem.TabItemType from) {
        this.startFromMessage = from;
    }

    public LiftTabItem.TabItemType getStartFromMessage() {
        return startFromMessage;
    }
    public String getDevideId()
    {

        // The id survives restarts through storage; after clearLoginInfo wipes the store and
        // cache, the next call creates a new UUID.
        if (StringUtils.isEmpty(devideId)) {
            //get device ID:
            devideId = mSettings.getString("kDeviceId", "");
            if (StringUtils.isEmpty(devideId)) {
                String phone = UUID.randomUUID().toString();
                //cache the locally created ID
                setDevideId(phone);
            }
        }
       return devideId;
    }
    public void setDevideId(final String ala) {
        //if there is already an id - do not save
        if (StringUtils.isEmpty(devideId) || devideId.equals(ala)) {
            // Writes when no id is cached or when ala equals the cached id; a different id offered
            // while one is cached is ignored.
            devideId = ala;
            mSettings.putString("kDeviceId", devideId);
        }
    }

    /**
     * Load meetins from settings
     */
    private void loadMeetings() {
        // A TreeSet keeps the times in ascending order, so first() is the earliest; a missing
        // entry decodes "[]" into an empty set.
        if (lMeetings == null){
            Gson gson = new Gson();
            String jsonLoadMeetings = mSettings.getString("kMeetingsTimes", "[]");
            lMeetings = gson.fromJson(jsonLoadMeetings, new TypeToken<TreeSet<Long>>(){}.getType());
        }
    }

    /**
     * Save times of reserved meeting.
     */
    private void saveMeetings() {
        // Writes the whole set each time; Gson stores the times as a JSON array of numbers.
        Gson gson = new Gson();
        String jsonSaveMeetings = gson.toJson(lMeetings);
        mSettings.putString("kMeetingsTimes", jsonSaveMeetings);
    }

    /**
     * Removes times from the front while the earliest is before start, then always saves. E.g.
     * {100, 200, 300} with start 250 removes 100 and 200 and stops at 300.
     */
    public synchronized void cleanMeetings(Date start) {
        loadMeetings();
        boolean removed;
        do {
            removed = false;
            if (lMeetings.size()>0) {
                Long meeting = lMeetings.first();
                Date meetingDate = new Date(meeting);
                if (meetingDate.before(start)) {
                    lMeetings.remove(meeting);
                    removed = true;
                }
            }
        } while (removed);
        saveMeetings();
    }

    public synchronized void addMeeting(long meeting) {
        loadMeetings();
        // Adding a time already in the set leaves it unchanged, though it is still saved.
        lMeetings.add(meeting);
        saveMeetings();
    }

    public synchronized Date getMeeting() {
        // Does not call loadMeetings, so this returns null until addMeeting or cleanMeetings has
        // loaded the set in this process.
        if ((lMeetings!=null) && lMeetings.size()>0) {
            Long meeting = lMeetings.first();
            return new Date(meeting);
        }
        return null;
    }

	public String getUserId() {
		// Empty string and null both trigger a reload under "kUserId".
		if (StringUtils.isEmpty(userId)) {
			userId = mSettings.getString("kUserId", "");
		}
		return userId;
	}
	public void setUserId(final String ala) {
		//only save when the user id changed
		if (StringUtils.isEmpty(userId) || !userId.equals(ala)) {
            userId = ala;
            mSettings.putString("kUserId", userId);
        }
	}

    public void setFBInfo(FaceBookInfo ala) {
        FBInfo = ala;
    }

    public FaceBookInfo getFBInfo() {
        return FBInfo;
    }

    public void setNeedToUploadPicture(boolean ala) {
        needToUploadPicture = ala;
    }

    public boolean isNeedToUploadPicture() {
        return needToUploadPicture;
    }

	public boolean getExercisesLoaded() {
		return exercisesLoaded;
	}

	public void setExercisesLoaded(boolean ala) {
		exercisesLoaded = ala;
	}


	public List<JourneyType> getJourneyTypes() {
		// A missing entry decodes "[]" into an empty list.
		if (journeyTypes == null){
			Gson gson = new Gson();
			String json = mSettings.getString("JourneyTypes", "[]");
			journeyTypes = gson.fromJson(json, new TypeToken<List<JourneyType>>(){}.getType());
		}
		return journeyTypes;
	}

	public void setJourneyTypes(List<JourneyType> types) {
		Gson gson = new Gson();
		// A null list is stored as "[]" but cached as null, so the next get reloads an empty list.
		String json = types !=null?gson.toJson(types):"[]";
		mSettings.putString("JourneyTypes", json);
		journeyTypes = types;
	}

	/**
	 * Init list of journeys.
	 */
	public List<Journey> getJourneysFromType() {
		if (journeysFromType == null){
			Gson gson = new Gson();
			String json = mSettings.getString("JourneysFromType", "[]");
			journeysFromType = gson.fromJson(json, new TypeToken<List<Journey>>(){}.getType());
		}
		return journeysFromType;
	}

	public void setJourneysFromType(List<Journey> journeys) {
		Gson gson = new Gson();
		// Same rule as setJourneyTypes: null is stored as "[]" and the next get returns an empty
		// list.
		String json = journeys !=null?gson.toJson(journeys):"[]";
		mSettings.putString("JourneysFromType", json);
		journeysFromType = journeys;
	}

	public JourneyGetType getSelectedJourneyType() {
		if (selectedJourneyType == JourneyGetType.Unknown) {
			// The stored value is an enum ordinal, so reordering JourneyGetType changes what
			// stored values mean.
			selectedJourneyType = JourneyGetType.values()[mSettings.getInt("selectedJourneyType", 0)];
		}
		return selectedJourneyType;
	}

	/**
	 * Set JourneyGeType selected
	 * @param type - type selected.
	 */
	public void setSelectedJourneyType(JourneyGetType type) {
		// Compared with the cache, which may still be Unknown, so setting the stored value again
		// before a get rewrites it.
		if (selectedJourneyType != type) {
			selectedJourneyType = type;

			mSettings.putInt("selectedJourneyType", type.ordinal());

		}
	}

	public int getSelectedJourneyLevel() {
		if (selectedJourneyLevel == -1) {
			selectedJourneyLevel = mSettings.getInt("selectedJourneyLevel", 0);
		}
		return selectedJourneyLevel;
	}

	/**
	 * Set JourneyLevel selected
	 */
	public void setSelectedJourneyLevel(int ala) {
		// Compared with the cache, which may still be -1 before a get.
		if (selectedJourneyLevel!=ala) {
			selectedJourneyLevel = ala;
			mSettings.putInt("selectedJourneyLevel", ala);
		}
	}


	public long getLastGoogleFitSync()
	{
		long result;
		// 0 when nothing is stored; clearLoginInfo writes 0 explicitly.
		result = mSettings.getLong("LastGoogleFitSync", 0);
		return result;
	}

	public void setLastGoogleFitSync(long aVal)
	{
		mSettings.setLong("LastGoogleFitSync", aVal);
	}

	public void setWorkoutsNameTypes(List<LiftAppointmentNameType> workouts) {
		// Each call replaces the whole map; a null list leaves it empty, not null, and for
		// duplicate ids the later entry wins.
		workoutsNameTypes = new SparseArray<>();
 		if (workouts!=null) {
			for (LiftAppointmentNameType type : workouts) {
				workoutsNameTypes.put(type.getId(), type);
			}
		}
	}

	public LiftAppointmentNameType getWorkoutsNameTypes(int index) {
		// index is looked up as a type id; a missing id or an unset map gives null.
		return  (workoutsNameTypes!=null)?workoutsNameTypes.get(index):null;
	}

	public int getUpdateVersion() {
		if (updateVersion == 0) {
			updateVersion = mSettings.getInt("kUpdateVersion", 0);

			}
		return updateVersion;
	}

	public void setUpdateVersion(int updateVersion) {
		// Writes only when the value differs from the cache.
		if (this.updateVersion!=updateVersion) {
			this.updateVersion = updateVersion;
			mSettings.putInt("kUpdateVersion", updateVersion);
		}
	}

	/**
	 *
	 * @return ui mask - lift, journey, or none
	 */
	public int getUIMode2() {
		// The converted mask is cached but not stored; only setUIMode2 persists "uiMode2". Old
		// modes 0, 1, 2 and 4 map to masks, and any other old value is used as the mask unchanged.
		// With both keys at -1 the store is read again on each call.
		if (uiMode2==-1) {
			uiMode2 = mSettings.getInt("uiMode2", -1);
			if (uiMode2 ==-1)
			{
				//check if upgrade - convert the old ui mode to a mask
				uiMode2 = mSettings.getInt("uiMode", -1);

				if (uiMode2!=-1)
					switch (uiMode2)
					{
						case 0:
							uiMode2 = LiftUserInfo.I_GROUP_CLASSES | LiftUserInfo.I_PT_CLASSES;
							break;
						case 1:
							uiMode2 = LiftUserInfo.I_JOURNEY | 0x53100 | LiftUserInfo.I_LIVE_CHAT_SERVICES;
							break;
						case 2:
							uiMode2 = LiftUserInfo.I_JOURNEY | 0x53100;
							break;
						case 4:
							uiMode2 = 0x53200 | LiftUserInfo.I_JOURNEY | LiftUserInfo.I_LIVE_CHAT_SERVICES;
							break;
					}
			}
		}
		return uiMode2;
	}

	public boolean  setUIMode2(int uiMode) {
		// Returns true only when the mask changed and was stored, so callers can tell if a refresh
		// is needed.
		if (uiMode2 != uiMode) {
			uiMode2 = uiMode;
			mSettings.putInt("uiMode2", uiMode2);
			return true;
		}
		return false;
	}

	public String getFullUserName() {
	    // Reads the cache without loading, unlike getUserFirstName and getUserEmail, which call
	    // getUserInfo.
	    LiftUserInfo userInfo = mUserInfo;
		return (userInfo!=null)?userInfo.getName():"N/A";
	}

	public Map<Integer, ItemProfileLite> loadLifeProfile() {
        // Builds a new map on each call with no caching; a missing entry decodes "{}" into an
        // empty HashMap.
        Gson gson = new Gson();
        String jsonLoadProfileLite = mSettings.getString("kLifeProfile", "{}");
        return gson.fromJson(jsonLoadProfileLite,
                new TypeToken<HashMap<Integer, ItemProfileLite>>(){}.getType());
    }

	public void saveLifeProfile(Map<Integer, ItemProfileLite> lifeProfile) {
        Gson gson = new Gson();
        // Overwrites the whole stored profile map with the given one.
        String jsonSaveProfileLite = gson.toJson(lifeProfile);
        mSettings.putString("kLifeProfile", jsonSaveProfileLite);
    }

    /**
     * This will get profilee in lite version
     */
	public LiftUserInfo getLifeUserInfo() {

	    // Uses the cached field directly and does not call getUserInfo first.
	    return mUserInfo.getLifeUserInfo();
	}

	/**
	 *
	 * @return - always false
	 */
	public static boolean isOfflineMode() {
		return false;
	}

	public String getCrtExcerciceName() {
		return "crt Ex";
	}

	public Uri getCrtExcerciceTumbnail() {
		return null;
	}

	public String getCrtExerciceCount() {
		return "12:34";
	}

	public String getCrtMeCalories() {
		return "12";
	}

	public String getCrtSquadCalories() {
		return "24";
	}

	public String getIntercomHmac() {
		return "";
	}
	public String getIntercomApiKey() {
		return mConfigBundle.getString("INTERCOM_API_KEY");
	}

	public String getDeveloperKey() {
		return mConfigBundle.getString("DEVELOPER_KEY");
	}

	public void setStartDate(Date now) {

	}

	public void setCrtSessionState(String newSessionstate) {
	}

	/**
	 * getStartItem reports the first step in this order that is not yet done.
	 */
	public enum StartItemsEnum {

		First,
		Profile,
		Healt,
		AssesmentStarting,
		AssesmentStarted,
		Last
	}

	/**
	 * Reset to 0 by loadDefaultValues.
	 */
	private int profileStartedFrom;

    public int getProfileStartedFrom() {
        return profileStartedFrom;
    }

    public void setProfileStartedFrom(int from) {
        profileStartedFrom = from;
    }

    public String getIntercomUserID() {
		// Joins the prefix set from USER_PREFIX in the constructor with the user id; e.g. prefix
		// "u_" and id "42" give "u_42".
		return getUserPrefix()+getUserId();
	}

	public String getUserFirstName() {
		// getUserInfo loads from storage first, so "N/A" appears only when the stored JSON is
		// "null".
		LiftUserInfo userInfo = getUserInfo();
		return (userInfo!=null)?userInfo.getFirstName():"N/A";
	}

	public String getUserEmail() {
		LiftUserInfo userInfo = getUserInfo();
		return (userInfo!=null)?userInfo.getEmail():"";
	}

	/**
	 * journeyProgress is the active entry picked from journeyProgressList; historyInfo and the
	 * stats are set by callers.
	 */
	private JourneyProgress journeyProgress;
	private List<JourneyProgress> historyInfo;
	List<LiftAppointmentNameType> workoutTypesForUser;
	private JourneyStats mJourneyStats;
	private List<JourneyDoneInfo> journeyDoneList;
	private List<JourneyProgress> journeyProgressList;

	public List<JourneyDoneInfo> getJourneyDoneList() {
		// Loaded once from "kJourneyDoneList"; the returned list is the cached one, so callers
		// that change it should save it with setJourneyDoneList.
		if (journeyDoneList == null) {
			final String json = mSettings.getString("kJourneyDoneList", "[]");
			Gson gson = new Gson();
			journeyDoneList = gson.fromJson(json, new TypeToken<ArrayList<JourneyDoneInfo>>() {
			}.getType());
		}
		return journeyDoneList;
	}

	public void setJourneyDoneList(List<JourneyDoneInfo> journeyDoneList) {
		// Null becomes an empty list, so the cache and the store never hold null after this
		// setter.
		if (journeyDoneList == null) {
			journeyDoneList = new ArrayList<>();
		}
		this.journeyDoneList = journeyDoneList;
		Gson gson = new Gson();
		final String json = gson.toJson(this.journeyDoneList);
		mSettings.putString("kJourneyDoneList", json);
	}

	public void setJourneyDone(LiftWorkout workoutRet) {
		// Appends to the cached list and rewrites the whole list to storage.
		List<JourneyDoneInfo> journeyDoneList = getJourneyDoneList();
		final JourneyDoneInfo journeyDone = new JourneyDoneInfo(workoutRet);
		journeyDoneList.add(journeyDone);
		setJourneyDoneList(journeyDoneList);
	}

	public void updateProgressJourney(LiftJourneyStartRet journeyStartRet) {

		// Without a cached active progress the new journey user id is dropped.
		if (journeyProgress!=null) {
			journeyProgress.journeyUserId = journeyStartRet.journeyUserId;
		}
	}
	public void updateProgressJourney(List<JourneyProgress> journeysProgress) {
		// Clearing the current entry makes getProgressJourney pick a new active entry and refresh
		// the workout state.
		journeyProgressList = journeysProgress;
		journeyProgress = null;
		getProgressJourney();
	}

	public int getCrtJourneyId() {
		// -1 when there is no active progress or it has no journey.
		JourneyProgress journeyProgress = getProgressJourney();
		if (journeyProgress !=null && journeyProgress.journey!=null)
			return journeyProgress.journey.journeyId;
		return -1;

	}

	public JourneyProgress getProgressJourney() {
		// The first entry with active set wins; if none is active the field stays null and the
		// scan repeats on each call.
		if (journeyProgress==null) {
			if (journeyProgressList!=null) {
				for (JourneyProgress journeyProgress : journeyProgressList) {
					if (journeyProgress.active)
					{
						this.journeyProgress = journeyProgress;
						// Keeps the workout state in step with whichever progress entry was
						// chosen.
						setWorkoutState(journeyProgress.journeyStats);
						break;
					}
				}
			}

		}
		return journeyProgress;
	}
	public void setProgressJourney(JourneyProgress journeyProgress) {
		this.journeyProgress = journeyProgress;
	}


	public int getJourneyIdFromType(int level) {
		// Returns the first journey whose level matches the level string for the given level,
		// ignoring case, or 0 when none match.
		int result = 0;
		List<Journey> journeys = getJourneysFromType();
		if (journeys!=null) {
			for (Journey journey : journeys) {
				if (journey.level.equalsIgnoreCase(Journey.toJourneyLevelStr(level))) {
					result = journey.journeyId;
					break;
				}
			}
		}
		return result;
	}

	public void setWorkoutState(JourneyStats journeyStatsRet) {
		this.mJourneyStats = journeyStatsRet;
	}

	public JourneyStats getWorkoutState() {
		return this.mJourneyStats ;
	}

	private List<SessionHistory> sessionHistory;

	public void setHistoryInfo(List<JourneyProgress> historyInfo) {
		this.historyInfo = historyInfo;
	}

	public List<JourneyProgress> getHistoryInfo() {
		return historyInfo;
	}

	public void cleanSessionHistory() {
		sessionHistory = new ArrayList<>();
	}

	public void setSesionHistory(List<SessionHistory> sessionHistory) {
		// The first call keeps the caller's list itself, which may be null. Later calls add
		// entries not already present (by equals) and sort newest first only if something was
		// added; reverseOrder needs SessionHistory to be Comparable.
		if (this.sessionHistory == null) {
			this.sessionHistory = sessionHistory;
		}
		else if (sessionHistory != null) {
			boolean sessionsAdded = false;
			for (SessionHistory sh : sessionHistory) {
				if (!this.sessionHistory.contains(sh)) {
					this.sessionHistory.add(sh);
					sessionsAdded = true;
				}
			}

			if (sessionsAdded) {
				Collections.sort(this.sessionHistory, Collections.<SessionHistory>reverseOrder());
			}
		}
	}

	public List<SessionHistory> getSesionHistory() {
		return this.sessionHistory;
	}

	private List<SessionHistory> sessionHistoryPoints;
	public void cleanSessionHistoryPoints() {
		sessionHistoryPoints = new ArrayList<>();
	}

	public void setSesionHistoryPoints(SessionHistoryPointsRet sessionHistory) {
		// Unlike setSesionHistory there is no duplicate check, and the argument itself must not be
		// null.
		if (sessionHistoryPoints == null) {
			sessionHistoryPoints = sessionHistory.result;
		}
		else if (sessionHistory.result != null) {
			sessionHistoryPoints.addAll(sessionHistory.result);
		}
	}

	public List<SessionHistory> getSesionHistoryPoints() {
		return this.sessionHistoryPoints;
	}

	public void setSessionProgram(SessionProgram sessionProgram) {
		this.sessionProgram = sessionProgram;
	}

	public SessionProgram getSessionProgram() {
		return this.sessionProgram;
	}

	private SessionProgram sessionProgram;

	public void setUserImageFiles(LiftGetUserSessionImagesRet fileNames) {
		this.userImageFiles = fileNames;
	}

	public LiftGetUserSessionImagesRet getUserImageFiles() {
		return this.userImageFiles;
	}

	private LiftGetUserSessionImagesRet userImageFiles;

	private String crtCompletedTime;
	private String totalCalories;

	public String getCrtCompletedTime() {
		return crtCompletedTime;
	}

	public void setCrtCompletedTime(String fmtCompletedTime) {
		this.crtCompletedTime = fmtCompletedTime;
	}

	public String getTotalCalories() {
		return totalCalories;
	}

	public void setTotalCalories(String totalCalories) {
		this.totalCalories = totalCalories;
	}

	private Uri  crtSharePicture;

	public void setCrtSharePicture(Uri uri) {
		this.crtSharePicture = uri;
	}

	public Uri getCrtSharePicture() {
		return crtSharePicture;
	}

	private int crtExCount = 0;

	/**
	 * Set and incremented by callers; nothing here resets it.
	 */
	public void setProgressExCount(int i) {
		crtExCount = i;
	}
	public void incProgressExCount() {
		crtExCount++;
	}

	public int getProgressExCount() {
		return crtExCount;
	}

	/**
	 * Starts at -1, so the first getChatList call for any other id begins a fresh list.
	 */
	public int chatAppointementId = -1;

	private List<LSSessionChatMessage> chatList = new ArrayList<>();

	public List<LSSessionChatMessage> getChatList(int appointmentId) {
		// Asking for a different appointment drops the old messages; addChatItem always adds to
		// the current list.
		if (chatAppointementId != appointmentId) {
			chatAppointementId = appointmentId;
			chatList = new ArrayList<>();
		}
		return this.chatList;
	}

	public void setChatList(List<LSSessionChatMessage> chatList) {
		// Replaces the list without changing chatAppointementId.
		this.chatList = chatList;
	}

	public void addChatItem(LSSessionChatMessage item) {
		chatList.add(item);
	}

	public void clearChatList() {
		chatList = new ArrayList<>();
	}

	public boolean hasJourney()
	{
		// I_ALLNEWORG (0x53300) is the union of 0x53100 and 0x53200 used in getUIMode2, so masks
		// converted from old modes 1, 2 and 4 all pass this test.
		return  (getUIMode2() & LiftUserInfo.I_ALLNEWORG)!=0;
	}

	public boolean hasLiftJourney()
	{
		// All bits of I_LIFT must be set, whereas hasJourney needs only one bit of its mask.
		return  (getUIMode2() & LiftUserInfo.I_LIFT)==LiftUserInfo.I_LIFT;
	}

	/**
	 * -1 means unset; loadDefaultValues restores it.
	 */
	private int challengeMode = -1;

	/**
	 * Set the challenge mode ( that is group or pilot)
	 * @param aChallengeMode
	 * @return true if set was vald - will not be valid if mode was set already
	 */
	public boolean setChallengeMode(int aChallengeMode)
	{
		// The new mode is always stored; e.g. a first call with 1 returns true, and a second call
		// with 2 returns false but still leaves the mode at 2.
		boolean result;
		int crtMode = challengeMode;
		challengeMode = aChallengeMode;
		result = crtMode == -1;
		return result;
	}

	public int  getChallengeMode()
	{
		return challengeMode;
	}

	public List<LiftAppointmentNameType> getWorkoutTypesForUser() {
		return workoutTypesForUser;
	}

	public void setWorkoutTypesForUser(List<LiftAppointmentNameType> aWorkOutTypes) {
		workoutTypesForUser = aWorkOutTypes;
	}

	/**
	 * Reset to 0 by loadDefaultValues.
	 */
	private AtomicInteger workoutDataLoaded = new AtomicInteger();

	public boolean getIsFitLoaded() {
		return isFitLoaded;
	}

	public void setIsFitLoaded(boolean ala) {
		isFitLoaded = ala;
	}

	private boolean isFitLoaded = false;

	public StartItemsEnum getStartItem() {

		// Reads the cache only; with no cached user info it returns whatever setStartItem last
		// stored.
		if (mUserInfo !=null) {
			if (!mUserInfo.isProfileCompleted())
				return StartItemsEnum.Profile;
			if (!mUserInfo.isParqCompleted())
				return StartItemsEnum.Healt;
			if (!mUserInfo.isFitnessCompleted())
				return profileStarted?StartItemsEnum.AssesmentStarted:StartItemsEnum.AssesmentStarting;

			return StartItemsEnum.Last;
		}

		return startItem;

	}

	public void setStartItem(StartItemsEnum startItem) {
		this.startItem = startItem;
	}

}
