/*
 * Runs as a bound and started Android service in front of a remote API. Each public request method
 * first checks connectivity through the shared NetworkService and returns NO_INTERNET when
 * offline. Otherwise it builds a command from this service, the caller's listener, the shared
 * LLStorage and its own arguments, queues it on ApiWorker and returns ApiWorker's code. Server
 * results reach callers through the listener they pass in, not through the return value. The
 * service also keeps a static instance for Instance(), forwards push tokens through sendGToken,
 * and runs a one-second session timer on a Handler. onCreate sets the network and storage fields
 * that every request relies on.
 */
package com.dorrovex.conciergeapp.api;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.dorrovex.conciergeapp.api.commands.LApiActivateFacebook;
import com.dorrovex.conciergeapp.api.commands.LApiAskToRemoveFromClass;
import com.dorrovex.conciergeapp.api.commands.LApiCreateTeamInChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiDeleteActivity;
import com.dorrovex.conciergeapp.api.commands.LApiFacebookStatusAccess;
import com.dorrovex.conciergeapp.api.commands.LApiGetAllAppointments;
import com.dorrovex.conciergeapp.api.commands.LApiGetAllSessionImages;
import com.dorrovex.conciergeapp.api.commands.LApiGetApointmentsTypes;
import com.dorrovex.conciergeapp.api.commands.LApiGetAppointmentsDates;
import com.dorrovex.conciergeapp.api.commands.LApiGetAppointmentBranding;
import com.dorrovex.conciergeapp.api.commands.LApiGetAutomatedWorkoutsCountForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetClientWorkouts;
import com.dorrovex.conciergeapp.api.commands.LApiGetConnectionId;
import com.dorrovex.conciergeapp.api.commands.LApiGetCurrentAvailableChallengeForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetCurrentChallengeForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetCurrentLeaderboardForChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiGetExercisesForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneyPrograms;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneyProgress;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneyTypes;
import com.dorrovex.conciergeapp.api.commands.LApiGetJourneysFromType;
import com.dorrovex.conciergeapp.api.commands.LApiGetMemberDetails;
import com.dorrovex.conciergeapp.api.commands.LApiGetMixedStats;
import com.dorrovex.conciergeapp.api.commands.LApiGetMyAppointmentsForType;
import com.dorrovex.conciergeapp.api.commands.LApiGetParq;
import com.dorrovex.conciergeapp.api.commands.LApiGetPastChallengesForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetProgram;
import com.dorrovex.conciergeapp.api.commands.LApiGetPublicSessions;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionHistory;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionInfo;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionInfoForAppointment;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionPointHistory;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionProgram;
import com.dorrovex.conciergeapp.api.commands.LApiGetSessionStats;
import com.dorrovex.conciergeapp.api.commands.LApiGetUserImageFiles;
import com.dorrovex.conciergeapp.api.commands.LApiGetUserInfo;
import com.dorrovex.conciergeapp.api.commands.LApiGetUserPropertiesForUser;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutDetail;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutFilterList;
import com.dorrovex.conciergeapp.api.commands.LApiGetWorkoutTypesForUser;
import com.dorrovex.conciergeapp.api.commands.LApiInviteFriends;
import com.dorrovex.conciergeapp.api.commands.LApiInviteFriendsToChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiJoinChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiJoinChallengeWithQuery;
import com.dorrovex.conciergeapp.api.commands.LApiLeaveChallenge;
import com.dorrovex.conciergeapp.api.commands.LApiLoadChallengeTeamMembers;
import com.dorrovex.conciergeapp.api.commands.LApiLocationinfo;
import com.dorrovex.conciergeapp.api.commands.LApiLogin;
import com.dorrovex.conciergeapp.api.commands.LApiLogout;
import com.dorrovex.conciergeapp.api.commands.LApiRegisterClient;
import com.dorrovex.conciergeapp.api.commands.LApiRemoveFromClass;
import com.dorrovex.conciergeapp.api.commands.LApiReserveAppointement;
import com.dorrovex.conciergeapp.api.commands.LApiResetPassword;
import com.dorrovex.conciergeapp.api.commands.LApiSaveActivity;
import com.dorrovex.conciergeapp.api.commands.LApiSaveFitnessAssessment;
import com.dorrovex.conciergeapp.api.commands.LApiSaveReviewsWorkoutId;
import com.dorrovex.conciergeapp.api.commands.LApiSaveWorkout;
import com.dorrovex.conciergeapp.api.commands.LApiSendConnectionId;
import com.dorrovex.conciergeapp.api.commands.LApiSendGToken;
import com.dorrovex.conciergeapp.api.commands.LApiStartJourney;
import com.dorrovex.conciergeapp.api.commands.LApiStopJourney;
import com.dorrovex.conciergeapp.api.commands.LApiUpdateCurrentJourney;
import com.dorrovex.conciergeapp.api.commands.LApiUpdateParq;
import com.dorrovex.conciergeapp.api.commands.LApiUpdatePassword;
import com.dorrovex.conciergeapp.api.commands.LApiUpdateUser;
import com.dorrovex.conciergeapp.api.commands.LApiUpdateUserInfo;
import com.dorrovex.conciergeapp.api.commands.LApiUpdateUserProperties;
import com.dorrovex.conciergeapp.api.commands.LApiUploadPhoto;
import com.dorrovex.conciergeapp.api.commands.LApiValidateFacebook;
import com.dorrovex.conciergeapp.api.items.AppointementTransport;
import com.dorrovex.conciergeapp.api.items.ClientInfo;
import com.dorrovex.conciergeapp.api.items.FitSessionData;
import com.dorrovex.conciergeapp.api.items.LeaderboardType;
import com.dorrovex.conciergeapp.api.items.LiftFriends;
import com.dorrovex.conciergeapp.api.items.LiftParq;
import com.dorrovex.conciergeapp.api.items.DorroVexData;
import com.dorrovex.conciergeapp.api.items.LiftUserFitnessAnswers;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;
import com.dorrovex.conciergeapp.api.items.SaveWorkout;
import com.dorrovex.conciergeapp.api.items.UpdateJourney;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.api.query.GetAutomatedWorkoutsCountForUserQuery;
import com.dorrovex.conciergeapp.services.LiftFirebaseMessagingService;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;
import com.opentok.android.Stream;

