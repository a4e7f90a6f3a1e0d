/*
 * Runs one step of a workout session, with the step chosen by the view mode set through
 * newInstance. onCreateView inflates and binds that mode's layout, then setSelectedMode fills it
 * from the shared ExercisesAdapters singleton and starts the countdown. A Handler ticks once a
 * second through setCountDownView until the adapters report the countdown finished, and onTimeEnd
 * then asks the host, through OnExercisesListener.setNextMode, to show the next mode. The fragment
 * never replaces itself. Each step is also copied to a cast receiver through
 * ExercisesRemoteAdapters. The host must implement OnExercisesListener; onAttach enforces this.
 */
package com.dorrovex.conciergeapp.ui.exercises;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.common.images.WebImage;
import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.FragmentBase;
import com.dorrovex.conciergeapp.api.DLImageTask;
import com.dorrovex.conciergeapp.api.DLVideoTask;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.uiitems.LiftTabItem;
import com.dorrovex.conciergeapp.uiitems.MutedVideoView;
import com.dorrovex.conciergeapp.uiitems.NoteDialog;
import com.dorrovex.conciergeapp.uiitems.NoteDialogBuilder;
import com.dorrovex.conciergeapp.utils.StringUtils;
import com.dorrovex.conciergeapp.utils.TimeToString;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ExercisesFragment  extends FragmentBase implements ExercisesRemoteAdapters.RemoteListener {

    /**
     * Callbacks into the host activity. setNextMode is the only way this fragment moves to another
     * mode, and getSessionTime supplies the session clock used for every start and end time
     * recorded here.
     */
    public interface OnExercisesListener {
        void setNextMode(ExerciseView mode);
        void saveWorkout();
        void saveAndGoToWorkouts();
        void saveReviewsWorkoutId(int workoutId, Integer intensity, Integer startRating, String note, int sessionID);
        void stopSessionTimer();
        int getSessionTime();
        void playSound(int id);
        void takeSharePicture();
        void selectFromFile();
    }

    public enum PlaybackLocation {
        LOCAL,
        REMOTE
    }

    /**
     * Each value selects one layout in onCreateView. Through this fragment the flow is StartingIn,
     * then Play, then Rest or StartingIn again, or Summary at the end, and Summary leads to
     * TakePics.
     */
    public enum ExerciseView {
        StartingIn,
        Play,
        Rest,
        Summary,
        TakePics,
        Share
    }

    /**
     * Kept in mCurentState. It decides what setCountDownView draws and whether resumeTimer
     * restarts the tick; PlayRep and Pause have no running countdown.
     */
    public enum ExPlayState {
        Start,
        PlayTime,
        PlayRep,
        Pause,
        PlayRest,
        Stop
    }


    /**
     * Set only by newInstance. A fragment built with the no-argument constructor, as the system
     * does when it recreates one, has it null, and onCreateView then falls back to StartingIn.
     */
    private ExerciseView mViewType;

    /**
     * Current exercise captured when the view is created; switchToRestView stamps its end time.
     */
    private Exercise mEx;
    /**
     * Bound to a different view id in each layout; setCountDownView writes the remaining count
     * here.
     */
    private TextView countcownCount; // objects common to all countdown views
    private ImageView imgNextEx; // rest and play mode
    private TextView txtExName;
    private MutedVideoView videoExercice;
    private VideoView mVideoView;
    private LinearLayout videoMissing;
    private TextView exerciseName;
    private TextView txtExpRep;
    private ImageButton btPlayPause;
    private TextView txtTimerPaused;
    private TextView txtDifficult;
    private TextView txtSide;

    private int workoutId;


    private Button levelEasyButton, levelHardButton, levelPerfectButton;
    private EditText editMessageNote;

    /**
     * Review answers from the Summary screen. The value -1 means not chosen yet, and
     * switchToSendFeedbackView refuses to go on while either one is -1.
     */
    private Integer startRating;
    private Integer intensity;
    private String  note;

    private OnExercisesListener mListener;
    private LLStorage mLS;


    /**
     * The no-argument Handler uses the looper of the thread that creates the fragment, so the
     * ticks and their view updates run on that thread.
     */
    private Handler timerHandler = new Handler();
    private ExPlayState mCurentState = ExPlayState.Start;

    private PlaybackLocation mLocation;

    /**
     * One countdown tick. The view is refreshed before devTimeCountDown is called, so the count
     * shown is the value before the decrement. When devTimeCountDown returns true the runnable
     * calls onTimeEnd and does not repost itself, which ends the loop. Otherwise it reposts after
     * 1000 ms. For example, startTimer(10) gives a first tick after 100 ms and one per second
     * after that.
     */
    private Runnable timerRunnable = new Runnable() {
        @Override
        public void run() {
            setCountDownView();
            if (mAdapters.devTimeCountDown()) {
                onTimeEnd();
            } else {
                timerHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Keeps the runnable from being posted twice. While it is true, startTimer only resets the
     * seconds and reuses the loop that is already running.
     */
    private boolean timerStarted = false;
    /**
     * Length in seconds of the StartingIn countdown. setRemoteVideo sends the literal 10 to the
     * cast receiver for the same countdown, so the two values must change together.
     */
    static final int TIME_BETWEEN_EXERCISE = 10;

    // summary view views
    private TextView txtTimeSession;
    private TextView txtCaloriesSession;

    /**
     * The only factory that sets the mode; the mode must be set before the fragment's view is
     * created.
     */
    public static ExercisesFragment newInstance(ExerciseView viewtype) {
        ExercisesFragment fragment = new ExercisesFragment();
        fragment.setViewType(viewtype);
        return fragment;
    }

    private WorkoutsManager workoutsManager;
    private ExercisesAdapters mAdapters;
    private ExercisesRemoteAdapters exercisesRemoteAdapters;

    public ExercisesFragment()
    {
        super(LiftTabItem.TabItemType.Exercises);
    }

    private void setViewType(ExerciseView viewtype) {
        mViewType = viewtype;
    }

    /**
     * Gets the shared singletons. setInfo runs before any adapter call in the later lifecycle
     * methods, and the cast listener registered here is removed in onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLS = LLStorage.Instance(getContext());
        workoutsManager = WorkoutsManager.Instance();
        mAdapters = ExercisesAdapters.getInstance();
        mAdapters.setInfo(mLS, getContext());
        exercisesRemoteAdapters = ExercisesRemoteAdapters.getInstance(getActivity());
        exercisesRemoteAdapters.setupCastListener(this);
    }

    /**
     * The remote adapter is started before super.onStart and stopped after super.onStop, so it
     * wraps the fragment's visible lifetime.
     */
    @Override
    public void onStart() {
        exercisesRemoteAdapters.onStart(getContext());
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        exercisesRemoteAdapters.onStop(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Reads the current exercise, then binds only the views of the current mode's layout. Fields
     * that belong to other modes stay null, which is why setSelectedMode touches only the fields
     * of its own mode.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mEx = mAdapters.getCrtEx();
        if (mViewType == null)
            mViewType = ExerciseView.StartingIn;
        View v = null;

        switch (mViewType) {

            case StartingIn: // show on entry and between exercies
                v = inflater.inflate(R.layout.fragment_exercise_start, container, false);
                countcownCount = v.findViewById(R.id.text_startcount);
                Button bt = v.findViewById(R.id.update_start_button);
                videoExercice = v.findViewById(R.id.video_exercise);
                videoMissing = v.findViewById(R.id.video_missing);
                exerciseName = v.findViewById(R.id.name_exercise);
                txtDifficult = v.findViewById(R.id.text_difficult);
                txtSide = v.findViewById(R.id.text_side);
                // txtNextExCount is declared near the end of the class. Only this mode binds it.
                txtNextExCount = v.findViewById(R.id.text_next_ex_count);

                if (bt != null)
                    bt.setOnClickListener( v1 -> clickStartNextExercise() );
                break;

            case Play: // exercise play
                v = inflater.inflate(R.layout.fragment_exercise_play, container, false);
                countcownCount = v.findViewById(R.id.text_exercise_playcount);
                btPlayPause = v.findViewById(R.id.update_playpause_button);
                videoExercice = v.findViewById(R.id.video_exercise);
                videoMissing = v.findViewById(R.id.video_missing);
                exerciseName = v.findViewById(R.id.name_exercise);
                imgNextEx = v.findViewById(R.id.image_next_exercise);
                txtExName = v.findViewById(R.id.next_exercise_name);
                txtTimerPaused = v.findViewById(R.id.timer_paused);
                txtExpRep = v.findViewById(R.id.exp_rep_text);
                txtDifficult = v.findViewById(R.id.text_difficult);
                txtSide = v.findViewById(R.id.text_side);
                if (btPlayPause != null)
                    btPlayPause.setOnClickListener( v1 -> clickPlayPauseExercise() );

                Button btNext = v.findViewById(R.id.update_next_button);
                if (btNext != null)
                    btNext.setOnClickListener( v1 -> skipExercise() );
                break;

            case Rest:
                v = inflater.inflate(R.layout.fragment_exercise_rest, container, false);
                countcownCount = v.findViewById(R.id.text_exercise_playcount);
                Button btRest = v.findViewById(R.id.rest_button);
                imgNextEx = v.findViewById(R.id.image_next_exercise);
                txtExName = v.findViewById(R.id.next_exercise_name);
                if (btRest != null)
                    btRest.setOnClickListener(v1 -> switchToStartingInView());
                break;

            case Summary:
                v = inflater.inflate(R.layout.fragment_exercise_summary2, container, false);
                Button btSend = v.findViewById(R.id.go_to_sendfeedback_button);
                if (btSend != null)
                    btSend.setOnClickListener(v1 -> switchToSendFeedbackView());

                // Kept so the note dialog lambda below can use it after this method returns.
                Context context = getContext();
                if (context == null) {
                    break;
                }

                txtTimeSession = v.findViewById(R.id.text_time);
                txtCaloriesSession = v.findViewById(R.id.text_calories);

                // The note field cannot be typed into directly. A tap opens a NoteDialog filled
                // with the current text, and the callback writes the edited text back into the
                // field.
                editMessageNote = v.findViewById(R.id.message_note);
                editMessageNote.setInputType(InputType.TYPE_NULL); // disable editing
                editMessageNote.setFocusableInTouchMode(false);
                editMessageNote.setSingleLine(false);
                editMessageNote.setOnClickListener(v1 -> {

                    NoteDialog dialog = new NoteDialogBuilder()
                            .context(context)
                            .callback( text -> {
                                editMessageNote.setText(text);
                            })
                            .value(editMessageNote.getText().toString())
                            .build();

                    // Both dialog buttons are recoloured when the dialog shows. The null checks
                    // skip a button the dialog does not have.
                    dialog.setOnShowListener(dialogInterface -> {
                        Button button = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                        if (button != null) {
                            button.setTextColor(ContextCompat.getColor(context,R.color.black));
                        }
                        button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        if (button != null) {
                            button.setTextColor(ContextCompat.getColor(context,R.color.black));
                        }
                    });
                    dialog.show();
                });

                RatingBar rating = v.findViewById(R.id.rating);
                if (rating != null) {
                    // The rating is cut to a whole number, so a bar value of 3.5 is stored as 3.
                    rating.setOnRatingBarChangeListener((ratingBar, rate, fromUser) -> startRating = (int) ratingBar.getRating());
                }

                levelEasyButton = v.findViewById(R.id.level_tooeasy);
                // Each level button stores its intensity code (0 too easy, 1 perfect, 2 too hard)
                // and repaints all three buttons so only it is highlighted.
                levelEasyButton.setOnClickListener(v12 -> {
                    intensity = 0;
                    SelectButtons(0);
                });

                levelPerfectButton = v.findViewById(R.id.level_perfect);
                levelPerfectButton.setOnClickListener(v13 -> {
                    intensity = 1;
                    SelectButtons(1);
                });

                levelHardButton = v.findViewById(R.id.level_toohard);
                levelHardButton.setOnClickListener(v14 -> {
                    intensity = 2;
                    SelectButtons(2);
                });
                // Both answers are reset each time this view is created, so a rating from an
                // earlier session does not carry over. SelectButtons(-1) then draws all three
                // buttons unselected.
                startRating = -1;
                intensity = -1;
                SelectButtons(intensity);
                break;

            case TakePics:
                v = inflater.inflate(R.layout.fragment_exercise_takepics, container, false);
                ImageButton bt1 = v.findViewById(R.id.take_picture);
                if (bt1 != null)
                    bt1.setOnClickListener( v1 -> {
                        if (mListener != null)
                            mListener.takeSharePicture();
                    });

                ImageButton bt2 = v.findViewById(R.id.from_folder);
                if (bt2 != null)
                    bt2.setOnClickListener( v1 -> {
                        if (mListener != null)
                            mListener.selectFromFile();
                    });
                break;

            case Share:
                v = inflater.inflate(R.layout.fragment_exercise_sharepics, container, false);

                ImageView imageView = v.findViewById(R.id.imageView);
                if (imageView != null) {

                    // Shows the picture stored in LLStorage, if there is one; otherwise the
                    // layout's default image stays.
                    Uri sp = mLS.getCrtSharePicture();
                    if (sp != null)
                        imageView.setImageURI(sp);
                }

                break;
        }

        // pass data to views
        setSelectedMode();
        return v;
    }



    /**
     * Repaints the three level buttons. The chosen one gets the new_blue tint with black text, and
     * the others get the black tint with new_blue text. Any value other than 0, 1 or 2, such as
     * -1, leaves all three unselected. It returns early when the fragment has no context.
     */
    private void SelectButtons(int button)
    {
        Context context = getContext();
        if (context == null) {
            return;
        }

        Drawable sbg = ContextCompat.getDrawable(context, R.drawable.button_bg);

        int white = ContextCompat.getColor(context, R.color.new_blue);
        ColorStateList white_dimmed = ContextCompat.getColorStateList(getContext(), R.color.new_blue);
        int new_blue = ContextCompat.getColor(context, R.color.black);
        ColorStateList new_blue_dimmed = ContextCompat.getColorStateList(getContext(), R.color.black);

        if (button == 0){
            levelEasyButton.setBackgroundTintList(white_dimmed);
            levelEasyButton.setTextColor(new_blue);

            levelPerfectButton.setBackgroundTintList(new_blue_dimmed);
            levelPerfectButton.setTextColor(white);

            levelHardButton.setBackgroundTintList(new_blue_dimmed);
            levelHardButton.setTextColor(white);

        }else if ( button == 1)
        {
            levelEasyButton.setBackgroundTintList(new_blue_dimmed);
            levelEasyButton.setTextColor(white);

            levelPerfectButton.setBackgroundTintList(white_dimmed);
            levelPerfectButton.setTextColor(new_blue);

            levelHardButton.setBackgroundTintList(new_blue_dimmed);
            levelHardButton.setTextColor(white);
        }else if ( button == 2)
        {
            levelEasyButton.setBackgroundTintList(new_blue_dimmed);
            levelEasyButton.setTextColor(white);

            levelPerfectButton.setBackgroundTintList(new_blue_dimmed);
            levelPerfectButton.setTextColor(white);

            levelHardButton.setBackgroundTintList(white_dimmed);
            levelHardButton.setTextColor(new_blue);
        }
        else
        {
            levelEasyButton.setBackgroundTintList(new_blue_dimmed);
            levelEasyButton.setTextColor(white);

            levelPerfectButton.setBackgroundTintList(new_blue_dimmed);
            levelPerfectButton.setTextColor(white);

            levelHardButton.setBackgroundTintList(new_blue_dimmed);
            levelHardButton.setTextColor(white);
        }




    }

    /**
     * Removes the cast listener that onCreate registered.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        exercisesRemoteAdapters.removeRemoteListener(this);
    }

    /**
     * Fills the bound views for the current mode and starts that mode's timing. It also sends the
     * matching state to the cast receiver.
     */
    private void setSelectedMode() {

        switch (mViewType)
        {
            case StartingIn: // show on entry and between exercises
                // setNextEx reports whether there is an exercise to preview. Only then are the
                // video and labels filled, but the 10-second countdown and the remote load run
                // either way.
                if (mAdapters.setNextEx()) {
                    setVideo( videoExercice, mAdapters.getCrtExerciseVideo(), ok -> {
                        if (!ok)
                            hideVideoShowMessage();
                    });

                    // Command 5 marks the start-in message for the cast receiver.
                    setRemoteVideo(5, mAdapters);

                    exerciseName.setText(mAdapters.getCrtExerciseName());
                    txtDifficult.setText(mAdapters.getAlternativesText());
                    txtSide.setText(mAdapters.getSideText());
                    txtNextExCount.setText(mAdapters.getCrtExTimeOrRep());
                }
                startTimer(TIME_BETWEEN_EXERCISE);

                exercisesRemoteAdapters.loadRemoteMedia(0, true);
                // Set right after startTimer. The first tick comes 100 ms later and already sees
                // Start, so the raw seconds are shown and the sound plays at 3.
                mCurentState = ExPlayState.Start;
                break;


            case Play:
                if (mAdapters.getCrtEx() != null) {

                    // Marks the exercise as started at the current session time. pausePlayMode and
                    // switchToStartingInView close this interval with end().
                    mAdapters.play(getSessionTime());
                    countcownCount.setText(mAdapters.getCrtExCount());

                    setVideo( videoExercice, mAdapters.getCrtExerciseVideo(), ok -> {
                        if (!ok)
                            hideVideoShowMessage();
                    });

                    setRemoteVideo(0, mAdapters);

                    exerciseName.setText(mAdapters.getCrtExerciseName());

                    if (mAdapters.getExerciseType() == Exercise.ExType.TimeType)
                        btPlayPause.setImageResource(R.drawable.pause_24);
                    else
                        btPlayPause.setImageResource(R.drawable.check_24);

                    // A negative next id means there is no next exercise, and the app logo is
                    // shown. Any other id except 3480 has its thumbnail downloaded in the
                    // background by DLImageTask.
                    if (mAdapters.getNextExerciseId() >= 0) {
                        if (mAdapters.getNextExerciseId() == 3480)  // 3480 is rest which doesn't have animation
                            imgNextEx.setImageResource(R.drawable.rest_w200);
                        else
                            new DLImageTask(imgNextEx).execute(mAdapters.getNextExThumbnail_file());
                    } else {
                        imgNextEx.setImageResource(R.mipmap.lift_logo);
                    }

                    txtExName.setText(mAdapters.getNextExercisename());
                    txtDifficult.setText(mAdapters.getAlternativesText());
                    txtSide.setText(mAdapters.getSideText());
                    // Sets the play state and starts the countdown for timed exercises only. Rep
                    // exercises wait for the check button.
                    startPlayTimer();

                    exercisesRemoteAdapters.loadRemoteMedia(0, true);
                }
                break;

            case Rest:
                // Moves the adapters on to the rest entry, so the count, remote state and rest
                // timer that follow all describe it.
                mAdapters.setNextEx();
                mCurentState = ExPlayState.PlayRest;
                countcownCount.setText(mAdapters.getCrtExCount());

                setRemoteVideo(0, mAdapters);

                startPlayTimer();

                if (mAdapters.getNextExerciseId() >= 0) {
                    if (mAdapters.getNextExerciseId() == 3480)  // 3480 is rest which doesn't have animation
                        imgNextEx.setImageResource(R.drawable.rest_w200);
                    else
                        new DLImageTask(imgNextEx).execute(mAdapters.getNextExThumbnail_file());
                }
                else
                    imgNextEx.setImageResource(R.mipmap.lift_logo);

                txtExName.setText(mAdapters.getNextExercisename());
                exercisesRemoteAdapters.loadRemoteMedia(0, true);

                break;

            case Summary:

                // The session timer is stopped first, so the stored time, the shown time and the
                // cast summary all read the same final value.
                stopSessionTimer();

                // Saves the finished time and calories text in LLStorage for later screens,
                // separately from the labels set below.
                mLS.setCrtCompletedTime(TimeToString.toHHMMSS2(getSessionTime()));
                mLS.setTotalCalories(
                        String.format(getResources().getString(R.string.label_cals_sum),
                        mAdapters.getTotalCalories()));

                setRemoteVideo(6, mAdapters);


                txtTimeSession.setText(String.format(getResources().getString(R.string.label_time_sum),
                        TimeToString.toHHMMSS3(getSessionTime())));

                txtCaloriesSession.setText(String.format(getResources().getString(R.string.label_calories_sum),
                        mAdapters.getTotalCalories()));

                exercisesRemoteAdapters.loadRemoteMedia(0, true);

                break;
        }
    }

    /**
     * Used when the exercise video cannot be loaded. It hides the player and shows the placeholder
     * layout.
     */
    private void hideVideoShowMessage() {
        if (videoExercice != null)
            videoExercice.setVisibility(View.INVISIBLE);
        if (videoMissing != null)
            videoMissing.setVisibility(View.VISIBLE);
    }

    /**
     * Plain holder filled by setRemoteVideo and passed to ExercisesRemoteAdapters. Fields that are
     * not set keep Java defaults (0, null, false), and nothing here sets pause.
     */
    static class MsgToCast
    {
        int sessionTime;
        int cmd;

        int typeEx; // 1 - time, 2 - reps
        int exerciseCount;
        int progressCount;
        int curentState;  // 1-PlayTime, 2-PlayRep, 3-PlayRest, 5-start, 6-summary

        String exCount; // count or rep text
        int exTimer;    // play time seconds

        String reptext;         // rep and summary
        String topCountMsg;     // Counter message in start and rest
        String txtDifficult;
        String sideText;
        String restMessage;
        String exName;

        String videoUrl;
        String imgUrl;
        boolean pause;

        String timeSession;
        String caloriesSession;

    }

    /**
     * Builds the cast message for the current step. cmd 6 sends a summary and returns early. cmd 5
     * is the start-in countdown. Any other cmd (0 here) takes its state from the exercise type.
     * Media info is built and sent only when the current exercise has a video URL.
     */
    private void setRemoteVideo(int cmd, ExercisesAdapters adapt)
    {
        MsgToCast msg = new MsgToCast();

        msg.sessionTime = getSessionTime();
        msg.progressCount = mLS.getProgressExCount();

        // Exercise details are filled only outside the summary and only when the adapters have a
        // current exercise.
        if (cmd != 6) // not summary
        {
            if (adapt.getCrtEx() != null)
            {
                msg.typeEx = (adapt.getExerciseType() == Exercise.ExType.TimeType) ? 1 : 2;
                msg.exCount = adapt.getCrtExCount();
                msg.txtDifficult = adapt.getAlternativesTextStr();
                msg.sideText = adapt.getSideText();
            }
        }

        if (cmd == 6) {

            // summary: workout name, summary, time text, calories
            LiftWorkout crtWorkOut = adapt.getLiftWorkout();

            // With no workout, the receiver shows the literal N/A as the workout name.
            msg.reptext = crtWorkOut != null ? crtWorkOut.getName() : "N/A";
            msg.sideText = getString(R.string.summary_great_job);

            msg.curentState = 6;
            msg.timeSession = String.format(getResources().getString(R.string.label_time_sum),
                    TimeToString.toHHMMSS3(getSessionTime()));
            msg.caloriesSession = String.format(getResources().getString(R.string.label_calories_sum),
                            adapt.getTotalCalories());

            exercisesRemoteAdapters.sendSummary(msg);

            return;
        }

        if (cmd == 5) {// start in between
            msg.curentState = 5;
            msg.exTimer = 10;
            msg.topCountMsg = getString(R.string.label_start_in);
        }
        else {
            // Timed exercises give state 1 and their length. Reps give state 2 and leave exTimer
            // at 0. Rest gives state 3 with its length. Any other type leaves the state at 0.
            switch (adapt.getExerciseType()) {
                case TimeType: // play time
                    msg.curentState = 1;
                    msg.exTimer = adapt.getCrtExerciseLength();
                    msg.topCountMsg = "";
                    break;

                case RepsType:  // play rep
                    msg.curentState = 2;
                    msg.reptext = getString(R.string.exp_rep_text);
                    msg.topCountMsg = "";
                    break;

                case RestType: // rest
                    msg.exTimer = adapt.getCrtExerciseLength();
                    msg.curentState = 3;
                    msg.restMessage = getString(R.string.label_rest_message);
                    msg.topCountMsg = getString(R.string.label_rest_for);
                    break;
            }
        }

        // A workout count of 0 or below is sent as 100. With no current workout, exerciseCount
        // stays 0.
        LiftWorkout crtWorkOut = workoutsManager.getCurrentWorkout();
        if (crtWorkOut != null) {
            if (crtWorkOut.getExerciseCount() > 0)
                msg.exerciseCount = crtWorkOut.getExerciseCount();
            else
                msg.exerciseCount = 100;
        }


        String videoUrl = mAdapters.getCrtExerciseVideo();
        // Without a video URL, the message built above is dropped and nothing reaches the cast
        // receiver for this step.
        if (StringUtils.isEmpty(videoUrl))
            return;

        MediaMetadata movieMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MOVIE);

        String title = mAdapters.getCrtExerciseName();
        if (!StringUtils.isEmpty(title)) {
            movieMetadata.putString(MediaMetadata.KEY_TITLE, title);
            msg.exName = title;
        }

        String img_url = mAdapters.getCrtExThumbnail_file();
        if (!StringUtils.isEmpty(img_url)) {
            movieMetadata.addImage(new WebImage(Uri.parse(img_url)));
            // The thumbnail URL is stored in the videoUrl field of the message.
            msg.videoUrl = img_url;
        }

        // The stream duration comes from the countdown length. For example, 45 s gives 45000 ms,
        // while a rep exercise gives 0.
        int time = msg.exTimer;
        int millis = time * 1000;
        MediaInfo mediaInfo = new MediaInfo.Builder(videoUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(movieMetadata)
                .setStreamDuration(millis)
                .build();

        msg.cmd = cmd;

        // A one-item queue with the same video URL and title, passed together with the main media
        // info.
        List<MediaQueueItem> queue = new ArrayList<>();
        MediaMetadata infoMetadata = new MediaMetadata(MediaMetadata.MEDIA_TYPE_MUSIC_TRACK);
        infoMetadata.putString(MediaMetadata.KEY_TITLE, title);
        MediaInfo queueInfo = new MediaInfo.Builder(videoUrl)
                .setStreamType(MediaInfo.STREAM_TYPE_BUFFERED)
                .setContentType("video/mp4")
                .setMetadata(infoMetadata)
                .setStreamDuration(millis)
                .build();

        queue.add(new MediaQueueItem.Builder(queueInfo).build());

        exercisesRemoteAdapters.setSelectedMedia(mediaInfo, msg, queue);
    }

    /**
     * Resolves the video in the background through DLVideoTask and plays it muted and looping. It
     * reports true when a local path arrives and false when the path is null. Nothing runs, and
     * the listener is not called, when the layout has no video view.
     */
    private void setVideo(MutedVideoView v, String videoPath, DLVideoListner listner) {
        if (videoExercice != null) {
            new DLVideoTask(new WeakReference<>(getContext()), videoPath, p -> {
                if (p != null) {
                    v.setVideoPath(p);
                    videoExercice.requestFocus();
                    videoExercice.start();
                    // The video is started again once it is prepared, with looping on, so it
                    // repeats until the view goes away.
                    videoExercice.setOnPreparedListener(mp -> {
                        mp.setLooping(true);
                        videoExercice.start();
                    });
                    listner.onComplete(true);
                }
                else
                    listner.onComplete(false);
            }).execute();
        }
    }

    private interface DLVideoListner {
        void onComplete(boolean status);
    }

    /**
     * Timed and rest exercises start a countdown of the exercise length. Rep exercises set PlayRep
     * and start no timer, so only the check button or skip moves on. In every case the count text
     * is refreshed at the end.
     */
    private void startPlayTimer() {
        switch (mAdapters.getExerciseType()) {
            case TimeType:
                mCurentState = ExPlayState.PlayTime;
                startTimer(mAdapters.getCrtExerciseLength());
                btPlayPause.setImageResource(R.drawable.pause_24);
                txtExpRep.setVisibility(View.GONE);
                break;

            case RepsType:
                mCurentState = ExPlayState.PlayRep;
                btPlayPause.setImageResource(R.drawable.check_24);
                txtExpRep.setVisibility(View.VISIBLE);
                break;

            case RestType:
                startTimer(mAdapters.getCrtExerciseLength());
                mCurentState = ExPlayState.PlayRest;
                break;
        }
        setCountDownView();
    }

    /**
     * Sets the seconds on the adapters. The runnable is posted only if no loop is running, so
     * calling this again during a countdown just restarts the count.
     */
    private void startTimer(int secs) {
        mAdapters.setTimeCountDown(secs);
        if (!timerStarted) {
            timerHandler.postDelayed(timerRunnable, 100);
            timerStarted = true;
        }
    }

    /**
     * Restarts the tick after onPause, but only for states that count down by themselves. PlayRep
     * and Pause stay idle.
     */
    private void resumeTimer() {
        if (!timerStarted) {
            if ((mCurentState == ExPlayState.Start) ||
                (mCurentState == ExPlayState.PlayTime) ||
                (mCurentState == ExPlayState.PlayRest))
                {
                    timerHandler.postDelayed(timerRunnable, 100);
                    timerStarted = true;
                }
        }
    }

    private void stopTimer() {
        timerStarted = false;
        timerHandler.removeCallbacks(timerRunnable);
    }

    /**
     * Works with onPause, which stops the tick. The remaining seconds stay in the adapters, so the
     * countdown goes on from where it stopped.
     */
    @Override
    public void onResume() {
        exercisesRemoteAdapters.onResume();
        super.onResume();
        resumeTimer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTimer();
        exercisesRemoteAdapters.onPause();
    }

    /**
     * Left empty; the fragment takes no action on cast status or connection events.
     */
    @Override
    public  void onCastStatusChange(int status)
    {
    }

    @Override
    public void onApplicationConnected(CastSession session)
    {
    }

    @Override
    public void onApplicationDisconnected(CastSession session)
    {
    }



    /**
     * In Start the raw seconds are shown, and sound 0 plays when 3 remain. In PlayTime sound 1
     * plays at 1 second, then the code falls through to show the adapters' count text, as it does
     * for PlayRep and PlayRest. Pause and Stop leave the view as it is.
     */
    private void setCountDownView() {
        int sec = mAdapters.getTimeCountDown();
        switch (mCurentState) {
            case Start:
                if (countcownCount != null) {
                    countcownCount.setText(String.format(Locale.getDefault(),"%d", sec));
                }
                if (sec == 3)
                    onPlaySound(0);
                break;

            case PlayTime:
                if (sec == 1) {
                    onPlaySound(1);
                }
                // falls through

            case PlayRep:
            case PlayRest:
                countcownCount.setText(mAdapters.getCrtExCount());
                break;
        }
    }

    /**
     * Called when a countdown ends or an exercise is skipped. It asks for the next mode:
     * StartingIn goes to Play, Play goes to whatever switchPlay picks, and Rest goes back to
     * StartingIn. Other modes do nothing.
     */
    private void onTimeEnd() {
        switch (mViewType)
        {
            case StartingIn: // show on entry and between exercies
                switchToPlayView();
                break;

            case Play:
                switchPlay();
                break;

            case Rest:
                switchToStartingInView();
                break;
        }
    }

    private void onPlaySound(int id) {
        if (mListener != null)
            mListener.playSound(id);
    }

    /**
     * Chooses where to go from the type of the next exercise.
     */
    private void switchPlay() {

        switch(mAdapters.getNextExerciseType())
        {
            case RestType:
                switchToRestView();
                break;

            case LastType:
                // The workout is saved before the summary is requested, so the summary screen
                // follows a saved session.
                saveWorkout();
                switchToSummaryView();
                break;

            default: // repsType or TimeType
                switchToStartingInView();
                break;
        }
    }
    private void clickStartNextExercise() {
        switchToPlayView();
    }

    /**
     * For timed exercises the button toggles between pause and resume. For rep exercises it means
     * done and moves on, just as a finished countdown does.
     */
    private void clickPlayPauseExercise() {
        if (mAdapters.getExerciseType() == Exercise.ExType.TimeType)
        {
            if (mCurentState != ExPlayState.Pause)
                pausePlayMode();
            else
                resumePlayMode();
        }
        else {
            switchPlay();
        }
    }

    private void stopSessionTimer() {
        if (mListener != null)
            mListener.stopSessionTimer();
    }

    /**
     * Returns 0 while the fragment is detached, so start and end times recorded then are 0.
     */
    private int getSessionTime() {
        if (mListener != null)
            return mListener.getSessionTime();
        else
            return 0;
    }

    /**
     * Restores PlayTime, posts the tick again and reopens the play interval on the adapters. It
     * then sends the remaining seconds to the cast receiver so its timer matches.
     */
    private void resumePlayMode() {
        mCurentState = ExPlayState.PlayTime;
        btPlayPause.setImageResource(R.drawable.pause_24);
        timerHandler.postDelayed(timerRunnable, 100);
        txtTimerPaused.setVisibility(View.GONE);

        mAdapters.play(getSessionTime());
        exercisesRemoteAdapters.sendResume( mAdapters.getTimeCountDown());
    }

    /**
     * Stops the tick and closes the play interval at the current session time, so paused time is
     * not counted. It then tells the cast receiver to pause.
     */
    private void pausePlayMode() {
        mCurentState = ExPlayState.Pause;
        btPlayPause.setImageResource(R.drawable.play_24);
        timerHandler.removeCallbacks(timerRunnable);
        txtTimerPaused.setVisibility(View.VISIBLE);

        mAdapters.end(getSessionTime());
        exercisesRemoteAdapters.sendPause();
    }

    private void skipExercise() {
        mAdapters.skipExercise();
        // The adapters skip the exercise, then the mode moves on as if the countdown had ended.
        onTimeEnd(); // Next button, same as Next Exercise
    }

    private void switchToStartingInView() {
        // Closes the current exercise interval before the host shows the next start-in screen.
        mAdapters.end(getSessionTime());
        if (mListener != null)
            mListener.setNextMode( ExerciseView.StartingIn);
    }

    private void switchToPlayView() {
        if (mListener != null)
            mListener.setNextMode( ExerciseView.Play);
    }

    private void switchToRestView() {
        // Records the end time on the exercise captured in onCreateView, before the rest screen
        // takes over.
        if (mEx != null)
            mEx.setEndTime(getSessionTime());
        if (mListener != null)
            mListener.setNextMode(ExerciseView.Rest);
    }

    private void switchToSummaryView() {
        if (mListener != null)
            mListener.setNextMode(ExerciseView.Summary);

    }

    private TextView txtNextExCount;

    private void saveWorkout() {
        if (mListener != null)
            mListener.saveWorkout();
    }

    /**
     * Goes on only when both a rating and an intensity are chosen; otherwise it shows a prompt.
     * The review is saved only when the adapters have a workout, but TakePics is requested
     * whenever the answers are complete. Nothing happens while detached.
     */
    private void switchToSendFeedbackView() {
        if (mListener != null) {

            if(intensity != -1 && startRating != -1 ) {
                if (editMessageNote != null)
                    note = editMessageNote.getText().toString();

                if (mAdapters != null) {
                    LiftWorkout crtWorkout = mAdapters.getLiftWorkout();
                    if (crtWorkout != null) {
                        mListener.saveReviewsWorkoutId(crtWorkout.getId(), intensity, startRating, note, mLS.getSessionId());
                    }
                }

                mListener.setNextMode(ExerciseView.TakePics);
            }
            else
            {
                promptRatingNeeded();
            }
        }
    }

    /**
     * Uses the Material alert theme on API 21 and above and the default dialog theme below that.
     */
    public void promptRatingNeeded()
    {
        AlertDialog.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(getContext(), android.R.style.Theme_Material_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(getContext());
        }
        builder.setTitle(R.string.title_rating)
                .setMessage(R.string.msg_rating)
                .setPositiveButton(R.string.ok,  (dialog, which) -> dialog.dismiss())
                .setIcon(android.R.drawable.ic_dialog_alert)
                .show();
    }


    private void goToWorkouts() {
        if (mListener != null)
            mListener.saveAndGoToWorkouts();
    }


    /**
     * The host must implement OnExercisesListener; any other context makes attach fail with a
     * RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnExercisesListener) {
            mListener = (OnExercisesListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Clearing the listener turns every later host call into a no-op through the null checks.
        super.onDetach();
        mListener = null;
    }

    @Override
    public void onRemoveFragment() {
        // Drops pending ticks when the fragment is removed. timerStarted is left as it is.
        timerHandler.removeCallbacks(timerRunnable);
    }

    @Override
    public String getTitle() {
        return "";
    }

    @Override
    public boolean HasMenu() {
        return false;
    }

    /**
     * Returning false disables back navigation from this screen.
     */
    @Override
    public boolean AllowBack() {
        return false;
    }

    @Override
    public int getDrawerMode() {
        return 3;
    }

    @Override
    public Integer getRemoteType() { return 2; }
}
