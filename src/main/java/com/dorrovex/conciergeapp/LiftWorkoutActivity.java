/*
 * Runs one workout session screen. A single fragment container shows the exercise views: starting
 * countdown, play, rest, summary, take-picture and share. The fragment reports its next view
 * through setNextMode, and the activity swaps in a new fragment. A session timer from the API
 * server rewrites the action-bar home button on each tick. Ending the workout saves it once to the
 * server and to the fitness store, and can then capture or pick a photo, stamp it with a logo,
 * completion time and calories, write it to the media store and offer it through a ranked share
 * chooser. Results and permission replies are routed by request code: 1024 gallery pick, 2 camera
 * capture and storage permission, 4 share chooser.
 */
package com.dorrovex.conciergeapp;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;
import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.cast.framework.CastButtonFactory;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastState;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.SaveWorkout;
import com.dorrovex.conciergeapp.fit.FitManager;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesAdapters;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesFragment;
import com.dorrovex.conciergeapp.ui.exercises.ExercisesRemoteAdapters;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.uiitems.CustomMediaRouteButton;
import com.dorrovex.conciergeapp.utils.BroadcastNotification;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class LiftWorkoutActivity extends LiftBaseBindActivity implements
        ExercisesFragment.OnExercisesListener, LiftApiServer.SessionTimerListener,
        ExercisesRemoteAdapters.RemoteListener {

    /**
     * Set true in onStart and onResume and false in onPause. LoadFragment uses it to choose
     * between committing a transaction at once and preparing a deferred runnable.
     */
    private boolean activityVisible=false;
    /**
     * Pending fragment transaction. It is kept only when a commit failed while visible, or when
     * the deferred runnable failed and stored itself again. onStart and onResume post it to the
     * handler and clear it.
     */
    private Runnable mCrtFrag=null;
    /**
     * Created without a Looper argument, so it binds to the thread that builds the activity.
     * Deferred fragment transactions run on that thread.
     */
    private final Handler mHandler = new Handler();

    /**
     * Cue-sound player. Only one exists at a time, because playSound releases the previous player
     * before creating a new one.
     */
    private MediaPlayer       mPlayer;

    /**
     * Passed as the second argument of startTimer. Only the first onStart after onCreate passes
     * true; every later start of the same instance passes false.
     */
    private boolean          mFirstReset;

    /**
     * API server singleton that supplies the session timer and the save calls. Every use is
     * null-checked.
     */
    private LiftApiServer    mServer;

    /**
     * Time label in the workout action bar. The picture modes set it to null, so later timer ticks
     * in onSessionTime skip the UI update.
     */
    private Button btnHome;
    /**
     * True from launching the share chooser until its result (request code 4) arrives. While true,
     * shareCrtPicture returns at once, so two choosers cannot stack.
     */
    protected boolean inPrompt=false;
    /**
     * Source of the image waiting for a storage permission; see onRequestPermissionsResult.
     */
    private int cmd=0;
    /**
     * Gallery image kept while the storage permission is requested with cmd set to 1.
     * onRequestPermissionsResult passes it back to prepareShareSelectedImage.
     */
    private Uri mPendingImage;

    /**
     * Local storage singleton. It holds the progress count, the current share-picture Uri, the
     * session id, journey progress, and the time and calorie texts drawn on shared photos.
     */
    private LLStorage mLS;

    private WorkoutsManager workoutsManager;

    /**
     * Its maximum is the workout's exercise count, and each StartingIn transition advances it by
     * one.
     */
    private ProgressBar progressExercices;

    /**
     * Absolute path of the file the camera app writes into, recorded by createImageFile. It is
     * saved in the instance state so a recreated activity can still read the photo when the camera
     * result arrives.
     */
    private String mCameraFileName;

    private CustomMediaRouteButton mMediaRouteButton;
    /**
     * Cast/remote singleton. This activity registers as its listener in onCreate and unregisters
     * in onDestroy.
     */
    private ExercisesRemoteAdapters exercisesRemoteAdapters;

    /**
     * Guards saveWorkout, so the server save and the fitness save run at most once per activity
     * instance, even when several dialogs call it.
     */
    private boolean mSaved;

    /**
     * Package-name fragments mapped to share priorities from 88 to 102. A higher value is listed
     * earlier in the chooser. Matching is by substring in containInPreferedList.
     */
    static final Map<String, Integer> mapApp = new HashMap<>();

    static {
        mapApp.put("com.instagram.android", 102);
        mapApp.put("com.google.android.apps.photos", 101);
        mapApp.put("com.whatsapp", 100);
        mapApp.put("com.facebook.katana", 99);
        mapApp.put("com.twitter.android", 98);
        mapApp.put("com.google.android.apps.messaging", 97);
        mapApp.put("com.google.android.apps.plus", 96);
        mapApp.put("com.google.android.talk", 95);
        mapApp.put("com.slack", 94);
        mapApp.put("com.google.android.gm", 93);
        mapApp.put("com.facebook.orca", 92);
        mapApp.put("com.yahoo.mobile", 91);
        mapApp.put("com.skype.raider", 90);
        mapApp.put("com.android.mms", 89);
        mapApp.put("com.linkedin.android", 88);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The singletons are obtained and the cast listener is registered before super.onCreate,
        // so they exist before any fragment restored by the superclass asks for them.
        workoutsManager = WorkoutsManager.Instance();
        exercisesRemoteAdapters=ExercisesRemoteAdapters.getInstance(this);
        exercisesRemoteAdapters.setupCastListener(this);
        super.onCreate(savedInstanceState);
        // Restores the camera path when the activity is recreated while the camera app is in
        // front.
        if (savedInstanceState != null)
            mCameraFileName = savedInstanceState.getString("mCameraFileName");
        setContentView(R.layout.activity_lift_workout);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mSaved=false;
        mFirstReset=true;
        setFullscreenMode();

        // activityVisible is still false at this point, so LoadFragment posts the first load to
        // the handler. It runs after onCreate returns, by which time mLS and the action bar are
        // set.
        LoadExercisesStartingInFragment();

        // Must be assigned before setWorkoutMode, which resets the stored progress count through
        // it.
        mLS = LLStorage.Instance(this);

        setWorkoutMode();

        // Assigned last, and first used in onStart for the timer.
        mServer=LiftApiServer.Instance();
    }

    /**
     * Immersive-sticky mode hides the status and navigation bars. A swipe shows them briefly, then
     * they hide again. resumeUI applies it again whenever a FragmentBase is present.
     */
    private void setFullscreenMode() {
        findViewById(R.id.mylayout).setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        );
    }

    @Override
    public void onStart() {
        super.onStart();

        activityVisible=true;

        if (mServer!=null) {
            // The callback is registered before the timer starts, so the first tick already
            // reaches onSessionTime.
            mServer.setSessionTimerCallback(this);
            mServer.startTimer(0, mFirstReset);
        }
        // Cleared after the first start, so a return from the background continues the timer with
        // false instead of true.
        mFirstReset=false;

        // Replays a fragment load that failed while visible. Posting runs it after the current
        // lifecycle callback finishes.
        if (mCrtFrag!=null) {
            mHandler.post(mCrtFrag);
            mCrtFrag=null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        resumeUI();

        activityVisible=true;

        if (mServer!=null)
            mServer.resumeTimer();

        if (mCrtFrag!=null) {
            mHandler.post(mCrtFrag);
            mCrtFrag=null;
        }

        // Tells the remote side to resume with the countdown value currently held by the exercises
        // adapter.
        exercisesRemoteAdapters.sendBackgroundResume(ExercisesAdapters.getInstance().getTimeCountDown());
    }

    @Override
    public void onPause() {
        // The remote side is told to pause before super.onPause, while the activity is still fully
        // active.
        exercisesRemoteAdapters.sendBackgroundPause();

        super.onPause();

        if (mServer!=null)
            mServer.stopTimer();

        activityVisible=false;

        // Releases the cue player so no sound keeps playing in the background.
        relesePlayer();
    }

    @Override
    protected void onBind() {
    }

    /**
     * Stops only a playing player, then resets and releases it. It nulls the field, so repeated
     * calls and the next playSound are no-ops for the old instance.
     */
    private void relesePlayer() {
        if (mPlayer!=null) {
            if (mPlayer.isPlaying())
                mPlayer.stop();

            mPlayer.reset();
            mPlayer.release();
            mPlayer=null;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before stopping the cast, so the cast shutdown sends no status callbacks to
        // a destroyed activity.
        exercisesRemoteAdapters.removeRemoteListener(this);
        exercisesRemoteAdapters.stopCast();

        if  (mServer!=null)
            mServer.stopTimer();
        super.onDestroy();
        relesePlayer();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back press (repeat count 0) is routed. Auto-repeats from a
        // held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            LiftLog.d("onKeyDown Called");
            if (CustomBack())
                return true;
        }
        return super.onKeyDown( keyCode, event);
    }

    /**
     * When the container holds a fragment, the back key is always consumed. The activity only pops
     * back when that fragment's AllowBack returns true. With an empty container it returns false
     * and the system handles back.
     */
    private boolean CustomBack() {
        FragmentBase f=(FragmentBase)getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        if (f!=null) {
            if (f.AllowBack())
                onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onSessionTime(int time) {
        // btnHome is null in the take-picture and share modes, so ticks then change nothing on
        // screen.
        if (btnHome!=null)
            btnHome.setText(TimeToString.toHHMMSS2(time));
    }

    private void resumeUI() {
        Fragment f=getSupportFragmentManager()
                .findFragmentById(R.id.fragment_container);
        // The instanceof check keeps the cast safe. Fullscreen is applied again only when such a
        // fragment is present.
        if (f!=null && (f instanceof FragmentBase)) {
            ((FragmentBase)f).resumeUI();
            setFullscreenMode();
        }
    }

    /**
     * Replaces the action bar with the workout layout. The home button only shows the session
     * time, and both the left button and its text open the end-workout dialog.
     */
    private void setWorkoutMode() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            View customNav = View.inflate(this, R.layout.custom_actionbar, null);
            actionBar.setCustomView(customNav);
            actionBar.setDisplayShowCustomEnabled(true);

            btnHome = findViewById(R.id.btn_home);
            btnHome.setOnClickListener(v -> {});

            Button btnLeft = findViewById(R.id.btn_left);
            if (btnLeft!=null)
                btnLeft.setOnClickListener(v -> endWorkout());

            TextView tvLeft = findViewById(R.id.btn_text_left);
            if (tvLeft!=null)
                tvLeft.setOnClickListener(view -> endWorkout());

            progressExercices=findViewById(R.id.progress_exercices);
            // The bar and the stored counter both start at zero, so a new workout never continues
            // an old count.
            progressExercices.setProgress(0);
            mLS.setProgressExCount(0);

            LiftWorkout liftWorkout=workoutsManager.getCurrentWorkout();
            if (liftWorkout!=null) {
                // Example: 8 exercises give a maximum of 8, and each StartingIn step fills one
                // eighth. A zero count falls back to 100. With no current workout the bar keeps
                // its default maximum.
                if (liftWorkout.getExerciseCount()>0)
                    progressExercices.setMax(liftWorkout.getExerciseCount());
                else
                    progressExercices.setMax(100);
            }

            mMediaRouteButton = findViewById(R.id.media_route_button);
            if (mMediaRouteButton!=null) {
                CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), mMediaRouteButton);

                // The cast button is visible only while the cast state reports at least one
                // device. onCastStatusChange updates this later.
                setCastVisibility(exercisesRemoteAdapters.getCurrentCastState() != CastState.NO_DEVICES_AVAILABLE);
            }

        }
    }

    /**
     * Switches the bar to share mode. Home goes back to the take-picture view, and the left button
     * and text share the stored picture.
     */
    private void setSharePictureWorkoutMode() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            View customNav = View.inflate(this, R.layout.custom_actionbar_share, null);
            actionBar.setCustomView(customNav);
            actionBar.setDisplayShowCustomEnabled(true);

            // The field is nulled so session ticks stop writing into this bar. The button found
            // next is a local variable.
            btnHome=null;
            Button btnHome = findViewById(R.id.btn_home);
            btnHome.setOnClickListener(v -> LoadExercisesTakePicsFragment());

            Button btnLeft = findViewById(R.id.btn_left);
            if (btnLeft!=null)
                btnLeft.setOnClickListener(v -> shareCrtPicture());

            TextView tvLeft = findViewById(R.id.btn_text_left);
            if (tvLeft!=null)
                tvLeft.setOnClickListener(view -> shareCrtPicture());
        }
    }

    /**
     * Switches the bar to take-picture mode, where home leaves for the workouts page. The field is
     * nulled as in share mode.
     */
    private void setTakePictureWorkoutMode() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayHomeAsUpEnabled(false);
            View customNav = View.inflate(this, R.layout.custom_actionbar_take, null);
            actionBar.setCustomView(customNav);
            actionBar.setDisplayShowCustomEnabled(true);

            btnHome=null;
            Button btnHome = findViewById(R.id.btn_home);
            btnHome.setOnClickListener(v -> goToWorkouts());
        }
    }

    /**
     * Stamps the bitmap, inserts a media-store entry, and writes it as JPEG at quality 100. The
     * Uri is stored for sharing only after the write succeeds. On failure the error is printed and
     * the previous Uri stays.
     */
    private void preparePictureToShare(Bitmap bitmap) {
        bitmap=mixWithLogo(bitmap);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "pictofb");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");

        Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri!=null) {
            try {
                OutputStream out = getContentResolver().openOutputStream(uri);
                if (out!=null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    out.close();
                    mLS.setCrtSharePicture(uri);
                }
            } catch (Exception e) {
                System.err.println(e.toString());
            }
        }
    }

    private void shareCrtPicture() {
        if (inPrompt)
            return;

        // Without storage permissions, a request with code 2 is made instead (see the else
        // branch). That reply reruns the image preparation chosen by cmd, not the share itself.
        if (hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

            List<Intent> targetedShareIntents = new ArrayList<>();
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");

            Uri uri = mLS.getCrtSharePicture();
            if (uri != null) {
                // Lists every activity that accepts an image ACTION_SEND. Each one that matches
                // mapApp gets its own intent aimed at its package.
                List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(intent, 0);

                List<String> usedNames = new ArrayList<>();
                for (ResolveInfo info : resInfo) {
                    Intent targetedShare  = new Intent(Intent.ACTION_SEND);
                    try {
                        String packageName=info.activityInfo.packageName;
                        // -1 means the package matches no key, and such targets are never offered.
                        int priority=containInPreferedList(packageName);
                        if (priority>=0) {
                            // One intent per package, even when a package exposes several share
                            // activities.
                            if (!usedNames.contains(packageName)) {
                                usedNames.add(packageName);
                                targetedShare.putExtra("Priority",priority);
                                targetedShare.putExtra(Intent.EXTRA_STREAM, uri);
                                targetedShare.setDataAndType(uri, "image/*");
                                // Grants the target read access to the content Uri for this
                                // intent.
                                targetedShare.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                targetedShare.putExtra(Intent.EXTRA_STREAM, uri);
                                targetedShare.setPackage(packageName);
                                targetedShareIntents.add(targetedShare);
                            }
                        }
                    } catch (Throwable ignored) {
                    }
                }
                if (targetedShareIntents.size()>0) {
                    inPrompt=true;
                    class PriorityComparator implements Comparator<Intent> {
                        @Override
                        public int compare(Intent o1, Intent o2) {
                            int pr1=o1.getIntExtra("Priority", 0);
                            int pr2=o2.getIntExtra("Priority", 0);
                            // Arguments are reversed to sort in descending order. Example:
                            // priorities 100, 102 and 93 sort to 102, 100, 93.
                            return Integer.compare(pr2, pr1);
                        }
                    }
                    Collections.sort(targetedShareIntents, new PriorityComparator());

                    int sdkVersion = Build.VERSION.SDK_INT;
                    if ((sdkVersion >= Build.VERSION_CODES.Q)) {
                        // On Q and above only the four highest-priority targets are kept.
                        targetedShareIntents = targetedShareIntents.subList(0, Math.min(4, targetedShareIntents.size()));
                    }

                    // The last intent, which has the lowest priority, becomes the chooser's main
                    // target, and the rest become initial intents. Example: with four kept, the
                    // fourth is the target and the first three are extras.
                    Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(targetedShareIntents.size() - 1),
                            this.getString(R.string.share_title));
                    chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));
                    // Request code 4 is what onActivityResult uses to clear inPrompt, whatever the
                    // result code.
                    startActivityForResult(chooserIntent, 4);
                }
            }
        }
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
    }

    /**
     * Substring match: a package name that merely contains a key also matches. The first match in
     * HashMap iteration order wins, and that order is not defined.
     */
    private int containInPreferedList(String packageName) {
        for(Map.Entry<String, Integer> entry : mapApp.entrySet()) {
            String key = entry.getKey();
            if (packageName.contains(key))
                return entry.getValue();
        }
        return -1;
    }

    /**
     * Positive saves to the server and locally, then shows the summary. Negative leaves for the
     * workouts page without saving. Neutral dismisses the dialog and sets the window fullscreen
     * flag.
     */
    private void endWorkout() {
        AlertDialog endWorkoutDialog = new AlertDialog.Builder(this).create();
        endWorkoutDialog.setTitle(R.string.end_workout_title);
        endWorkoutDialog.setMessage(getString(R.string.end_workout_message));
        endWorkoutDialog.setCancelable(true);

        endWorkoutDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.end_wo_positive), (dialog, which) -> {
            saveWorkout();
            saveLocalWorkout();
            LoadExercisesSummaryFragment();
            dialog.dismiss();
        });
        endWorkoutDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.end_wo_negative), (dialog, which) -> {
            goToWorkouts();
            dialog.dismiss();
        });
        endWorkoutDialog.setButton(DialogInterface.BUTTON_NEUTRAL, getString(R.string.end_wo_neutral), (dialog, which) -> {
            dialog.dismiss();
            setFullscreen(true);
        });

        endWorkoutDialog.setOnShowListener(arg0 -> {
            Button btn = endWorkoutDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            if (btn != null)
                btn.setTextColor(ContextCompat.getColor(LiftWorkoutActivity.this, R.color.bg_button));
            btn = endWorkoutDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btn != null)
                btn.setTextColor(ContextCompat.getColor(LiftWorkoutActivity.this, R.color.button_red));
            btn = endWorkoutDialog.getButton(AlertDialog.BUTTON_NEUTRAL);
            if (btn != null)
                btn.setTextColor(ContextCompat.getColor(LiftWorkoutActivity.this, R.color.black));
        });

        endWorkoutDialog.show();
    }

    /**
     * Sets or clears only the FLAG_FULLSCREEN bit, with OR or AND-NOT, and leaves the other window
     * flags untouched.
     */
    private void setFullscreen(boolean fullscreen)
    {
        WindowManager.LayoutParams attrs = getWindow().getAttributes();
        if (fullscreen)
        {
            attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
        }
        else
        {
            attrs.flags &= (~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        getWindow().setAttributes(attrs);
    }


    private void saveLocalWorkout() {
        // Marks the current workout done locally only in journey-recommended mode.
        if (workoutsManager.isJourneyRecomendedMode()) {
            LiftWorkout liftWorkout = workoutsManager.getCurrentWorkout();
            mLS.setJourneyDone(liftWorkout);
        }
    }

    /**
     * Every caller passes the ExercisesFragment class string as the tag, so each load first
     * removes the previous exercises fragment and calls its onRemoveFragment. It then replaces the
     * container and adds a back-stack entry under the same tag.
     */
    private void LoadFragment(Fragment f,String s) {
        boolean ok=false;
        if (activityVisible) {
            try {
                FragmentBase fr = (FragmentBase) getSupportFragmentManager().findFragmentByTag(s);
                if (fr != null) {
                    getSupportFragmentManager().beginTransaction().remove(fr).commit();
                    fr.onRemoveFragment();
                }

                FragmentTransaction xact = getSupportFragmentManager().beginTransaction();
                xact.replace(R.id.fragment_container, f, s);
                xact.addToBackStack(s);
                xact.commit();
                ok=true;
            } catch (Exception e) {
                LiftLog.e("LoadFragment error:",e);
            }
        }
        if (!ok) {
            mCrtFrag = new Runnable() {
                @Override
                public void run() {
                    try {
                        FragmentBase fr = (FragmentBase) getSupportFragmentManager().findFragmentByTag(s);
                        if (fr != null) {
                            getSupportFragmentManager().beginTransaction().remove(fr).commit();
                            fr.onRemoveFragment();
                        }

                        FragmentTransaction xact = getSupportFragmentManager().beginTransaction();
                        xact.replace(R.id.fragment_container, f, s);
                        xact.addToBackStack(s);
                        xact.commit();
                    } catch (Exception e) {
                        // On failure the runnable stores itself again, so the next onStart or
                        // onResume retries it.
                        mCrtFrag=this;
                    }
                }
            };
        }

        // When not visible, the runnable is posted at once rather than kept. Only a failure while
        // visible leaves mCrtFrag set for the lifecycle replay.
        if (!activityVisible) {
            mHandler.post(mCrtFrag);
            mCrtFrag = null;
        }
    }

    private void LoadExercisesStartingInFragment() {
        LoadFragment(ExercisesFragment.newInstance(ExercisesFragment.ExerciseView.StartingIn),
                ExercisesFragment.class.toString());
    }

    private void LoadExercisesPlayFragment() {
        LoadFragment(ExercisesFragment.newInstance(ExercisesFragment.ExerciseView.Play),
                ExercisesFragment.class.toString());
    }

    private void LoadExercisesRestFragment() {
        LoadFragment(ExercisesFragment.newInstance(ExercisesFragment.ExerciseView.Rest),
                ExercisesFragment.class.toString());
    }

    /**
     * Hides the action bar. The summary loads only when an action bar exists.
     */
    private void LoadExercisesSummaryFragment() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
            LoadFragment(ExercisesFragment.newInstance(ExercisesFragment.ExerciseView.Summary),
                    ExercisesFragment.class.toString());
        }
    }

    /**
     * Shows the bar in take-picture mode before loading the view, so the home button leads to the
     * workouts page.
     */
    private void LoadExercisesTakePicsFragment() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            setTakePictureWorkoutMode();
        }
        LoadFragment(ExercisesFragment.newInstance(ExercisesFragment.ExerciseView.TakePics),
                ExercisesFragment.class.toString());
    }

    private void LoadExercisesSharePicsFragment() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.show();
            setSharePictureWorkoutMode();
        }
        LoadFragment(ExercisesFragment.newInstance(ExercisesFragment.ExerciseView.Share),
                ExercisesFragment.class.toString());
    }

    @Override
    public void setNextMode(ExercisesFragment.ExerciseView exerciseView) {
        // Called by the fragment when its current view ends. TakePics goes through the share
        // prompt instead of loading directly.
        switch (exerciseView) {

            case TakePics :
                PromptShareWorkoutDlg();
                break;

            case Summary :
                LoadExercisesSummaryFragment();
                break;

            case StartingIn :
                // Entering StartingIn means the next exercise begins, so the on-screen bar and the
                // stored counter both advance by one.
                progressExercices.incrementProgressBy(1);
                mLS.incProgressExCount();
                LoadExercisesStartingInFragment();
                break;

            case Play :
                LoadExercisesPlayFragment();
                break;

            case Rest :
                LoadExercisesRestFragment();
                break;
        }

    }

    @Override
    public void saveAndGoToWorkouts() {
        // The save runs before leaving, and mSaved keeps it single even if another path saved
        // already.
        saveWorkout();
        goToWorkouts();
    }

    public void goToWorkouts() {
        Intent i = new Intent(this, LiftActivity.class);
        // Clearing the task and starting a new one removes this workout screen, so back cannot
        // return to it.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.setAction("ACTION_WORKOUTPAGE");
        startActivity(i);
    }

    @Override
    public void playSound(int soundId) {
        // Releases any current sound first. Ids 0 and 2 play the start beep, 1 plays the bell, and
        // any other id leaves no player.
        relesePlayer();

        switch (soundId) {
            case 0 :
                mPlayer = MediaPlayer.create(this, R.raw.startbeep);
                mPlayer.start();
                break;

            case 1 :
                mPlayer = MediaPlayer.create(this, R.raw.boxingbell_cut);
                mPlayer.start();
                break;

            case 2 :
                mPlayer = MediaPlayer.create(this, R.raw.startbeep);
                mPlayer.start();
                break;
        }
    }

    @Override
    public void stopSessionTimer() {
        if (mServer!=null) {
            mServer.stopTimer();
        }
    }

    @Override
    public int getSessionTime() {
        if (mServer!=null) {
            // Returns 0 when no server is available.
            return mServer.getSessionTime();
        }
        return 0;
    }

    @Override
    public void takeSharePicture() {
        // The camera intent is sent only when camera and both storage permissions are held.
        // Otherwise all three are requested with code 1, and dispatch exceptions are only logged.
        if (hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
        try {
            dispatchTakePictureIntent();
        } catch (Exception e) {
            LiftLog.e("Error call manage Picture");
        }
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

    }

    /**
     * The timestamp prefix plus the random part from createTempFile give a unique name in the
     * app's pictures folder. The path is stored as a side effect for prepareShareTakeImage.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String imageFileName = "IMG_" + timeStamp + "_";
        File f = File.createTempFile(imageFileName, ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
        mCameraFileName=f.getAbsolutePath();
        return f;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the camera target path through recreation while the camera app is in front.
        outState.putString("mCameraFileName", mCameraFileName);
    }

    @Override
    protected void dispatchTakePictureIntent() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Does nothing when no camera app can handle the intent.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            try {
                photoFile = createImageFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
            if (photoFile != null) {
                // The authority is the package name plus ".provider", and it must match a provider
                // declared in the manifest. Otherwise getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(this,
                        getPackageName()+".provider",
                        photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                startActivityForResult(takePictureIntent, 2);
            }
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, final Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // A gallery pick (1024) brings a content Uri in data. A camera success (2) relies on
        // mCameraFileName instead, because the photo went to EXTRA_OUTPUT.
        if (reqCode == 1024 && resultCode == RESULT_OK) {
            Uri selectedImage = data.getData();
            prepareShareSelectedImage(selectedImage);

        } else if (reqCode == 2 && resultCode == RESULT_OK) {
            prepareShareTakeImage();

        } else if (reqCode == 4) {
            inPrompt=false;
         }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only code 2 with the first permission granted continues. cmd 0 reprocesses the camera
        // file, cmd 1 the pending gallery image, and exceptions are dropped.
        if (requestCode == 2 && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            try {
                if (cmd==0) {
                    prepareShareTakeImage();
                } else if (cmd==1) {
                    prepareShareSelectedImage(mPendingImage);
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Builds a rotated, filtered copy and recycles the input, so callers must use only the
     * returned bitmap.
     */
    private static Bitmap rotateImage(Bitmap img, int degree) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        Bitmap rotatedImg = Bitmap.createBitmap(img, 0, 0, img.getWidth(), img.getHeight(), matrix, true);
        img.recycle();
        return rotatedImg;
    }

    /**
     * Reads EXIF orientation from the Uri path and rotates by 90, 180 or 270 degrees. Any other
     * value, including the mirrored orientations, returns the input unchanged.
     */
    private static Bitmap rotateImageIfRequired(Bitmap img, Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(Objects.requireNonNull(selectedImage.getPath()));
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(img, 90);
            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(img, 180);
            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(img, 270);
            default:
                return img;
        }
    }

    private void prepareShareTakeImage() {
        // Does nothing when no camera file was created in this instance or restored from saved
        // state.
        if (mCameraFileName!=null) {
            try {
                if (hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    // EXIF orientation is read from the file before decoding, because the decoded
                    // bitmap does not apply it. Example: a value of ORIENTATION_ROTATE_90 rotates
                    // the bitmap by 90 degrees.
                    int orientationShot=getExifOrientation(mCameraFileName);
                    File photoCam = new File(mCameraFileName);
                    Uri uri=Uri.fromFile(photoCam);
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    if (orientationShot != 0)
                        bitmap = rotateImage(bitmap, orientationShot);

                    preparePictureToShare(bitmap);
                }
                else {
                    // Without permission, cmd 0 makes the permission reply reprocess the camera
                    // file. The share view below still loads.
                    cmd=0;
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
                }
            } catch (Exception e) {
                LiftLog.e("prepareShareTakeImage error", e);
                // An exception returns before the share view loads, so the screen stays in
                // take-picture mode.
                return;
            }

            LoadExercisesSharePicsFragment();
        }
    }

    private void prepareShareSelectedImage(Uri selectedImage) {
        Bitmap bitmap = null;
        // try-with-resources closes the stream. A null Uri opens no stream at all.
        try (InputStream in = selectedImage==null?null:getContentResolver().openInputStream(selectedImage)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (bitmap!=null) {
            if (hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE))
                preparePictureToShare(bitmap);
            else {
                cmd=1;
                mPendingImage=selectedImage;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2);
            }
            LoadExercisesSharePicsFragment();
        } else
            LiftLog.e("Error get bitmap");
    }

    /**
     * Uses the last segment of "lifttemp.tmp" as the prefix for a temp file in the cache
     * directory. It returns null when creation fails.
     */
    private static File getTempFile(Context context) {
        File file = null;
        try {
            String fileName = Uri.parse("lifttemp.tmp").getLastPathSegment();
            file = File.createTempFile(fileName, null, context.getCacheDir());
        } catch (IOException ignored) { }
        return file;
    }

    /**
     * Converts the EXIF tag to degrees. A missing tag (-1), an unreadable file, or any value other
     * than the three rotations gives 0.
     */
    public static int getExifOrientation(String src) {
        ExifInterface exif=null;
        try {
            exif = new ExifInterface(src);
        } catch (IOException e) {
            e.printStackTrace();
        }
        if (exif!=null) {
            int or=exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, -1);
            if (or==-1)
                return 0;
            switch (or) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        }
        return 0;
    }

    /**
     * Copies the pixels to a memory-mapped temp file of rowBytes × height bytes, recycles the
     * input, and copies them back into a new bitmap. Example: 1000×800 ARGB_8888 has 4000 row
     * bytes, so 3,200,000 bytes are mapped. Callers must use only the returned bitmap.
     */
    public static Bitmap convertToMutable(Context context, Bitmap imgIn) {
        try {
            File file = getTempFile(context);

            RandomAccessFile randomFile = new RandomAccessFile(file, "rw");
            int width = imgIn.getWidth();
            int height = imgIn.getHeight();
            Bitmap.Config type = imgIn.getConfig();
            FileChannel channel = randomFile.getChannel();
            MappedByteBuffer map = channel.map(FileChannel.MapMode.READ_WRITE, 0, imgIn.getRowBytes() * height);
            imgIn.copyPixelsToBuffer(map);
            imgIn.recycle();
            System.gc();
            // createBitmap with width, height and config returns a mutable bitmap, which the
            // Canvas in mixWithLogo needs.
            imgIn = Bitmap.createBitmap(width, height, type);
            map.position(0);
            imgIn.copyPixelsFromBuffer(map);
            channel.close();
            randomFile.close();

            // The temp file is deleted once the pixels are back in memory.
            file.delete();
        } catch (IOException e) {
            LiftLog.e("convertToMutable error",e);
        }
        return imgIn;
    }

    private Bitmap mixWithLogo(Bitmap src) {
        int w=src.getWidth();
        int h=src.getHeight();

        Bitmap mutableBitmap =convertToMutable(this,src);

        Canvas canvas = new Canvas(mutableBitmap);
        Bitmap logo= BitmapFactory.decodeResource(getResources(),R.drawable.lift_white);

        // The logo keeps its aspect ratio: its height is 10% of the photo height and its width is
        // scaled by r.
        double r=(double)logo.getWidth()/logo.getHeight();
        double yH=h*0.1;
        double yW=(float)yH*r;
        // Example for h = 1000: yH = 100, fPrc = 25, top = 900. The band then runs from 800 to
        // 1000, the bottom fifth of the photo.
        float fPrc=(float)yH/4;

        float right=w;
        float bottom=h;
        float top=bottom-(float)yH;
        RectF rect = new RectF(0, top-4*fPrc, right, bottom);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        // Alpha 75 of 255 gives a translucent black band behind the text.
        paint.setAlpha(75);
        canvas.drawRect(rect,paint);


        Paint tPaint = new Paint();
        tPaint.setColor(Color.WHITE);
        tPaint.setTextSize(fPrc);
        tPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.ITALIC));
        // The caption is drawn in italics at size fPrc, left inset fPrc, with its baseline 2·fPrc
        // above top (850 in the example).
        canvas.drawText(getResources().getString(R.string.power_by), fPrc, top-2*fPrc, tPaint);

        Rect bounds = new Rect();
        tPaint.getTextBounds(mLS.getCrtCompletedTime(), 0, mLS.getCrtCompletedTime().length(), bounds);

        Rect kCBounds = new Rect();
        tPaint.getTextBounds(mLS.getTotalCalories(), 0, mLS.getTotalCalories().length(), kCBounds);

        tPaint.setTextAlign(Paint.Align.RIGHT);
        // Right-aligned at w − fPrc in size 1.5·fPrc truncated to int (37 in the example). The
        // time baseline is top, and the calories baseline is top + 5·fPrc/3 (about 942).
        tPaint.setTextSize((int) (fPrc*1.5));
        tPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.NORMAL));
        canvas.drawText(mLS.getCrtCompletedTime(), w-fPrc, top, tPaint);

        canvas.drawText(mLS.getTotalCalories(), w-fPrc, top+5*fPrc/3, tPaint);



        // The logo box spans x from fPrc to fPrc + yW and y from top − fPrc to bottom − fPrc (875
        // to 975 in the example).
        canvas.drawBitmap(logo,null,new RectF(fPrc, top-fPrc, fPrc+(float)yW, bottom-fPrc),null);

        return mutableBitmap;
    }

    /**
     * Negative saves and leaves for the workouts page. Positive saves and continues to the
     * take-picture view. A second save is a no-op because of mSaved.
     */
    private void PromptShareWorkoutDlg() {
        View promptView = View.inflate(this, R.layout.dlg_share_workout, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setView(promptView);
        alertDialogBuilder.setCancelable(true);

        alertDialogBuilder.setNegativeButton(R.string.button_dlg_back_to_j, (dialog, id) -> {
            saveAndGoToWorkouts();
            dialog.dismiss();
        });

        alertDialogBuilder.setPositiveButton(R.string.button_dlg_continue, (dialog, id) -> {
            saveWorkout();
            LoadExercisesTakePicsFragment();
            dialog.dismiss();
        });

        AlertDialog alert11 = alertDialogBuilder.create();
        alert11.setOnShowListener(arg0 -> {
            Button btn = alert11.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (btn != null)
                btn.setTextColor(ContextCompat.getColor(this, R.color.black));
            btn = alert11.getButton(AlertDialog.BUTTON_POSITIVE);
            if (btn != null)
                btn.setTextColor(ContextCompat.getColor(this, R.color.bg_button));
        });

        alert11.setCancelable(true);
        alert11.show();
    }

    @Override
    public void selectFromFile() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        // Request code 1024 routes the picked image to prepareShareSelectedImage through
        // onActivityResult.
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1024);
    }

    @Override
    public void saveWorkout() {
        // mSaved is set before any work, so a later call skips even if this save finds no workout.
        if (!mSaved) {
            mSaved = true;

            ExercisesAdapters exercisesAdapters = ExercisesAdapters.getInstance();

            if (exercisesAdapters!=null) {
                LiftWorkout liftWorkout = exercisesAdapters.getLiftWorkout();
                if (liftWorkout != null) {
                    // -1 is sent when no journey progress with a journey is stored.
                    int journeyId = -1;
                    JourneyProgress progress = mLS.getProgressJourney();
                    if (progress != null && progress.journey != null)
                        journeyId = progress.journey.journeyId;

                    // The same session data goes to the server and to the fitness store.
                    SaveWorkout saveWorkout = exercisesAdapters.getSessionData(liftWorkout.getId());
                    closeTheWorkout(liftWorkout.getId(), journeyId, saveWorkout);
                    FitManager.Instance().saveWorkoutToGoogleFit(this, liftWorkout, journeyId, saveWorkout);
                }
            }
        }
    }

    public void closeTheWorkout(int workoutId, int journeyId, SaveWorkout sessionData) {
        if (mServer!=null) {
            // Asynchronous. On success with content, the returned session id is stored and a
            // WORKOUT_CHANGED broadcast is sent. Failures are ignored.
            mServer.saveWorkout((success, result) -> {
                if (success && result!= null && result.content!=null) {
                    mLS.setSessionId(result.content.sessionId);
                    BroadcastNotification.sendBroadcast(LiftWorkoutActivity.this, "com.dorrovex.conciergeapp.WORKOUT_CHANGED");
                }
            }, workoutId, journeyId, sessionData);
        }
    }

    @Override
    public void saveReviewsWorkoutId(int sessionId, Integer partIdx, Integer rating, String comment, int flags) {
        if (mServer!=null) {
            // The server result is ignored.
            mServer.saveReviewsWorkoutId((success, result) -> {
            }, sessionId, partIdx, rating, comment, flags);
        }
    }

    @Override
    public void onApplicationConnected(CastSession castSession) {
    }

    @Override
    public void onApplicationDisconnected(CastSession castSession) {
    }

    @Override
    public void onCastStatusChange(int status) {
        // Cast state changes after setup switch the button between visible and invisible.
        setCastVisibility(status != CastState.NO_DEVICES_AVAILABLE);
    }

    @Override
    public Integer getRemoteType() {
        return 3;
    }

    private void setCastVisibility(boolean visibility) {
        if (mMediaRouteButton!=null) {
            if (visibility) {
                setCastButton();
            }
            // INVISIBLE rather than GONE keeps the button's space in the bar layout.
            mMediaRouteButton.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * Reads the media-route button style under the media-router theme, recycles the array, then
     * sets the route icon from a drawable resource. The icon is applied only when the resource
     * resolves.
     */
    private void setCastButton() {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(
                getBaseContext(), R.style.Theme_MediaRouter);
        TypedArray a = contextThemeWrapper.obtainStyledAttributes(null,
                androidx.mediarouter.R.styleable.MediaRouteButton, R.attr.mediaRouteButtonStyle, 0);
        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.mr_ic_media_route_holo_dark, getTheme());
        a.recycle();
        if (drawable!=null)
            mMediaRouteButton.setRemoteIndicatorDrawable(drawable);
    }
}