import java.util.List;
import java.util.Map;

public class LiftApiServer extends Service implements NetworkService.NetworkServiceListener {

    /**
     * Intent extra key read by onStartCommand; a starter that puts a String under this key has it
     * sent as a push token.
     */
    public static String TOKEN_TOSEND = "TOKEN";

    /**
     * Static handle to the live service, set in onCreate and reset to null in onDestroy, so
     * Instance() returns null outside that window.
     */
    private static LiftApiServer _CSInst;
    /**
     * Shared storage handed to every queued command except the one built in getProgram, which uses
     * storage supplied by its caller.
     */
    private LLStorage mStorage;
    /**
     * Null until onCreate runs; isOffLine treats null as offline, so a request made before
     * creation returns NO_INTERNET instead of failing on the field.
     */
    private NetworkService mNetSrv;

    /**
     * Seconds counted by timerRunnable. It is set only by startTimer with reset true and is
     * advanced by one per tick. stopTimer never clears it, so a stop followed by a resume
     * continues from the same value.
     */
    private int timeCountUp;

    /**
     * Guards against posting timerRunnable twice; two posted copies would each repost themselves
     * and the count would rise by two per second.
     */
    private boolean timerStarted = false;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the service, so
     * ticks and listener callbacks run on that thread.
     */
    private Handler timerHandler = new Handler();
    /**
     * Single listener; a later setSessionTimerCallback replaces the earlier one, and null silences
     * callbacks while counting goes on.
     */
    private SessionTimerListener mSessionTimerCB;

    /**
     * Class used for the client Binder.  Because we know this service always
     * runs in the same process as its clients, we don't need to deal with IPC.
     */
    public class LocalBinder extends Binder {
        public LiftApiServer getService() {
            // Return this instance so clients can call public methods
            return LiftApiServer.this;
        }
    }

    /**
     * Static accessor for code that does not bind; it returns null before onCreate or after
     * onDestroy, so callers must check the result.
     */
    public static LiftApiServer Instance() {
        return _CSInst;
    }

