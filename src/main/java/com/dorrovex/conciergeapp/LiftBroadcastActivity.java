/*
 * Runs the viewer side of a live lift broadcast: it reads the current appointment from LLStorage,
 * shows the organization logo, trainer avatar and stored chat history, and starts a per-second
 * countdown to the session start. Once the base class reports the binding through onBind, the
 * INTERNET permission check creates the OTService, and then LoadData, LoadSecond and LoadCompleted
 * run in that order, each only after the previous server call succeeds, ending in OTService.Start.
 * OTService calls back through UIOTListener to add or remove video views, deliver chat and end
 * messages and ask for viewer announcements. The flags broadcastOn, timerStarted and sessionEnd
 * are the shared state that UpdateUI reads to pick what the screen shows.
 */
package com.dorrovex.conciergeapp;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.items.LSSessionChatMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionEndMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionHostInMessage;
import com.dorrovex.conciergeapp.api.items.LSSessionViewerInMessage;
import com.dorrovex.conciergeapp.api.items.LiftProgram;
import com.dorrovex.conciergeapp.ot.OTService;
import com.dorrovex.conciergeapp.ot.UIOTListener;
import com.dorrovex.conciergeapp.uiitems.DBAppointment;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class LiftBroadcastActivity extends LiftBaseBindActivity implements UIOTListener {

    private LLStorage mLS;

    private LinearLayout mViewContainer;
    private Button mEndButton;
    private ImageView mImageLift;
    private TextView mTrainerMessage;
    private TextView mTimeMessage;

    /**
     * Keyed by userId; only the first viewer-in message for each user is kept.
     */
    private Map<String, LSSessionViewerInMessage> athletesInfo = new HashMap<>();
    private LiftBroadcastChatListAdapter mMessageAdapter;
    private RecyclerView mMessageRecycler;
    /**
     * Replaced in onCreate by the stored chat list for the current appointment, and that same list
     * object is handed to the adapter, so appends here show after notifyDataSetChanged.
     */
    private List<LSSessionChatMessage> messageList = new ArrayList<>();
    private EditText mEditSend;

    private static final int RC_VIDEO_APP_PERM = 124;

    private OTService mOTService;

    /**
     * Created while the activity is constructed on the main thread, so the countdown runnable runs
     * on the main looper and may touch views.
     */
    private Handler timerHandler = new Handler();
    // countdown
    private boolean timerStarted = false;
    /**
     * Set once an end message arrives; it switches UpdateUI to the end-of-session layout.
     */
    private boolean sessionEnd = false;
    /**
     * True after a video view is added; any removal clears it, even if other views remain in the
     * container.
     */
    private boolean broadcastOn = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_lift_broadcast);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mLS = LLStorage.Instance(this);
        // The current appointment is read before any view is set up; its id selects the stored
        // chat history, and its branding, avatar and start time feed the views and countdown
        // below.
        DBAppointment crtDBAppointement= mLS.getCrtDBAppointement();
        messageList = mLS.getChatList(crtDBAppointement.getAppointmentId());

        ImageView imageOrg = findViewById(R.id.imageOrg);
        if (imageOrg != null) {
            String primOrgImageUrl = crtDBAppointement.getBrandingPrimOrgLogo();
            // With no logo URL the image is made INVISIBLE, so it keeps its layout space.
            if (!StringUtils.isEmpty(primOrgImageUrl)) {
                new DLImageTask(imageOrg).execute(primOrgImageUrl);
            } else {
                imageOrg.setVisibility(View.INVISIBLE);
            }
        }

        LinearLayout broadcastWaitingView = findViewById(R.id.broadcastWaitingView);

        mImageLift = findViewById(R.id.imageLift);
        if (mImageLift != null) {
            String avatarUrl = crtDBAppointement.getTrainerAvatarThumbnail();
            if (!StringUtils.isEmpty(avatarUrl)) {
                new DLImageTask(mImageLift).execute(avatarUrl);
            } else {
                // Falls back to a bundled profile image when the trainer has no avatar URL.
                mImageLift.setImageResource(R.drawable.profile_white);
            }
        }
        mTrainerMessage = findViewById(R.id.trainerMessage);
        mTimeMessage = findViewById(R.id.timeMessage);

        mMessageRecycler = findViewById(R.id.message_list_view);
        // The adapter gets the same list object that SessionChatMessage appends to.
        mMessageAdapter = new LiftBroadcastChatListAdapter(this, messageList);
        mMessageRecycler.setLayoutManager(new LinearLayoutManager(this));
        mMessageRecycler.setAdapter(mMessageAdapter);

        mViewContainer = findViewById(R.id.broadcastview);

        ViewTreeObserver vto = mViewContainer.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams layoutParams = mViewContainer.getLayoutParams();
                // Gives the video area a 4:3 shape from its measured width, e.g. a width of 1080
                // px gives a height of 810 px.
                layoutParams.height = (int)(mViewContainer.getWidth() * 0.75);
                mViewContainer.setLayoutParams(layoutParams);

                ViewTreeObserver obs = mViewContainer.getViewTreeObserver();
                // Removing the listener makes this run once; setLayoutParams triggers another
                // layout pass, which would otherwise call it again.
                obs.removeOnGlobalLayoutListener(this);
            }
        });

        mEditSend = findViewById(R.id.edittext_chatbox);

        mEndButton = findViewById(R.id.leave_session);
        mEndButton.setOnClickListener(view -> {
            // Leaves through normal back navigation, which by default finishes the activity, so
            // onPause then sees isFinishing.
            onBackPressed();
        });

        ImageButton mSendButton = findViewById(R.id.button_chatbox_send);
        mSendButton.setOnClickListener(v -> {
            String sendMsg = mEditSend.getText().toString();
            // Empty input is ignored; otherwise the text is sent, the box cleared and the keyboard
            // hidden.
            if (!StringUtils.isEmpty(sendMsg)) {
                SendChatMessage(sendMsg);
                mEditSend.getText().clear();
                HideKeyboard(this);
            }
        });

        // Service setup continues later in onBind, while the countdown starts right away from the
        // appointment's time to start.
        BindToService();
        startTimer(crtDBAppointement.getTimeToStart());
    }

    public void HideKeyboard(Activity inputActivity){
        // Does nothing when there is no focused view or that view has no window token.
        InputMethodManager imm =(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            View view = inputActivity.getCurrentFocus();
            if (view != null) {
                IBinder binder = view.getWindowToken();
                if (binder != null)
                    imm.hideSoftInputFromWindow(binder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onBind() {
        // Defers the permission check, and with it OTService creation and data loading, until the
        // base class reports the binding.
        requestPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] results) {
        super.onRequestPermissionsResult(requestCode, permissions, results);
        // Forwards the results so EasyPermissions can call requestPermissions again through
        // @AfterPermissionGranted once access is granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, results, this);
    }

    @AfterPermissionGranted(RC_VIDEO_APP_PERM)
    private void requestPermissions() {
        String[] perms = { Manifest.permission.INTERNET };
        // Both branches end with this method running while the permission is held: right now, or
        // again after the grant.
        if (EasyPermissions.hasPermissions(this, perms)) {
            mOTService = OTService.Instance(this, mLS, mServer, this);
            LoadData();
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.access_camera_request), RC_VIDEO_APP_PERM, perms);
        }
    }

    /**
     * Called when leaving the activity
     */
    @Override
    protected void onPause() {
        LiftLog.d("onPause");
        super.onPause();

        if (mOTService != null) {
            // Disconnects only when OTService.onPause returns true and the activity is finishing,
            // not when it merely goes to the background.
            if (mOTService.onPause() && isFinishing()) {
                mOTService.disconnectSession();
            }
        }
    }

    /**
     * Called when the activity comes to the foreground.
     */

    @Override
    protected void onResume() {
        LiftLog.d("onResume");
        super.onResume();

        if (mOTService != null) {
            mOTService.onResume();
        }
    }

    /**
     * Called when the activity is closed
     */
    @Override
    protected void onDestroy() {
        LiftLog.d("onDestroy");
        // Drops pending countdown ticks so the runnable cannot touch views of a destroyed
        // activity.
        timerHandler.removeCallbacks(timerRunnable);

        if (mOTService != null) {
            mOTService.disconnectSession();
            // Tears down the shared OTService instance after disconnecting it.
            OTService.Destroy();
        }
        super.onDestroy();
    }

    @Override
    public void UIFinish() {
    }

    // Service Methods

    private void LoadData() {
        if (mServer == null) {
            return;
        }
        // First step of the load chain; if it fails, nothing further runs and OTService is never
        // started.
        mServer.getSessionInfoForAppointment((success, apt) -> {
            if (success) {
                if (apt != null) {
                    // Stores the session id, start date, OpenTok session info and status in
                    // LLStorage before the later steps run.
                    mLS.setSessionId(apt.getId());
                    mLS.setStartDate(apt.getStart_date());
                    mLS.setOpentokInfo(apt.getOpentok_session());
                    mLS.setCrtSessionState(apt.getStatus());

                    LiftProgram prog = apt.getProgram();
                    if (prog != null) {
                        // The program fetch runs beside the chain; the dialog is shown only when
                        // the call reports INPROGRESS, and its callback hides the dialog whatever
                        // the outcome.
                        LiftErrorCode error_code = mServer.getProgram((success1, ret) -> {
                            hideProgressDialog();
                        }, mLS, prog.getId());
                        if (error_code == LiftErrorCode.INPROGRESS) {
                            showProgressDialog();
                        }
                    }
                }
                // Runs on any successful response, even when no appointment came back.
                LoadSecond();
            }
        });
    }

    private void LoadSecond() {
        if (mServer == null) {
            return;
        }
        // Second step; only success leads on to LoadCompleted and OTService.Start.
        mServer.getSessionInfo((success, ret) -> {
            if (success) {
                LoadCompleted();
            }
        });
    }

    private void LoadCompleted() {
        if (mOTService != null) {
            mOTService.Start();
        }
    }

    @Override
    public void addVideo(View view) {
        mViewContainer.addView(view);
        // Each add or remove sets broadcastOn and refreshes the layout; addSView and the
        // removeSView pair below behave the same way.
        broadcastOn = true;
        UpdateUI();
    }

    @Override
    public void removeView() {
        mViewContainer.removeAllViews();
        broadcastOn = false;
        UpdateUI();
    }

    @Override
    public void removeView(View view) {
        mViewContainer.removeView(view);
        broadcastOn = false;
        UpdateUI();
    }

    @Override
    public void addSView(View view) {
        mViewContainer.addView(view);
        broadcastOn = true;
        UpdateUI();
    }

    @Override
    public void removeSView() {
        mViewContainer.removeAllViews();
        broadcastOn = false;
        UpdateUI();
    }

    @Override
    public void removeSView(View view) {
        mViewContainer.removeView(view);
        broadcastOn = false;
        UpdateUI();
    }

    @Override
    public void UpdateUI() {
        // Views may only be touched on the main thread, so a call from elsewhere re-posts itself
        // there and returns.
        if (!isMainThread()) {
            runOnUiThread(this::UpdateUI);
            return;
        }

        // While video is on, only the chat list is re-anchored below the video area; the
        // countdown, message and end-button states are left as they are.
        if (broadcastOn) {
            RelativeLayout.LayoutParams messageRecyclerparams =
                    new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT);
            messageRecyclerparams.addRule(RelativeLayout.BELOW, R.id.broadcastview);
            messageRecyclerparams.addRule(RelativeLayout.ABOVE, R.id.typingIndicator);
            mMessageRecycler.setLayoutParams(messageRecyclerparams);

            return;
        }

        RelativeLayout.LayoutParams messageRecyclerparams =
                new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Without video, the chat list sits below the waiting view, whose contents then depend on
        // the session-end and countdown flags.
        messageRecyclerparams.addRule(RelativeLayout.BELOW, R.id.broadcastWaitingView);
        messageRecyclerparams.addRule(RelativeLayout.ABOVE, R.id.typingIndicator);
        mMessageRecycler.setLayoutParams(messageRecyclerparams);

        if (!sessionEnd) {
            mEndButton.setVisibility(View.INVISIBLE);

            // During the countdown the remaining time is shown with the countdown text; once it
            // ends, the waiting text replaces both.
            if (timerStarted) {
                mTimeMessage.setVisibility(View.VISIBLE);

                mTrainerMessage.setText(R.string.broadcast_countdown_msg);
            } else {
                mTimeMessage.setVisibility(View.INVISIBLE);

                mTrainerMessage.setText(R.string.broadcast_waiting_msg);
            }
        } else {
            // At session end the trainer image and the timer are hidden and the leave button
            // appears.
            mImageLift.setVisibility(View.INVISIBLE);

            mEndButton.setVisibility(View.VISIBLE);
            mTimeMessage.setVisibility(View.INVISIBLE);

            mTrainerMessage.setText(R.string.broadcast_end_msg);
        }
    }

    /**
     * OTService listener callbacks
     */
    @Override
    public void SessionHostInMessage(LSSessionHostInMessage msg) {
        if (mOTService != null) {
            // Answers the host's arrival by announcing this viewer; RefreshStateMessage below
            // answers a refresh request the same way.
            mOTService.sendSessionViewerInMessage();
        }
    }

    @Override
    public void SessionViewerInMessage(LSSessionViewerInMessage msg) {
        if (!athletesInfo.containsKey(msg.userId)) {
            athletesInfo.put(msg.userId, msg);
        }
    }

    @Override
    public void RefreshStateMessage() {
        if (mOTService != null) {
            mOTService.sendSessionViewerInMessage();
        }
    }

    @Override
    public void SessionChatMessage(LSSessionChatMessage msg) {
        // The local receipt time overwrites any timetoken the message carried.
        msg.timetoken = new Date().getTime();

        messageList.add(msg);
        // A full refresh, then a scroll so the newest message, at index size - 1, is visible.
        mMessageAdapter.notifyDataSetChanged();
        mMessageRecycler.scrollToPosition(messageList.size() - 1);
    }

    @Override
    public void SessionEndMessage(LSSessionEndMessage msg) {
        sessionEnd = true;
        UpdateUI();
    }

    public void SendChatMessage(String sendStr) {
        // Builds the outgoing message from the stored first name and avatar; it is not added to
        // messageList here.
        LSSessionChatMessage msg = new LSSessionChatMessage(false);
        msg.name = mLS.getUserFirstName();
        msg.message = sendStr;
        msg.avatar = mLS.getAvatar();

        mOTService.sendChatMessage(msg);
    }

    /**
     * countdown
     */
    private long timeCountDown;
    /**
     * Each tick shows the current value and then decrements it. Starting at 3 it shows 3, 2, 1 and
     * 0; the tick that shows 0 takes the value to -1, so onTimeEnd runs, timerStarted is cleared,
     * the UI is refreshed and no further tick is posted.
     */
    Runnable timerRunnable = new Runnable() {

        @Override
        public void run() {
            setCountDownView();
            // Stop once the counter has passed 0
            if (devTimeCountDown()){
                onTimeEnd();

                timerStarted = false;
                UpdateUI();
            }
            else {
                // Post the code again with a delay of 1 second.
                timerHandler.postDelayed(this, 1000);
            }
        }
    };

    private void startTimer(long secondToStart) {
        setTimeCountDown(secondToStart);
        if (!timerStarted) {
            // The first tick runs after 100 ms; the guard stops a second call from starting a
            // second chain, though that call still resets the remaining time.
            timerHandler.postDelayed(timerRunnable, 100L);
            timerStarted = true;
        }
    }

    public long getTimeCountDown() {
        return timeCountDown;
    }

    public void setTimeCountDown(long timeLeftInMilliseconds) {
        timeCountDown = timeLeftInMilliseconds;
    }

    public boolean devTimeCountDown() {
        timeCountDown = timeCountDown - 1;
        // Returns true once the value drops below zero, which happens on the tick that began at 0.
        return timeCountDown < 0;
    }
    private void setCountDownView() {
        long timeLeft = getTimeCountDown();
        // Narrowed to int for formatting.
        mTimeMessage.setText(TimeToString.toHHMMSS2((int)timeLeft));
    }

    private void onTimeEnd() {
        mTimeMessage.setText(TimeToString.toHHMMSS2(0));
    }
}
