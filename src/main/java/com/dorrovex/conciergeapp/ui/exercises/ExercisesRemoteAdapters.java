/*
 * Keeps one process-wide Cast controller that tracks the Cast state and the current CastSession,
 * builds a video item plus a JSON status message for the exercise screen, and pushes both to a
 * receiver. setRemoteVideo fills a MsgToCast and stores it with a MediaInfo through
 * setSelectedMedia; when a session starts, the session listener calls loadRemoteMedia, which loads
 * the media, queues the items and resends the message. Pause, resume, init and summary calls
 * change the stored message's cmd and pause fields and send it again on a custom channel.
 * RemoteListeners, keyed by their remote type, receive connect, disconnect and Cast-state events.
 */
package com.dorrovex.conciergeapp.ui.exercises;

import android.content.Context;
import android.net.Uri;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.SessionManager;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.google.android.gms.common.images.WebImage;
import com.google.gson.Gson;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExercisesRemoteAdapters {
    /**
     * Command codes written into MsgToCast.cmd: the EX_ pair is sent by sendPause and sendResume,
     * while PAUSE and RESUME are sent by the background variants.
     */
    public static final int CAST_CMD_EX_PAUSE        = 1;
    public static final int CAST_CMD_EX_RESUME       = 2;

    /**
     * START_IN and SUMMARY are compared in setRemoteVideo to pick the message layout; any other
     * value falls through to the exercise-type switch.
     */
    public static final int CAST_CMD_START_IN        = 5;
    public static final int CAST_CMD_SUMMARY         = 6;
    public static final int CAST_CMD_PAUSE           = 7;

    public static final int CAST_CMD_PLAY            = 0;
    public static final int CAST_CMD_RESUME          = 8;
    public static final int CAST_CMD_INIT            = 9;


    /**
     * Assigned only in loadRemoteMedia, so loadRemoteMediaOnly can run only after that method has
     * set it.
     */
    private RemoteMediaClient mRemoteMediaClient;
    private CastContext mCastContext;
    private SessionManager mSessionManager;
    private SessionManagerListener<CastSession> mSessionManagerListener;
    /**
     * Re-read from the session manager by several senders and set to null by onPause, so a send
     * may find no session even while one is connected.
     */
    private CastSession mCastSession;
    /**
     * Stays null until setSelectedMedia runs; loadRemoteMedia returns early while it is null.
     */
    private MediaInfo mSelectedMedia;

    /**
     * Holds NO_DEVICES_AVAILABLE until the first Cast state callback replaces it.
     */
    private int currentCastState = CastState.NO_DEVICES_AVAILABLE;
    /**
     * Keyed by RemoteListener.getRemoteType(), so a second listener reporting the same type
     * replaces the first.
     */
    private Map<Integer, RemoteListener> mCBList = new HashMap<>();



    public interface RemoteListener {
        void onApplicationConnected(CastSession castSession);
        void onApplicationDisconnected(CastSession castSession);
        void onCastStatusChange(int castStatus);
        Integer getRemoteType();

    }

    private static ExercisesRemoteAdapters _inst;
    /**
     * The last message handed over; pause and resume calls edit this object in place and resend
     * it, so all later sends carry its other fields unchanged.
     */
    private ExercisesFragment.MsgToCast mMsgToCast ;


    private List<MediaQueueItem> mMediaItems =new ArrayList<>();
    /**
     * Synchronized so that concurrent first calls create a single instance; the context is used
     * only on that first call and ignored afterwards.
     */
    public static synchronized ExercisesRemoteAdapters getInstance(Context context) {

             if (_inst != null)
                 return _inst;
             _inst = new ExercisesRemoteAdapters();

            _inst.initCast(context);
            return _inst;
    }


    /**
     * The session listener is only built here; it starts receiving session events once onStart or
     * onResume registers it.
     */
    private void initCast(Context context)
    {

        // initialize Cast instance
        mCastContext = CastContext.getSharedInstance(context);

        mSessionManager = mCastContext.getSessionManager();
        mCastSession = mSessionManager.getCurrentCastSession();

        // Stores the new state before fanning it out, so listeners calling getCurrentCastState
        // during the callback see the new value.
        mCastContext.addCastStateListener(new CastStateListener() {
            @Override
            public void onCastStateChanged(int i) {
                currentCastState = i;
                sendCastStatus(currentCastState);
            }
        });

        setupCastListener();

    }

    public int getCurrentCastState()
    {
        return  currentCastState;
    }

    /**
     * Passing true to endCurrentSession also stops the receiver application, not just this
     * sender's session.
     */
    public void stopCast()
    {
        if (mSessionManager != null)
           mSessionManager.endCurrentSession(true);
    }

    /**
     * Pairs with onStop; registering here without a matching onStop would leave the listener
     * attached to the shared session manager.
     */
    public void onStart(Context context ) {

            mCastContext.getSessionManager().addSessionManagerListener(
                    mSessionManagerListener, CastSession.class);
            if (mCastSession != null && !mCastSession.isConnected()) {

            }

    }


    public void onStop(Context context) {
        mCastContext.getSessionManager().removeSessionManagerListener(
                mSessionManagerListener, CastSession.class);
    }

    /**
     * Reloads the selected media from the given position; the status callback uses it with
     * position 0 and autoplay to restart a finished video.
     */
    private void loadRemoteMediaOnly( int position, boolean autoPlay) {
        mRemoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(mSelectedMedia)
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());
    }

    /**
     * Builds a fresh message for the given command. For example, CAST_CMD_START_IN gives typeEx 1,
     * curentState 5 and exTimer 10, so the stream duration becomes 10 * 1000 = 10000 ms. A summary
     * command instead fills summary fields, goes through sendSummary and stores no media.
     */
    public void setRemoteVideo(int cmd)
    {
        ExercisesFragment.MsgToCast msgStartTimer = new ExercisesFragment.MsgToCast();
        msgStartTimer.sessionTime =0;
        msgStartTimer.progressCount = 0;

        if (cmd !=CAST_CMD_SUMMARY) {
            msgStartTimer.typeEx = 1;
            msgStartTimer.exCount ="";
            msgStartTimer.txtDifficult = "";
            msgStartTimer.sideText ="";
        }
        if(cmd== CAST_CMD_SUMMARY)
        {
            msgStartTimer.reptext ="";
            msgStartTimer.sideText = "";
            msgStartTimer.curentState = 6;
            msgStartTimer.timeSession = "";
            msgStartTimer.caloriesSession = "";
            sendSummary(msgStartTimer);
            return;
        }
        else if (cmd == CAST_CMD_START_IN)
        {
            msgStartTimer.curentState = 5;
            msgStartTimer.exTimer = 10;
            msgStartTimer.topCountMsg ="";
        }
        else {
            // Reads the static Exercise.ExType.LastType, so the state sent depends on the last
            // exercise type recorded elsewhere. TimeType gives state 1 with 30 s, RestType gives
            // state 3 with 30 s, and RepsType sets no exTimer, so its duration uses whatever
            // exTimer MsgToCast starts with.
            switch (Exercise.ExType.LastType) {
                case TimeType:
                    msgStartTimer.curentState = 1;
                    msgStartTimer.exTimer = 30;
                    msgStartTimer.topCountMsg ="";
                    break;
                case RepsType:

                    msgStartTimer.curentState = 2;
                    msgStartTimer.reptext="";
                    msgStartTimer.topCountMsg ="";
                    break;
                case RestType:
                    msgStartTimer .exTimer = 30;
                    msgStartTimer.curentState = 3;
                    msgStartTimer.restMessage ="";
                    msgStartTimer.topCountMsg ="";
                    break;
                default:

                    break;
            }
        }
        String exName  = "";
        String exURL  = "";

        msgStartTimer.exerciseCount =100;
       {

            exURL = "https://media.example/FORWARD+LUNGE+WITH+ARMS+OVERHEAD_trim.mp4";
           // Leaves before anything is stored when the URL is empty, so earlier media and message
           // stay in place.
           if (StringUtils.isEmpty(exURL))
                return;

            MediaMetadata movieMetadata = new MediaMetadata(
                    MediaMetadata.MEDIA_TYPE_MOVIE);
            if (!StringUtils.isEmpty("Starting")) {
                 exName = "Starting";
                movieMetadata.putString(MediaMetadata.KEY_TITLE, exName);
                msgStartTimer.exName = exName;
            }
            if (!StringUtils.isEmpty("res/lift_circle_cast.png")) {
                movieMetadata.addImage(new WebImage(Uri.parse("res/lift_circle_cast.png")));
                msgStartTimer.videoUrl ="res/lift_circle_cast.png";
            }

            // exTimer is in seconds and the stream duration wants milliseconds, hence the * 1000
            // below; TimeType's 30 becomes 30000.
            int duration = msgStartTimer.exTimer;


            MediaInfo mediaInfo = new MediaInfo.Builder(
                    exURL)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4")
                    .setMetadata(movieMetadata)
                    .setStreamDuration(duration * 1000)
                    .build();


            msgStartTimer.cmd = cmd;

            // The queue gets a second MediaInfo with the same URL but music-track metadata; this
            // one-item list later goes to queueLoad.
            List<MediaQueueItem> mediaItems = new ArrayList<>();
            MediaMetadata movieMetadata1 = new MediaMetadata(
                    MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
            movieMetadata1.putString(MediaMetadata.KEY_TITLE, "Starting");

            MediaInfo mediaInfo1 = new MediaInfo.Builder(
                    exURL)
                    .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                    .setContentType("video/mp4")
                    .setMetadata(movieMetadata1)
                    .setStreamDuration(duration * 1000)
                    .build();
            MediaQueueItem mediaItem1 = new MediaQueueItem.Builder(mediaInfo1)
                    .build();
            mediaItems.add(mediaItem1);

            // Stores media, message and queue together; the message is sent at once if a session
            // exists, and the media waits for loadRemoteMedia.
            setSelectedMedia(
                    mediaInfo,
                    msgStartTimer, mediaItems
            );
        }


    }


    /**
     * Does nothing without both a session and selected media, or when the session has no
     * RemoteMediaClient.
     */
    public void loadRemoteMedia( int position, boolean autoPlay) {
        if (mCastSession == null || mSelectedMedia == null) {
            return;
        }
        mRemoteMediaClient = mCastSession.getRemoteMediaClient();
        if (mRemoteMediaClient == null) {
            return;
        }

        mRemoteMediaClient.registerCallback(new RemoteMediaClient.Callback() {
            @Override
            public void onStatusUpdated() {
                if (mRemoteMediaClient== null)
                    return;

                MediaStatus mediaStatus = mRemoteMediaClient.getMediaStatus();

                if(mediaStatus == null) {
                    return;
                }
                // Restart playback once the current item has finished
                if (mediaStatus.getPlayerState()== MediaStatus.PLAYER_STATE_IDLE){
                    // Only the FINISHED idle reason restarts playback; other idle reasons, such as
                    // cancellation or errors, leave the player idle.
                    if (mediaStatus.getIdleReason() == MediaStatus.IDLE_REASON_FINISHED){
                        loadRemoteMediaOnly(0, true);

                    }
                }
            }
        });

        mRemoteMediaClient.load(new MediaLoadRequestData.Builder()
                .setMediaInfo(mSelectedMedia)
                .setAutoplay(autoPlay)
                .setCurrentTime(position).build());

        // Queues the stored items from index 0 with REPEAT_ALL, so the receiver cycles through the
        // whole list.
        mRemoteMediaClient.queueLoad(mMediaItems.toArray(new MediaQueueItem[0]), 0, MediaStatus.REPEAT_MODE_REPEAT_ALL, null);

    // Resends the stored message after the media requests so the receiver's overlay matches the
    // newly loaded video.
    sendNextInfo();
    }

    void setSelectedMedia(MediaInfo videoMedia, ExercisesFragment.MsgToCast videoMsg, List<MediaQueueItem> mediaItems) {
         mSelectedMedia =videoMedia;
         mMsgToCast = videoMsg;
        mMediaItems =  mediaItems;
        sendNextInfo();
    }

    /**
     * Refreshes the session from the manager first, so a send still reaches a session that
     * connected after onPause set the field to null.
     */
    private  void sendNextInfo()
    {
        mCastSession = mSessionManager.getCurrentCastSession();
        if (mMsgToCast == null)
            return;
        if (mCastSession == null)
            return;

        sendMessage();
    }

    /**
     * Serializes the whole stored message with Gson; the receiver must listen on the same
     * "urn:x-cast:liftChannel" namespace to get it.
     */
    private void sendMessage()
    {
        Gson gson = new Gson();
        String str =gson.toJson(mMsgToCast);
        if (mCastSession !=null)
            mCastSession.sendMessage("urn:x-cast:liftChannel",
                    str);
    }

    /**
     * Uses the cached session without refreshing it, unlike sendBackgroundPause, so after onPause
     * nothing is sent until another call refreshes mCastSession.
     */
    void sendPause(){
        if (mMsgToCast == null)
            return;
         if (mCastSession ==null)
              return;

        mMsgToCast.cmd = CAST_CMD_EX_PAUSE;
        mMsgToCast.pause = true;
        sendMessage();
    }
    /**
     * pausetime is written into exTimer so the receiver can pick up the timer from that value.
     */
    void sendResume(int pausetime){
        if (mMsgToCast == null)
            return;
        if (mCastSession ==null)
            return;

        mMsgToCast.cmd = CAST_CMD_EX_RESUME;
        mMsgToCast.pause = false;
        mMsgToCast.exTimer = pausetime;
        sendMessage();
    }

    /**
     * Refreshes the session first, then sends the background pause code only if a message was
     * stored earlier.
     */
    public void sendBackgroundPause(){
        mCastSession = mSessionManager.getCurrentCastSession();
        if (mCastSession ==null)
            return;
        if (mMsgToCast != null) {
            mMsgToCast.cmd = CAST_CMD_PAUSE;
            mMsgToCast.pause = true;
            sendMessage();

        }
    }
    public void sendBackgroundResume(int pausetime){
        mCastSession = mSessionManager.getCurrentCastSession();
        if (mCastSession ==null)
            return;
        if (mMsgToCast != null) {
            mMsgToCast.cmd = CAST_CMD_RESUME;
            mMsgToCast.pause = false;
            mMsgToCast.exTimer = pausetime;
            sendMessage();
        }
    }

    /**
     * Sends the INIT code with pause set to true, reusing whatever other fields the stored message
     * holds.
     */
    public void sendInit(){
        mCastSession = mSessionManager.getCurrentCastSession();
        if (mCastSession ==null)
            return;
        if (mMsgToCast != null) {
            mMsgToCast.cmd = CAST_CMD_INIT;
            mMsgToCast.pause = true;
            sendMessage();
        }
    }

    /**
     * The null check is on the previously stored message, so a summary goes out only after some
     * earlier message exists; the summary then replaces it, and later pause or resume calls edit
     * the summary message.
     */
    void sendSummary(ExercisesFragment.MsgToCast videoMsg){
        mCastSession =mSessionManager.getCurrentCastSession();
        if (mMsgToCast == null)
            return;
        if (mCastSession ==null)
            return;

        mMsgToCast = videoMsg;
        sendMessage();
    }
    /**
     * Refreshes the session before registering the listener so sends work right away, without
     * waiting for a session callback.
     */
    void onResume(){

       mCastSession = mSessionManager.getCurrentCastSession();
        mSessionManager.addSessionManagerListener(
                mSessionManagerListener, CastSession.class);
    }


    /**
     * After this, sendPause and sendResume skip sending until a refreshing call restores
     * mCastSession.
     */
    void onPause(){
        mSessionManager.removeSessionManagerListener(
                mSessionManagerListener, CastSession.class);
        mCastSession = null;
    }

    public void setupCastListener(RemoteListener listener) {
        addRemoteListener(listener);
    }



    /**
     * Maps session events onto listener callbacks: ended, resume-failed and start-failed report a
     * disconnect; resumed reports a connect without reloading media; started stores the session,
     * loads any selected media and then reports a connect.
     */
    public void setupCastListener()
    {
        mSessionManagerListener = new SessionManagerListener<CastSession>() {

            @Override
            public void onSessionEnded(CastSession session, int error) {
                sendApplicationDisconnected(session);
            }

            @Override
            public void onSessionResumed(CastSession session, boolean wasSuspended) {
                sendApplicationConnected(session);

            }

            @Override
            public void onSessionResumeFailed(CastSession session, int error) {
                sendApplicationDisconnected(session);
            }

            @Override
            public void onSessionStarted(CastSession session, String sessionId) {
                onApplicationConnected(session);
            }

            @Override
            public void onSessionStartFailed(CastSession session, int error) {
                sendApplicationDisconnected(session);
            }

            @Override
            public void onSessionStarting(CastSession session) {
            }
            @Override
            public void onSessionEnding(CastSession session) {

            }

            @Override
            public void onSessionResuming(CastSession session, String sessionId) {
            }

            @Override
            public void onSessionSuspended(CastSession session, int reason) {

            }

            // The session must be stored before loadRemoteMedia, which reads mCastSession and
            // returns early when it is null.
            private void onApplicationConnected(CastSession castSession) {
                mCastSession = castSession;
                  if (mSelectedMedia != null) {
                      loadRemoteMedia( 0, true /* autoPlay */);
                }

                sendApplicationConnected(mCastSession);

            }

            private  void onApplicationDisconnected() {

            }
        };
    }




    private void sendApplicationConnected(CastSession castSession)
    {
         // Iterates the HashMap values, so the order in which listeners are called is not defined.
         for (RemoteListener eventCallback : mCBList.values()) {
             eventCallback.onApplicationConnected(castSession);
         }
    }
    private void sendCastStatus(int castStatus)
    {
        for (RemoteListener eventCallback : mCBList.values()) {
            eventCallback.onCastStatusChange(castStatus);
        }
    }

    private void sendApplicationDisconnected(CastSession castSession)
    {
        for (RemoteListener eventCallback : mCBList.values()) {
            eventCallback.onApplicationDisconnected(castSession);
        }
    }
    private void addRemoteListener(RemoteListener cb)
    {
        mCBList.put(cb.getRemoteType(), cb);

    }
    /**
     * Removes by type, so it drops whichever listener currently holds that type, even if it is a
     * different instance from cb.
     */
    public void removeRemoteListener(RemoteListener cb)
    {
        mCBList.remove(cb.getRemoteType());
    }
}