    /**
     * Offline means the network service is missing or reports no connection; each request method
     * checks this before building any command.
     */
    private boolean isOffLine() {
        return mNetSrv == null || !mNetSrv.isOnline();
    }

    /**
     * Receives the current second count once per tick, on the timer handler's thread.
     */
    public interface SessionTimerListener {
        void onSessionTime(int timerCount);
    }

    /**
     * Reads the count without touching the timer. The value is the next one to be reported,
     * because the runnable increments only after reporting.
     */
    public int getSessionTime() {
        return timeCountUp;
    }

    /**
     * Every bind gets the same LocalBinder, whose getService hands back this instance directly
     * rather than a proxy.
     */
    @Override
    public IBinder onBind(Intent arg0) {
        return mBinder;
    }


    /**
     * Publishes the static instance, starts network monitoring with this service as listener, and
     * fetches the shared storage. All request methods depend on mNetSrv and mStorage being set
     * here.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        _CSInst = this;
        mNetSrv = NetworkService.Instance(this);
        mNetSrv.onStartMonitor(this);
        mStorage = LLStorage.Instance(this);
    }

    /**
     * Reports the count, then increments it, then reposts itself one second later. Example:
     * startTimer(30, true) gives the listener 30 about 100 ms later and 31 a second after that.
     * getSessionTime reads 31 right after the first tick.
     */
    Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            if (mSessionTimerCB != null)
                mSessionTimerCB.onSessionTime(timeCountUp);
            timeCountUp++;
            timerHandler.postDelayed(this, 1000);
        }
    };

    /**
     * With reset true the count restarts at beginSeconds; with reset false beginSeconds is ignored
     * and the old count is kept. If the timer is already running, only the reset applies, so the
     * next tick reports the new value without a second post.
     */
    public void startTimer(int beginSeconds, boolean reset) {
        if (reset)
            timeCountUp = beginSeconds;
        if (!timerStarted) {
            timerHandler.postDelayed(timerRunnable, 100);
            timerStarted = true;
        }
    }

    /**
     * Restarts ticking from the kept count without resetting it; does nothing while the timer is
     * already running.
     */
    public void resumeTimer() {
        if (!timerStarted) {
            timerHandler.postDelayed(timerRunnable, 100);
            timerStarted = true;
        }
    }

    /**
     * Removes pending ticks and clears the flag so a later start or resume can post again; the
     * count is left as it was.
     */
    public void stopTimer() {
        timerStarted = false;
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks while the timer keeps counting.
     */
    public void setSessionTimerCallback(SessionTimerListener cb) {
        mSessionTimerCB = cb;
    }

    /**
     * Created once with the service, and onBind returns this same object for each bind. Field
     * initializers run at construction, so it is set before any onBind call despite being declared
     * below it.
     */
    private final IBinder mBinder = new LocalBinder();

    /**
     * A start intent carrying a token under TOKEN_TOSEND triggers a forced send and returns
     * START_NOT_STICKY. Any other start, including a null intent after the system restarts a
     * sticky service, returns START_STICKY.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LiftLog.i("LocalService", "Received start id " + startId + ": " + intent);
        if (intent != null) {
            Bundle b = intent.getExtras();
            if (b != null) {
                String token = b.getString(TOKEN_TOSEND);
                if (token != null) {
                    // Forced, so a token equal to the stored one is still sent, subject to the
                    // remaining checks in sendGToken.
                    sendGToken(token, true);
                    return START_NOT_STICKY;
                }
            }
        }
        return START_STICKY; // run until explicitly stopped.
    }

    /**
     * Token read from LiftFirebaseMessagingService.getToken_2, with this service as the context.
     */
    public String getToken() {
        return LiftFirebaseMessagingService.getToken_2(this);
    }

    /**
     * Pushes the current token through sendGToken with the given force flag; every check in
     * sendGToken still applies.
     */
    public void sendToken(boolean force) {
        sendGToken(getToken(), force);
    }

    /**
     * Clears the static instance first so Instance() stops returning a dying service. It then
     * stops network monitoring and the timer so neither keeps calling into this object.
     */
    @Override
    public void onDestroy() {
        _CSInst = null;
        mNetSrv.onStopMonitor(this);
        stopTimer();
        super.onDestroy();
    }

    /**
     * Pattern for the request methods below. When offline, return NO_INTERNET without queuing.
     * Otherwise build the command with this service, the listener, shared storage and the
     * arguments, and return ApiWorker.addCommand's code. The listener, not the return value,
     * carries the server's answer.
     */
    public LiftErrorCode login(LApiLogin.LoginListner listner, String email, String password) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiLogin(this, listner, mStorage, email, password));
    }

    public LiftErrorCode logout(LApiLogout.LApiLogoutListener listerner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiLogout(this, listerner, mStorage));
    }

    /**
     * Clears stored login data and DLImageTask's cache. The success flag is not read, so both
     * steps run for any result.
     */
    public void onLogoutResult(Boolean success) {
        mStorage.clearLoginInfo();
        DLImageTask.clearCache();
    }

    /**
     * type and showOther are passed straight to the command, with the listener taken last here but
     * passed second to the constructor.
     */
    public LiftErrorCode getMyAppointmentsForType(String type, boolean showOther, LApiGetMyAppointmentsForType.LApiGetAppointmentsListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetMyAppointmentsForType(this, listner, mStorage, type, showOther));
    }

    public LiftErrorCode getAppointmentsDates(LApiGetAppointmentsDates.GetAppointmentsDatesListener listner, int page, String type) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetAppointmentsDates(this, listner, mStorage, page, type));
    }

    /**
     * Parameter order differs from getAppointmentsDates: here the listener comes last, there it
     * comes first, while both pass page and type through unchanged.
     */
    public LiftErrorCode getAllAppointments(int page, String appointmentType , LApiGetAllAppointments.GetAllAppointmentsListener listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetAllAppointments(this, listner, mStorage, page, appointmentType));
    }

    public LiftErrorCode getUserInfo(LApiGetUserInfo.GetUserInfoListener listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetUserInfo(this, listner, mStorage));
    }

    /**
     * Unlike the other requests, this one queues its command with the storage passed in by the
     * caller instead of mStorage.
     */
    public LiftErrorCode getProgram(LApiGetProgram.GetProgramListner listner, LLStorage storage, String theClassId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetProgram(this, listner, storage, theClassId));
    }

    /**
     * Passes a fixed true as the command's last argument; callers have no way to change it through
     * this method.
     */
    public LiftErrorCode getSessionInfoForAppointment( LApiGetSessionInfoForAppointment.SessionInfoForAppointmentListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetSessionInfoForAppointment(this, listner, mStorage,true));
    }

    public LiftErrorCode getExercisesForUser(LApiGetExercisesForUser.LApiGetExercisesForUserListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetExercisesForUser(this, listner, mStorage));
    }

    public LiftErrorCode getMemberDetails(LApiGetMemberDetails.GetMemberDetailsListener listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetMemberDetails(this, listner, mStorage));
    }

    public LiftErrorCode getSessionInfo(LApiGetSessionInfo.LApiGetSessionInfoListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetSessionInfo(this, listner, mStorage));
    }

    public LiftErrorCode getAllSessionImages(LApiGetAllSessionImages.GetAllSessionImagesListner listner, int page) {
       if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetAllSessionImages(this, listner, mStorage, page));
    }

    /**
     * Forwards the OpenTok Stream object itself to the command rather than any id taken from it.
     */
    public LiftErrorCode getConnectionId(LApiGetConnectionId.LApiGetConnectionIdListner listner, Stream stream) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetConnectionId(this, listner, mStorage, stream));
    }

    public LiftErrorCode sendConnectionId(LApiSendConnectionId.LApiSendConnectionIdListner listner, String connectionId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiSendConnectionId(this, listner, mStorage, connectionId));
    }

    /**
     * token, appId and userId are forwarded in that order. activateFacebook below passes the
     * Facebook user id before the app id.
     */
    public LiftErrorCode validateFacebook(LApiValidateFacebook.ValidateFacebookListner listner, String token, String appId, String userId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiValidateFacebook(this, listner, mStorage, token, appId, userId));
    }

    public LiftErrorCode getPublicSessions(LApiGetPublicSessions.GetPublicSessions listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetPublicSessions(this, listner, mStorage));
    }

    /**
     * lang is forwarded beside the ClientInfo, so registration carries the caller's language
     * choice to the command.
     */
    public LiftErrorCode registerClient(LApiRegisterClient.RegisterClientListner listner, ClientInfo info, String lang) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;

        return ApiWorker.addCommand(new LApiRegisterClient(this, listner, mStorage, info, lang));
    }

    public LiftErrorCode getLocationinfo(LApiLocationinfo.LocationinfoListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiLocationinfo(this, listner, mStorage));
    }

    public LiftErrorCode resetPassword(LApiResetPassword.ResetPasswordListner listner, String email) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiResetPassword(this, listner, mStorage, email));
    }

    public LiftErrorCode updatePassword(LApiUpdatePassword.UpdatePasswordListner listner, String password) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUpdatePassword(this, listner, mStorage, password));
    }

    public LiftErrorCode reserveAppointement(LApiReserveAppointement.ReserveAppointementListner listner, AppointementTransport appointementTransport) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiReserveAppointement(this, listner, mStorage, appointementTransport));
    }

    public LiftErrorCode updateParq(LApiUpdateParq.UpdateParqListner listner, LiftParq updateParq) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUpdateParq(this, listner, mStorage, updateParq));
    }

    public LiftErrorCode getParqInfo(LApiGetParq.GetParqListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetParq(this, listner, mStorage));
    }

    public LiftErrorCode getUserPropertiesForUser(LApiGetUserPropertiesForUser.UpdateUserPropertiesListener listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetUserPropertiesForUser(this, listner, mStorage));
    }

    public LiftErrorCode getSessionStats(LApiGetSessionStats.GetSessionStats listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetSessionStats(this, listner, mStorage));
    }

    public LiftErrorCode getMixedStats(LApiGetMixedStats.GetMixedStatsListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetMixedStats(this, listner, mStorage));
    }

    public LiftErrorCode updateUserProperties(LApiUpdateUserProperties.UpdateUserPropertiesListner listner, LiftUserProperties userProperties) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUpdateUserProperties(this, listner, mStorage, userProperties));
    }

    public LiftErrorCode updateUserInfo(LApiUpdateUserInfo.UpdateUserInfoListner listner, LiftUserInfo liftUserInfo) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUpdateUserInfo(this, listner, mStorage, liftUserInfo));
    }

    /**
     * The byte array is handed to the command by reference as given; this method neither encodes
     * nor copies it.
     */
    public LiftErrorCode uploadPicture(LApiUploadPhoto.UploadPhotoListner listner, byte[] base64Image) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUploadPhoto(this, listner, mStorage, base64Image));
    }

    /**
     * The first three checks return before connectivity is tested. SUCCESS comes back without
     * sending when StringUtils.isEmpty says the token is empty, when no token is stored yet, or
     * when it matches the stored one and forceSend is false. Example: stored "t1", token "t1",
     * forceSend false gives SUCCESS with nothing queued. With forceSend true the method goes on to
     * the offline and user id checks.
     */
    public LiftErrorCode sendGToken(String token, boolean forceSend) {
        String oldToken = mStorage.getGoogleToken();
        if (StringUtils.isEmpty(token) || oldToken == null || (oldToken.equals(token) && !forceSend))
            return LiftErrorCode.SUCCESS;
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        // A token is sent only when a user id is stored; without one NO_USERID is returned and
        // nothing is queued.
        if (StringUtils.isEmpty(mStorage.getUserId()))
            return LiftErrorCode.NO_USERID;
        // This command gets no listener, so the caller learns only the queuing code, not the
        // server's answer.
        return ApiWorker.addCommand(new LApiSendGToken(this, mStorage, token));

    }

    public LiftErrorCode activateFacebook(LApiActivateFacebook.ActivateFacebookListner activateFacebookListener, String token, String userIdFacebook, String appId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiActivateFacebook(this, activateFacebookListener, mStorage, token, userIdFacebook, appId));
    }

    public LiftErrorCode getFacebookStatusAccess(LApiFacebookStatusAccess.FacebookStatusAccessListner listner, String token, String userIdFacebook) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiFacebookStatusAccess(this, listner, mStorage, token, userIdFacebook));
    }

    public LiftErrorCode removeFromClass(LApiRemoveFromClass.RemoveFromClassListner listner, int appointmentId, String reason) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiRemoveFromClass(this, listner, mStorage, appointmentId, reason));
    }

    /**
     * Forwards trainer id, date string and length alongside the appointment id and reason, in the
     * same order they arrive.
     */
    public LiftErrorCode askToRemoveFromClass(LApiAskToRemoveFromClass.AskToRemoveFromClassListner listner, int appointmentId, String reason, int trainerId, String date, int length) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiAskToRemoveFromClass(this, listner, mStorage, appointmentId, reason, trainerId, date, length));
    }

    public LiftErrorCode inviteFriends(LApiInviteFriends.InviteFriendsListen listen, LiftFriends liftFriends, int appointmentId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiInviteFriends(this, listen, mStorage, liftFriends, appointmentId));
    }

    public LiftErrorCode getJourneyPrograms(LApiGetJourneyPrograms.GetJourneyProgramsListner listner, int journeyId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetJourneyPrograms(this, listner, mStorage, journeyId));
    }

    public LiftErrorCode getWorkoutDetail(LApiGetWorkoutDetail.GetWorkoutDetailListner listner, int theClassId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetWorkoutDetail(this, listner, mStorage, theClassId));
    }

    public LiftErrorCode getJourneyTypes(LApiGetJourneyTypes.GetJourneyTypesListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetJourneyTypes(this, listner, mStorage));
    }

    public LiftErrorCode getWorkoutTypesForUser(LApiGetWorkoutTypesForUser.GetWorkoutTypesForUserListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        // Queued through addSingleCommand rather than addCommand. The same holds for the
        // automated-workout count, filter list, challenge invite, team creation, activity removal
        // and point history requests.
        return ApiWorker.addSingleCommand(new LApiGetWorkoutTypesForUser(this, listner, mStorage));
    }

    public LiftErrorCode getJourneysFromType(LApiGetJourneysFromType.LApiGetJourneysFromTypeListner listner, int journeyTypeId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetJourneysFromType(this, listner, mStorage, journeyTypeId));
    }

    public LiftErrorCode getJourneyProgress(LApiGetJourneyProgress.LApiGetJourneyProgressListener listener, boolean current) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetJourneyProgress(this, listener, mStorage, current));

    }

    public LiftErrorCode startJourney(LApiStartJourney.LApiStartJourneyListener listener, int journeyId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiStartJourney(this, listener, mStorage, journeyId));
    }

    public LiftErrorCode stopJourney(LApiStopJourney.StopJourneyListner listener, int journeyId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiStopJourney(this, listener, mStorage, journeyId));

    }

    public LiftErrorCode updateCurrentJourney(LApiUpdateCurrentJourney.UpdateCurrentJourneyListner listener, UpdateJourney journey) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUpdateCurrentJourney(this, listener, mStorage, journey));
    }


    public LiftErrorCode saveWorkout(LApiSaveWorkout.SaveWorkoutListner listener, int workoutId, int journeyId, SaveWorkout saveWorkout) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiSaveWorkout(this, listener, mStorage, workoutId, journeyId,saveWorkout));
    }

    /**
     * intensity and startRating are boxed Integers, so null values pass through to the command
     * unchanged.
     */
    public LiftErrorCode saveReviewsWorkoutId(LApiSaveReviewsWorkoutId.SaveReviewsWorkoutIdListner listener, int workoutId, Integer intensity, Integer startRating, String note, int sessionId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiSaveReviewsWorkoutId(this, listener, mStorage,  workoutId, intensity, startRating, note, sessionId));
    }

    public LiftErrorCode apointmentsTypes(LApiGetApointmentsTypes.GetApointmentsTypesListner listener) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetApointmentsTypes(this, listener, mStorage));
    }

    public LiftErrorCode saveFitnessAssessment(LApiSaveFitnessAssessment.SaveFitnessAssessmentListner listener, LiftUserFitnessAnswers liftUserFitnessAnswers) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiSaveFitnessAssessment(this, listener, mStorage, liftUserFitnessAnswers));
    }

    /**
     * The query object is forwarded whole. The listener is the last parameter here but is passed
     * second to the command.
     */
    public LiftErrorCode getClientWorkouts(ClientWOQuery query, LApiGetClientWorkouts.GetClientWorkoutsListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetClientWorkouts(this, listner, mStorage, query));
    }

    /**
     * The field map goes to the command as is, without any filtering or copying in this method.
     */
    public LiftErrorCode updateUser(LApiUpdateUser.UpdateUserListner listner, Map<String,Object> newFields) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiUpdateUser(this, listner, mStorage, newFields));
    }

    public LiftErrorCode getSessionHistory(LApiGetSessionHistory.GetSessionHistoryListner listener, int page) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetSessionHistory(this, listener, mStorage, page));
    }

    public LiftErrorCode getSessionProgram(LApiGetSessionProgram.GetSessionProgramListner listener, int sessionId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetSessionProgram(this, listener, mStorage, sessionId));
    }

    public LiftErrorCode getSessionMedia(LApiGetUserImageFiles.GetUserImageFilesListner listener, int sessionId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetUserImageFiles(this, listener, mStorage, sessionId));
    }


    /**
     * Queues LApiJoinChallenge with the raw invitation code, whereas joinChallengeByInvitationCode
     * puts the code inside a query string for LApiJoinChallengeWithQuery.
     */
    public LiftErrorCode startChallenge(LApiJoinChallenge.JoinChallengeListner listner, String invitationCode) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiJoinChallenge(this, listner, mStorage, invitationCode));
    }

    public LiftErrorCode joinChallengeById(LApiJoinChallenge.JoinChallengeListner listner, int challengeId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        // Builds the query suffix; for example, challengeId 42 gives "?challengeId=42".
        String query = String.format("?challengeId=%d", challengeId);
        return ApiWorker.addCommand(new LApiJoinChallengeWithQuery(this, listner, mStorage, query));
    }

    public LiftErrorCode joinChallengeByInvitationCode( String invitationCode,LApiJoinChallenge.JoinChallengeListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        // The code is inserted as given; for example, "AB12" yields "?invitationCode=AB12".
        String query = String.format("?invitationCode=%s", invitationCode);
        return ApiWorker.addCommand(new LApiJoinChallengeWithQuery(this, listner, mStorage, query));
    }

    public LiftErrorCode currentChallengeForUser(String challengeType, LApiGetCurrentChallengeForUser.currentChallengeForUserListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetCurrentChallengeForUser(this, listner, mStorage, challengeType));
    }

    public LiftErrorCode currentAvailableChallengeForUser(String challengeType, LApiGetCurrentAvailableChallengeForUser.CurrentAvailableChallengeForUserListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetCurrentAvailableChallengeForUser(this, listner, mStorage, challengeType));
    }

    /**
     * withdraw is forwarded with the challenge id. The listener is the last parameter here but is
     * passed second to the command.
     */
    public LiftErrorCode leaveChallenge( int challengeId,boolean withdraw, LApiLeaveChallenge.LeaveChallengeListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiLeaveChallenge(this, listner, mStorage, challengeId,withdraw));
    }

    public LiftErrorCode pastChallengesForUser(String challengeType, LApiGetPastChallengesForUser.LApiGetPastChallengesForUserListener listener) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        // The listener is the last constructor argument here, after challengeType, unlike most
        // commands.
        return ApiWorker.addCommand(new LApiGetPastChallengesForUser(this, mStorage, challengeType,listener));
    }

    /**
     * weekly and leaderboardType are forwarded with the challenge id. This constructor takes
     * storage before those arguments and the listener last.
     */
    public LiftErrorCode currentLeaderboardForChallenge(int challengeId,boolean weekly, LeaderboardType leaderboardType , LApiGetCurrentLeaderboardForChallenge.LApiGetCurrentLeaderboardForChallengeListener listener) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetCurrentLeaderboardForChallenge(this, mStorage, challengeId,weekly,leaderboardType,listener));
    }

    /**
     * Queues the same command type with the same arguments as currentLeaderboardForChallenge.
     */
    public LiftErrorCode getLeaderboardForChallenge(int challengeId, boolean weekly, LeaderboardType leaderboardType , LApiGetCurrentLeaderboardForChallenge.LApiGetCurrentLeaderboardForChallengeListener listener) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetCurrentLeaderboardForChallenge(this, mStorage, challengeId,weekly,leaderboardType,listener));
    }

    /**
     * challengeId, teamId, weekly and page go to the command in that order after the shared
     * storage.
     */
    public LiftErrorCode loadChallengeTeamMembers(LApiLoadChallengeTeamMembers.LoadChallengeTeamMembersListner listner,int challengeId, int teamId,boolean weekly, int page) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiLoadChallengeTeamMembers(this, listner, mStorage, challengeId, teamId,weekly, page));
    }

    /**
     * Two overloads exist. This one sends FitSessionData with a journey id and takes the listener
     * last; the other takes DorroVexData plus an activity id and takes the listener first.
     */
    public LiftErrorCode saveActivity(FitSessionData data, int journeyId, LApiSaveActivity.SaveActivityListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiSaveActivity(this, listner, mStorage, data, journeyId));
    }

    public LiftErrorCode saveActivity(LApiSaveActivity.SaveActivityListner listner, DorroVexData dorroVexData, int journeyId, String activityId) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiSaveActivity(this, listner, mStorage, dorroVexData, journeyId, activityId));
    }

    public String getToken2(){
        return "";
    }

    /**
     * appointmentId is a String here, unlike the int appointment ids taken by removeFromClass and
     * askToRemoveFromClass.
     */
    public LiftErrorCode appointmentBranding(LApiGetAppointmentBranding.GetAppointmentBrandingListner listner, String appointmentId){
        if(isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addCommand(new LApiGetAppointmentBranding(this, listner, mStorage, appointmentId));
    }

    public LiftErrorCode getAutomatedWorkoutsCountForUser(LApiGetAutomatedWorkoutsCountForUser.GetAutomatedWorkoutsCountForUserListner listener,
                                                              GetAutomatedWorkoutsCountForUserQuery getAutomatedWorkoutsCountForUserQuery) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addSingleCommand(new LApiGetAutomatedWorkoutsCountForUser(this, listener, mStorage, getAutomatedWorkoutsCountForUserQuery));
    }

    public LiftErrorCode getWorkoutFilerList(LApiGetWorkoutFilterList.LApiGetWorkoutFilterListListner listner) {
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addSingleCommand(new LApiGetWorkoutFilterList(this, listner, mStorage));
    }

    /**
     * The email list is handed over as given, together with the challenge and team ids.
     */
    public LiftErrorCode inviteFriendsToChallenge(List<String> emails,int challengeId,int teamId,  LApiInviteFriendsToChallenge.LApiInviteFriendsToChallengeListner listener){
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addSingleCommand(new LApiInviteFriendsToChallenge(this, listener, mStorage, emails, challengeId, teamId));
    }

    public LiftErrorCode createTeamInChallenge(int challengeId,String name ,LApiCreateTeamInChallenge.CreateTeamInChallengeListner listener){
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addSingleCommand(new LApiCreateTeamInChallenge(this, listener, mStorage, challengeId, name));
    }

    public LiftErrorCode removeActivity(int activityId, LApiDeleteActivity.DeleteActivityListner listener){
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        // This command's constructor takes the activity id first and the listener last, in a
        // different order from the other commands here.
        return ApiWorker.addSingleCommand(new LApiDeleteActivity(activityId, mStorage, this,  listener));
    }

    /**
     * challengeId, page and rowsPerPage go straight to the command in that order; this method does
     * no paging arithmetic of its own.
     */
    public LiftErrorCode getActivityPointsForChallenge(int challengeId, int page, int rowsPerPage, LApiGetSessionPointHistory.GetSessionPointHistoryListner listener){
        if (isOffLine()) return LiftErrorCode.NO_INTERNET;
        return ApiWorker.addSingleCommand(new LApiGetSessionPointHistory(this, listener, mStorage, challengeId, page,  rowsPerPage));
    }
}
