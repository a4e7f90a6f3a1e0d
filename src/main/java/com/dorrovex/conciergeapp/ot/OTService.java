/*
 * Wraps a single OpenTok session as a process-wide singleton. Start connects using the key,
 * session id and token held in LLStorage. On connect it sends its own connection id to the server
 * and broadcasts a viewer-in signal, and only a successful server reply can lead to publishing the
 * local camera. Each incoming stream is looked up through the server, and only a stream flagged as
 * a trainer's is subscribed, with at most one subscriber at a time. Incoming signals are routed by
 * type: a few payloads are parsed as JSON and handed to the UI listener or stored in LLStorage,
 * and the rest go to handlers that do nothing.
 */
package com.dorrovex.conciergeapp.ot;

import android.content.Context;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.items.LSSessionChatMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionEndMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionHostInMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionProgramNextExercise;
import com.dorrovex.conciergeapp.api.items.LSSessionProgramStartExercise;
import com.dorrovex.conciergeapp.api.items.LSSessionUpdateSessionTimeAndCaloriesCount;
import com.dorrovex.conciergeapp.api.items.LSSessionViewerInMessage;
import com.dorrovex.conciergeapp.api.items.LiftGetConnectionIdRet;
import com.dorrovex.conciergeapp.api.items.LiftSendConnectionIdRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.opentok.android.BaseVideoRenderer;
import com.opentok.android.Connection;
import com.opentok.android.OpentokError;
import com.opentok.android.Publisher;
import com.opentok.android.PublisherKit;
import com.opentok.android.Session;
import com.opentok.android.Stream;
import com.opentok.android.Subscriber;
import com.opentok.android.SubscriberKit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class OTService implements PublisherKit.PublisherListener,
        Session.SessionListener,
        Session.SignalListener,
        SubscriberKit.StreamListener,
        SubscriberKit.VideoListener,
        OTListener {

    /* Broadcast Mode */
    public enum BroadcastMode {
        /**
         * Only Viewer is ever compared against; any other value makes
         * SendConnectionIdSuccessCallback publish the local camera.
         */
        Viewer, Host, Gest
    }

    /**
     * Created by the first Instance call and dropped by Destroy.
     */
    private static OTService _inst = null;

    /**
     * Null until Start runs, and set back to null in onDisconnected; onPause, onResume and
     * disconnectSession check for that.
     */
    private Session mSession;
    private Publisher mPublisher;
    private BroadcastMode broadcastMode = BroadcastMode.Viewer;

    /* subsribers list */
    private ArrayList<Subscriber> mSubscribers = new ArrayList<>();
    /* Subsriber streams list */
    private HashMap<Stream, Subscriber> mSubscriberStreams = new HashMap<>();
    /**
     * The one subscribed stream. While it is non-null, onStreamReceived and subscribeToStream
     * ignore further streams, and onStreamDropped clears it so a later stream can take its place.
     */
    private SubscriberKit mSubscriber;
    /**
     * Maps a user id, as text, to that user's OpenTok connection id; a repeated user id overwrites
     * the older entry, and Hashtable throws on a null connection id.
     */
    private Hashtable<String, String> connectionsIds = new Hashtable<>();

    private LLStorage mLS;
    protected LiftApiServer mServer;
    /**
     * Receives video views and parsed messages. The JSON handlers check it for null, but the
     * error, stream and UpdateUI paths call it directly.
     */
    protected UIOTListener mUIListener;

    private Context mCtx;

    /**
     * Only stores the dependencies; no session exists until Start is called.
     */
    private OTService(Context ctx, LLStorage ls, LiftApiServer server, UIOTListener ui) {
        mCtx = ctx;
        mUIListener = ui;
        mLS = ls;
        mServer = server;
    }

    /**
     * The arguments are used only on the first call; later calls return the existing instance and
     * ignore them until Destroy clears it.
     */
    public static OTService Instance(Context ctx, LLStorage ls, LiftApiServer server, UIOTListener ui) {
        if (_inst == null) _inst = new OTService(ctx, ls, server, ui);
        return _inst;
    }


    /**
     * Only drops the static reference; a connected session is not disconnected here, which is what
     * disconnectSession does.
     */
    public static void Destroy() {
        if (_inst != null) _inst = null;
    }


    /**
     * Builds a new Session on every call and registers this object as both session and signal
     * listener before connect, so that onConnected and any signals come back here. Connecting is
     * asynchronous, and the work that follows continues in onConnected.
     */
    public void Start() {
        mSession = new Session.Builder(mCtx, mLS.getAPI_KEY(), mLS.getSESSION_ID())
                .connectionEventsSuppressed(true)
                .build();
        mSession.setSessionListener(this);
        mSession.setSignalListener(this);
        mSession.connect(mLS.getTOKEN());
    }

    // PublisherKit.PublisherListener methods
    @Override
    public void onStreamCreated(PublisherKit publisherKit, Stream stream) {
        // Publisher stream creation and destruction are only logged; no state changes.
        LiftLog.d("onStreamCreated: Own stream " + stream.getStreamId() + " created");
    }

    @Override
    public void onStreamDestroyed(PublisherKit publisherKit, Stream stream) {
        LiftLog.d("onStreamDestroyed: Own stream " + stream.getStreamId() + " destroyed");
    }

    /**
     * A publisher error is not retried: it shows a toast and asks the UI to finish.
     */
    @Override
    public void onError(PublisherKit publisherKit, OpentokError opentokError) {
        LiftLog.d("onError: Error (" + opentokError.getMessage() + ") in publisher");
        Toast.makeText(mCtx, "Session error. See the logcat please.", Toast.LENGTH_LONG).show();
        mUIListener.UIFinish();
    }

    /**
     * getConnection is usable here because the session is now connected. The server call is
     * asynchronous, so the viewer-in signal goes out before the server has answered, while
     * publishing waits for that answer in SendConnectionIdSuccessCallback.
     */
    @Override
    public void onConnected(Session session) {
        LiftLog.d("onConnected: Connected to session " + session.getSessionId());
        sendMyConnectionId(mSession.getConnection().getConnectionId());
        sendSessionViewerInMessage();
    }


    @Override
    public void onDisconnected(Session session) {
        LiftLog.d("onDisconnected: disconnected from session " + session.getSessionId());
        // Clearing the field turns onPause into a false return and disconnectSession into a no-op
        // until Start builds a new session.
        mSession = null;
    }

    /**
     * Each stream that arrives while nothing is subscribed triggers its own server lookup, so
     * several lookups can be in flight at once; subscribeToStream's own null check keeps only the
     * first trainer stream to come back.
     */
    @Override
    public void onStreamReceived(Session session, Stream stream) {
        LiftLog.d("onStreamReceived: New stream " + stream.getStreamId() + " in session " + session.getSessionId());
        if (mSubscriber != null) {
            return;
        }
        fetchConnectionId(stream);
    }

    @Override
    public void onStreamDropped(Session session, Stream stream) {
        LiftLog.d("onStreamDropped: Stream " + stream.getStreamId() + " dropped from session " + session.getSessionId());
        if (mSubscriber == null) {
            return;
        }

        // Only the subscribed stream's drop is handled. Its view is removed through
        // removeSView(View), which is a default no-op in UIOTListener unless the UI overrides it.
        if (mSubscriber.getStream().equals(stream)) {
            mUIListener.removeSView(mSubscriber.getView());
            mSubscriber.destroy();
            mSubscriber = null;
        }
    }

    /**
     * A session error gets the same handling as a publisher error: a toast, then UIFinish.
     */
    @Override
    public void onError(Session session, OpentokError opentokError) {
        LiftLog.d("onError: Error (" + opentokError.getMessage() + ") in session " + session.getSessionId());
        Toast.makeText(mCtx, "Session error. See the logcat please.", Toast.LENGTH_LONG).show();
        mUIListener.UIFinish();
    }

    // SubscriberKit.VideoListener methods
    @Override
    public void onVideoDataReceived(SubscriberKit subscriberKit) {
        // Uses the field rather than the argument; this listener is only attached to mSubscriber
        // in subscribeToStream. The view is set to scale to fill before the UI adds it.
        mSubscriber.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);
        mUIListener.addSView(mSubscriber.getView());
    }

    /**
     * Video state changes and subscriber reconnects are not acted on, so an added view stays as it
     * is.
     */
    @Override
    public void onVideoDisabled(SubscriberKit subscriberKit, String reason) {
    }

    @Override
    public void onVideoEnabled(SubscriberKit subscriberKit, String reason) {
    }

    @Override
    public void onVideoDisableWarning(SubscriberKit subscriberKit) {
    }

    @Override
    public void onVideoDisableWarningLifted(SubscriberKit subscriberKit) {
    }

    // SubscriberKit.StreamListener methods
    @Override
    public void onDisconnected(SubscriberKit subscriberKit) {
    }

    @Override
    public void onReconnected(SubscriberKit subscriberKit) {
    }


    /**
     * Tears down in a fixed order: subscriber, then publisher, then session. In each case the view
     * leaves the UI and the object is unsubscribed or unpublished before it is destroyed.
     * removeView() is a default no-op in UIOTListener, so the publisher view is removed only if
     * the UI overrides it. mSession itself is cleared later, by onDisconnected.
     */
    public void disconnectSession() {
        if (mSession == null) {
            return;
        }

        if (mSubscriber != null) {
            mUIListener.removeSView();
            mSession.unsubscribe(mSubscriber);
            mSubscriber.destroy();
            mSubscriber = null;
        }

        if (mPublisher != null) {
            mUIListener.removeView();
            mSession.unpublish(mPublisher);

            mPublisher.destroy();
            mPublisher = null;
        }
        mSession.disconnect();
    }

    /**
     * String.valueOf turns the numeric user id into the key used by connectionsIds.
     */
    private void updateConnectionIds(LiftGetConnectionIdRet ret, Connection connection) {
        connectionsIds.put(String.valueOf(ret.userId), connection.getConnectionId());
    }


    /**
     * The server answers asynchronously through the lambda. On a successful call, the connection
     * id is recorded only when responseCode is "OK". The subscription, though, depends only on
     * isTrainer, so a trainer stream is subscribed even when the status is not OK. The stream used
     * is the one carried back in ret.
     */
    private void fetchConnectionId(Stream stream) {
        mServer.getConnectionId((b, ret) -> {
            if (b) {
                if (ret.responseCode.equals("OK")) {
                    LiftLog.i("API.getConnectionId SUCCESS");
                    updateConnectionIds(ret, ret.stream.getConnection());
                } else {
                    LiftLog.i("API.getConnectionId SUCCESS but status:" + ret.responseCode);
                }
                if (ret.isTrainer) {
                    subscribeToStream(ret.stream);
                }

            } else {
                LiftLog.i("API.getConnectionId ERROR");
            }
        }, stream);
    }


    /**
     * This second check matters because several lookups from fetchConnectionId can finish while
     * the first subscription is already in place.
     */
    private void subscribeToStream(Stream stream) {
        if (mSubscriber != null) {
            return;
        }
        mSubscriber = new Subscriber.Builder(mCtx, stream).build();
        // Both listeners are attached before subscribe, so they are in place when the SDK starts
        // calling back.
        mSubscriber.setVideoListener(this);
        mSubscriber.setStreamListener(this);
        mSession.subscribe(mSubscriber);
    }

    /**
     * Registers this client's connection id with the server; what happens next depends on whether
     * the call succeeds.
     */
    private void sendMyConnectionId(String connectionId) {
        LiftLog.d("Sending my own connectionID to the server!......");
        mServer.sendConnectionId((b, ret) -> {
            if (b) {
                LiftLog.i("API.sendConnectionId SUCCESS:");
                SendConnectionIdSuccessCallback(ret);
            } else {
                LiftLog.i("API.sendConnectionId ERROR");
                SendConnectionIdFailCallback(ret);
            }
        }, connectionId);
    }

    /**
     * ret is not read. In Viewer mode nothing is published, and otherwise the publisher view is
     * handed to the UI before publish is called.
     */
    private void SendConnectionIdSuccessCallback(LiftSendConnectionIdRet ret) {
        if (broadcastMode != BroadcastMode.Viewer) {
            mPublisher = new Publisher.Builder(mCtx).name("publisher").build();
            mPublisher.setPublisherListener(this);
            mPublisher.setStyle(BaseVideoRenderer.STYLE_VIDEO_SCALE, BaseVideoRenderer.STYLE_VIDEO_FILL);

            mUIListener.addVideo(mPublisher.getView());
            mSession.publish(mPublisher);
        }
    }

    /**
     * A failed send is only logged by the caller, so no publisher is created.
     */
    private void SendConnectionIdFailCallback(LiftSendConnectionIdRet ret) {

    }

    /**
     * Dispatch is by exact, case-sensitive match on type, and an unknown type falls out of the
     * switch with nothing done. The connection argument is ignored. Signals sent to the whole
     * session also reach the sender, so this client's own viewer-in and chat signals come back
     * through here as well. Every signal is logged at error level.
     */
    @Override
    public void onSignalReceived(Session session, String type, String data, Connection connection) {
        LiftLog.e("Signal:" + type);
        LiftLog.e("data:" + data);

        switch (type) {
            case "kSessionEndBroadcast":
                // This and the three handlers like it parse the payload and pass the result to the
                // UI listener.
                SessionEndMessage(data);
                return;

            case "kShowPostSessionFlow":
                PostSessionFlow();
                return;

            case "kPostSessionProgramExerciseFlagAdded":
                PostSessionProgramExerciseFlagAdded(data);
                return;

            case "kPostSessionLeaveSessionReview":
                PostSessionLeaveSessionReview();
                return;

            case "kSessionRefreshStateMessage":
                RefreshStateMessage();
                return;

            case "kUserBanned":
                UserBanned(data);
                return;

            case "kSessionChatMessage":
                SessionChatMessage(data);
                return;

            case "kSessionViewerInMessage":
                SessionViewerInMessage(data);
                return;

            case "kSessionHostInMessage":
                SessionHostInMessage(data);
                return;

            case "kSessionProgramExerciseAdded":
                ProgramExerciseAdded(data);
                return;

            case "kSessionProgramExerciseFlagAdded":
                ProgramExerciseFlagAdded(data);
                return;

            case "kSessionProgramExerciseRemoved":
                ProgramExerciseRemoved(data);
                return;

            case "kSessionProgramExerciseModified":
                ProgramExerciseModified(data);
                return;

            case "kSessionReviewMSession":
                ReviewMSession();
                return;

            case "kSessionReviewSession":
                ReviewSession(data);
                return;

            case "kSendWholeProgram":
                SendWholeProgram(data);
                return;

            case "kSessionGetTrainerInfo":
                getTrainerInfo();
                return;

            case "kSessionStartTrainerMultipleMode":
                startTrainerMultipleMode();
                return;

            case "kSessionManagerOtherPartyDropped":
                sessionManagerOtherPartyDropped();
                return;

            case "kSessionTerminatedByOtherUser":
                sessionTerminatedByOtherUser();
                return;

            case "kSessionVisualOperationCompleted":
                VisualOperationCompleted(data);
                return;

            case "kSessionTrainerInfo":
                receivedTrainerInfo(data);
                return;

            case "kSessionUpdateSessionTimeAndCaloriesCount":
                UpdateSessionTimeAndCaloriesCount(data);
                return;

            case "kSessionUpdateAndContinueSession":
                UpdateAndContinueSession(data);
                return;

            case "kSessionUpdateAndStartSession":
                UpdateAndStartSession(data);
                return;

            case "kSessionToggleMode":
                receiveToggleMode(data);
                return;

            case "SESSION_STATUS_SIGNAL":
                receivedSessionStatus(data);
                return;

            case "kSessionProgramUpdateCurrentExercise":
                ProgramUpdateCurrentExercise(data);
                return;
            case "kSessionProgramExerciseVideoStarted":
                ProgramExerciseVideoStarted(data);
                return;
            case "kSessionProgramExerciseVideoStopped":
                ProgramExerciseVideoStopped();
                return;
            case "kSessionProgramPauseExercise":
                ProgramPauseExercise();
                return;
            case "kSessionProgramExerciseVideoPaused":
                ProgramExerciseVideoPaused();
                return;
            case "kSessionProgramExerciseVideoPlayed":
                ProgramExerciseVideoPlayed();
                return;
            case "kSessionProgramStartRestExercise":
                ProgramStartRestExercise();
                return;
            case "kSessionProgramEndRestExercise":
                ProgramEndRestExercise();
                return;
            case "kSessionSoundCommand":
                RemSoundCommand(data);
                return;
            case "kSessionGlobalSound":
                RemGlobalSound(data);
                return;
            case "kSessionTraineeAskedToFinish":
                TraineeAskedToFinish();
                return;
            case "kSessionStartReviewingSelectedProgram":
                // The String payload is passed where the interface declares Object.
                StartReviewingSelectedProgram(data);
                return;
            case "kSessionStopReviewingSelectedProgram":
                StopReviewingSelectedProgram();
                return;
            case "kSessionScrollToIndexForReviewingProgram":
                ScrollToIndexForReviewingProgram(data);
                return;
            case "kSessionTogglePIP":
                TogglePIP(data);
                return;
            case "kSessionProgramStartExercise":
                ProgramStartExercise(data);
                return;
            case "kSessionProgramNextExercise":
                ProgramNextExercise(data);
                return;


            case "PIP_POSITION_NOTIFICATION_SIGNAL":
                receivedPIPPositionInfo(data);
                return;
            case "_EXERCISE_VIDEO_FREEHAND_STROKE_SIGNAL":
                receivedStrokeInfo(data);
                return;
            case "_TRAINEE_VIDEO_FREEHAND_STROKE_SIGNAL":
                receivedStrokeInfo2(data);
                return;
            case "_EXERCISE_VIDEO_CLEAR_SCREEN_SIGNAL":
                // The exercise clear-screen signal drops its payload, while the trainee variant
                // below passes it on.
                receivedClearScreenInfo();
                return;
            case "_TRAINEE_VIDEO_CLEAR_SCREEN_SIGNAL":
                receivedClearScreenInfo2(data);
                return;
            case "kSessionShowImage":
                showImage(data);
                return;
        }
    }

    /**
     * A new Gson from LiftGson is built on each call. The try also covers the UI callback, so an
     * exception thrown by the listener is logged as a JSON parsing error too.
     */
    private void SessionHostInMessage(String data){
        try {
            LSSessionHostInMessage message = LiftGson.create().fromJson(data, new TypeToken<LSSessionHostInMessage>() { }.getType());

            if (mUIListener != null) {
                mUIListener.SessionHostInMessage(message);
            }
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }

    private void SessionViewerInMessage(String data){
        try {
            LSSessionViewerInMessage message = LiftGson.create().fromJson(data, new TypeToken<LSSessionViewerInMessage>() { }.getType());

            if (mUIListener != null) {
                mUIListener.SessionViewerInMessage(message);
            }
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }

    /**
     * Carries no payload; the call is only forwarded.
     */
    private void RefreshStateMessage(){
        if (mUIListener != null) {
            mUIListener.RefreshStateMessage();
        }
    }

    private void SessionChatMessage(String data){
        try {
            LSSessionChatMessage message = LiftGson.create().fromJson(data, new TypeToken<LSSessionChatMessage>() { }.getType());

            if (mUIListener != null) {
                mUIListener.SessionChatMessage(message);
            }
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }

    private void SessionEndMessage(String data){
        try {
            LSSessionEndMessage message = LiftGson.create().fromJson(data, new TypeToken<LSSessionEndMessage>() { }.getType());

            if (mUIListener != null) {
                mUIListener.SessionEndMessage(message);
            }
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }

    /**
     * The message is stored before UpdateUI so that the UI reads the new exercise. mUIListener is
     * not null-checked here, and a null listener's exception is caught and logged as a parsing
     * error.
     */
    @Override
    public void ProgramNextExercise(String data) {
        try {
            LSSessionProgramNextExercise message = LiftGson.create().fromJson(data, new TypeToken<LSSessionProgramNextExercise>() { }.getType());

            mLS.setNextProgramExercise(message);

            mUIListener.UpdateUI();
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }


    /**
     * Same sequence as ProgramNextExercise: parse, store through setProgramExercise, then refresh
     * the UI.
     */
    @Override
    public void ProgramStartExercise(String data) {
        try {
            LSSessionProgramStartExercise message = LiftGson.create().fromJson(data, new TypeToken<LSSessionProgramStartExercise>() { }.getType());

            mLS.setProgramExercise(message);

            mUIListener.UpdateUI();
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }

    /**
     * Storage is updated before UpdateUI, so the refreshed UI shows the new time and calorie
     * values.
     */
    @Override
    public void UpdateSessionTimeAndCaloriesCount(String data) {
        try {
            LSSessionUpdateSessionTimeAndCaloriesCount message = LiftGson.create().fromJson(data, new TypeToken<LSSessionUpdateSessionTimeAndCaloriesCount>() { }.getType());

            mLS.updateSessionTimeAndCaloriesCount(message);

            mUIListener.UpdateUI();
        } catch (Exception e) {
            LiftLog.e("Exception parsing JSON.", e);
        }
    }



    /**
     * Returns false when there is no session, so the caller can tell that nothing was paused.
     */
    public boolean onPause(){
        if(mSession == null)
            return false;
        mSession.onPause();
        return true;
    }

    public void onResume() {
        if(mSession == null)
            return;
        mSession.onResume();
    }

    /**
     * Fills the message from the stored user data; getUserInfo must return non-null for the avatar
     * lookup.
     */
    public void sendSessionViewerInMessage() {
        LSSessionViewerInMessage message = new LSSessionViewerInMessage();
        message.userId = mLS.getUserId();
        message.name = mLS.getUserFirstName();
        message.avatar = mLS.getUserInfo().getAvatar();

        sendSessionViewerInMessage(message);
    }

    public void sendSessionViewerInMessage(LSSessionViewerInMessage message) {
        // Serialized with the same LiftGson setup that the receiving side uses to parse
        // "kSessionViewerInMessage".
        sendUpdatedInformation("kSessionViewerInMessage", LiftGson.create().toJson(message));
    }

    public void sendChatMessage(LSSessionChatMessage message) {
        sendUpdatedInformation("kSessionChatMessage", LiftGson.create().toJson(message));
    }

    /**
     * sendSignal without a target connection goes to every connection in the session. mSession
     * must already exist and be connected, which is why the first call comes from onConnected.
     */
    private void sendUpdatedInformation(String signal, String value) {
        mSession.sendSignal(signal, value);
    }


    /**
     * This handler and the ones that follow have empty bodies, so their signals are logged by
     * onSignalReceived and then have no effect.
     */
    @Override
    public void TraineeAskedToFinish() {

    }

    @Override
    public void RemGlobalSound(String data) {

    }

    @Override
    public void RemSoundCommand(String data) {

    }

    @Override
    public void ReviewSession(String data) {

    }

    @Override
    public void ProgramEndRestExercise() {

    }

    @Override
    public void ProgramStartRestExercise() {

    }

    @Override
    public void ProgramExerciseVideoPlayed() {

    }

    @Override
    public void ProgramUpdateCurrentExercise(String data) {

    }

    @Override
    public void ProgramExerciseVideoPaused() {

    }

    @Override
    public void ProgramExerciseVideoStopped() {

    }

    @Override
    public void ProgramExerciseVideoStarted(String data) {

    }

    @Override
    public void ProgramPauseExercise() {

    }





    @Override
    public void ReviewMSession() {

    }

    @Override
    public void ScrollToIndexForReviewingProgram(String data) {

    }


    @Override
    public void UpdateAndContinueSession(String data) {
    }


    @Override
    public void UpdateAndStartSession(String data) {
    }


    @Override
    public void ProgramExerciseAdded(String data) {

    }



    @Override
    public void TogglePIP(String data) {

    }



    @Override
    public void SendWholeProgram(String data) {

    }

    @Override
    public void UserBanned(String data) {

    }

    /**
     * Receives the payload String under its declared Object type, and ignores it.
     */
    @Override
    public void StartReviewingSelectedProgram(Object data) {

    }

    @Override
    public void StopReviewingSelectedProgram() {

    }

    @Override
    public void ProgramExerciseModified(String data) {

    }

    @Override
    public void VisualOperationCompleted(String data) {

    }

    @Override
    public void PostSessionLeaveSessionReview() {

    }

    @Override
    public void PostSessionProgramExerciseFlagAdded(String data) {

    }

    @Override
    public void PostSessionFlow() {
    }

    @Override
    public void ProgramExerciseFlagAdded(String data) {
    }

    @Override
    public void ProgramExerciseRemoved(String data) {
    }

    @Override
    public void receiveToggleMode(String data) {

    }

    @Override
    public void startTrainerMultipleMode() {
    }

    @Override
    public void sessionManagerOtherPartyDropped() {
    }

    @Override
    public void sessionTerminatedByOtherUser() {
    }

    @Override
    public void receivedTrainerInfo(String data) {

    }

    /**
     * Called on an incoming "kSessionGetTrainerInfo" signal; it sends nothing back.
     */
    @Override
    public void getTrainerInfo() {

    }

    @Override
    public void receivedSessionStatus(String data) {
    }

    @Override
    public void receivedStrokeInfo(String data) {

    }

    @Override
    public void receivedStrokeInfo2(String data) {

    }

    /**
     * The exercise clear-screen signal arrives here without its payload.
     */
    @Override
    public void receivedClearScreenInfo() {

    }

    @Override
    public void receivedClearScreenInfo2(String data) {
    }

    @Override
    public void showImage(String data) {

    }

    @Override
    public void receivedPIPPositionInfo(String data) {

    }
}
