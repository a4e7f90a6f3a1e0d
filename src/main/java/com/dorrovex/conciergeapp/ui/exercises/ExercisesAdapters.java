/*
 * Holds the playback state of the current workout as one shared instance. setInfo takes the
 * workout from WorkoutsManager, and resetExIdx rewinds the cursor and stamps the start time. Each
 * setNextEx call then loads the current and the following exercise for the getters that build
 * names, media URLs and note text. play and end record the seconds at which an exercise runs and
 * compute its calories. getSessionData turns the recorded times into a SaveWorkout, with the
 * exercises laid end to end on a timeline starting at zero.
 */
package com.dorrovex.conciergeapp.ui.exercises;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import com.dorrovex.LiftReminder.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.api.items.ExerciseNotesType;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.ProgramExerciseAlternativeLocaleTransport;
import com.dorrovex.conciergeapp.api.items.SaveExercises;
import com.dorrovex.conciergeapp.api.items.SaveProgram;
import com.dorrovex.conciergeapp.api.items.SaveWorkout;
import com.dorrovex.conciergeapp.ui.workouts.WorkoutsManager;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class ExercisesAdapters {

    /**
     * Created lazily on the first getInstance call and reused afterwards.
     */
    private static ExercisesAdapters _inst = null;

    private WorkoutsManager workoutsManager = WorkoutsManager.Instance();

    private LiftWorkout mWS;
    private Exercise mCrtEx;
    private Exercise mNextCrtEx;
    private Context mCtx;
    private LLStorage mLS;
    private int timeCountDown;

    /**
     * Index of the exercise the next setNextEx will load, which is one past the current exercise
     * once a call has run.
     */
    private int mCrtExIdx = 0;

    /**
     * Start time used for the saved workout; resetExIdx sets it again.
     */
    private Date programStarted = new Date();

    public static synchronized ExercisesAdapters getInstance() {
        if (_inst != null) {
            return _inst;
        }

        _inst = new ExercisesAdapters();

        return _inst;
    }

    /**
     * Takes the manager's current workout at the time of the call and leaves the cursor alone, so
     * resetExIdx is needed to restart from the first exercise.
     */
    void setInfo(LLStorage lls, Context ctx ) {
        mWS = workoutsManager.getCurrentWorkout();
        mLS = lls;
        mCtx = ctx;
    }


    public LiftWorkout getLiftWorkout() {
        return mWS;
    }

    @SuppressWarnings("UnusedReturnValue")
    boolean setNextEx() {
        if(mWS != null) {
            mCrtEx = mWS.getExercise(mCrtExIdx);
            mNextCrtEx = mWS.getExercise(mCrtExIdx + 1);
            mCrtExIdx++;
            return mCrtEx != null;
        }
        return false;
    }

    public void resetExIdx() {
        mCrtExIdx = 0;
        programStarted = new Date();
    }

    Exercise getCrtEx() {
        return  mCrtEx;
    }

    /**
     * Timed and rest steps show the countdown as mm:ss, formatted in UTC so the device offset does
     * not shift it (75 gives "01:15"); hours are not shown, so 3725 gives "02:05". Reps steps show
     * e.g. "12x". A missing current exercise counts as rest, so the reps branch always has one.
     */
    String getCrtExCount() {
        switch (getExerciseType()) {
            case RestType:
            case TimeType:
                SimpleDateFormat sdf = new SimpleDateFormat("mm:ss", Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                return sdf.format(new Date(timeCountDown * 1000));
            case RepsType:
                return String.format(Locale.US,"%dx", mCrtEx.getReps());
        }
        return "";
    }

    String getCrtExTimeOrRep()
    {
        if (mCrtEx != null) {
            return mCrtEx.getTime();
        }
        return "";
    }


    String getCrtExerciseVideo()
    {
        if (mCrtEx != null) {
            try {
                String f = mCrtEx.getVideo_file();
                if (f != null) {
                    // The file name is URL-encoded, so spaces become "%20". Without a file, or if
                    // encoding fails, the bundled raw video is used instead.
                    return String.format("https://videos.fitapp.example/%s",
                            URLEncoder.encode(f, "utf-8").replace("+", "%20"));
                }
            } catch (UnsupportedEncodingException e) {
                //skip error
            }
            // Used when the exercise has no video file name or encoding fails.
            return "android.resource://" + mCtx.getPackageName() + "/raw/" + R.raw.dorrovex;
        }

        return null;
    }


    String getCrtExThumbnail_file()
    {
        String f = null;
        if (mCrtEx != null) {
            f = mCrtEx.getThumbnail_file();

            // An empty name is treated like a missing one and yields null.
            if(f != null && f.length() > 0) {
                try {
                    return String.format("https://media.fitapp.example/thumbnails/%s", URLEncoder.encode(f, "utf-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    LiftLog.e("Error get next image");
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Has no null check, so setNextEx must have loaded an exercise first.
     */
    String getCrtExerciseName()
    {
        return mCrtEx.getName();
    }

    String getNextExercisename()
    {
        if(mNextCrtEx != null) {
            return mNextCrtEx.getName();
        }
        // A localized label stands in when no exercise follows.
        return mCtx.getString(R.string.last_exercice);
    }

    Exercise.ExType getExerciseType()
    {
        if(mCrtEx != null) {
            return mCrtEx.getMeasure_type();
        }
        // Without a current exercise the type falls back to rest.
        return Exercise.ExType.RestType;
    }

    void skipExercise()
    {
        if(mCrtEx != null) {
            mCrtEx.setExerciseSkipped(true);
        }
    }

    int getCrtExerciseLength()
    {
        if(mCrtEx != null) {
            return  mCrtEx.getLength();
        }
        return 0;
    }


    Spanned getAlternativesText()
    {
        Spanned exText = Html.fromHtml("");
        // Only the first entry of the locale map is read, so which locale is used depends on the
        // map's iteration order.
        Map<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> altLoc = mCrtEx.getExerciseAlternativesLocales();
        if(altLoc != null && altLoc.size() > 0) {
            Map.Entry<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> entry = altLoc.entrySet().iterator().next();
            Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport> alt = entry.getValue();
            if(alt != null) {
                ProgramExerciseAlternativeLocaleTransport altLocTrans = alt.get(ExerciseNotesType.Alternative);
                if(altLocTrans != null) {
                    // The flagged overload exists from Android N; older versions use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        exText = Html.fromHtml(altLocTrans.getText(), Html.FROM_HTML_MODE_COMPACT);
                    else
                        exText = Html.fromHtml(altLocTrans.getText());
                }
            }
        }
        // Empty Spanned when there are no locales, no entry map or no Alternative note.
        return exText;
    }

    /**
     * Same lookup as getAlternativesText, but returns the raw text without HTML parsing.
     */
    String getAlternativesTextStr()
    {
        String exText = "";
        Map<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> altLoc = mCrtEx.getExerciseAlternativesLocales();
        if(altLoc != null && altLoc.size() > 0) {
            Map.Entry<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> entry = altLoc.entrySet().iterator().next();
            Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport> alt = entry.getValue();
            if(alt != null) {
                ProgramExerciseAlternativeLocaleTransport altLocTrans = alt.get(ExerciseNotesType.Alternative);
                if(altLocTrans != null) {
                    exText =  altLocTrans.getText();
                }
            }
        }
        return exText;
    }

    /**
     * Same lookup, reading the Side note instead of Alternative.
     */
    String getSideText()
    {
        String exText = "";
        Map<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> altLoc = mCrtEx.getExerciseAlternativesLocales();
        if(altLoc != null && altLoc.size() > 0) {
            Map.Entry<String, Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport>> entry = altLoc.entrySet().iterator().next();
            Map<ExerciseNotesType, ProgramExerciseAlternativeLocaleTransport> alt = entry.getValue();
            if(alt != null) {
                ProgramExerciseAlternativeLocaleTransport altLocTrans = alt.get(ExerciseNotesType.Side);
                if(altLocTrans != null) {
                    exText =  altLocTrans.getText();
                }
            }
        }
        return exText;
    }

    Exercise.ExType getNextExerciseType()
    {
        if(mNextCrtEx != null) {
            return mNextCrtEx.getMeasure_type();
        }
        // LastType tells callers that the current exercise is the final one.
        return Exercise.ExType.LastType;
    }


    String getNextExThumbnail_file()
    {
        String f;
        if (mNextCrtEx != null) {
            f = mNextCrtEx.getThumbnail_file();

            if(f != null && f.length() > 0) {
                try {
                    return String.format("https://media.fitapp.example/thumbnails/%s", URLEncoder.encode(f, "utf-8").replace("+", "%20"));
                } catch (UnsupportedEncodingException e) {
                    LiftLog.e("Error get next image");
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Records the second at which the current exercise began, for getSessionData.
     */
    void play(int sec)
    {
        if(mCrtEx != null) {
            mCrtEx.setStartTime(sec);
        }
    }

    private int getWeightInKG() {
        LiftUserInfo userInfo = mLS.getUserInfo();
        // 80 kg is used when no user info is stored.
        int weightInKG = 80;
        if (userInfo != null) {
            weightInKG = userInfo.getCurrentWeightInKG();
        }
        return weightInKG;
    }

    public void end(int sec)
    {
        if(mCrtEx != null) {
            mCrtEx.setEndTime(sec);
            // Calories are computed from the stored weight as soon as the end time is known.
            mCrtEx.calculateCalories_burned(getWeightInKG());
        }
    }

    int getTotalCalories() {
        return (int) getCalBurned();
    }

    /**
     * Sums the calories of every exercise in the workout. A single NaN term makes the whole sum
     * NaN, which is reported as 0. getTotalCalories truncates the result to an int.
     */
    private double getCalBurned() {
        double cb = 0;
        if(mWS != null) {
            List<Exercise> ex = mWS.getExercises();
            if(ex != null) {
                for (Exercise ce : ex) {
                    cb += ce.getCalories_burned();
                }
            }
        }
        if(Double.isNaN(cb)) {
            cb = 0;
        }
        return cb;
    }

    /**
     * Builds a session with fixed timing: each exercise starts 10 s after the previous one ends
     * and lasts 30 s, so the first runs 10–40 and the second 50–80. Calories equal the exercise
     * index. The end date is 30 s per exercise after the start time.
     */
    public SaveWorkout getSessionDatatest(int totalTime) {
        int startedTime = 0;
        int endedTime;

        SaveProgram program = new SaveProgram();
        SaveWorkout saveWorkout = new SaveWorkout();

        int totalExes = mWS.getExercisesCount();
        program.exercises = new ArrayList<>();
        int totalCalz = 0;

        for (int i = 0 ; i < totalExes ; ++i) {
            Exercise ex = mWS.getExercise(i);

            startedTime = startedTime + 10 ;
            endedTime = startedTime + 30;

            SaveExercises saveExercises = new SaveExercises();

            saveExercises.end_time = endedTime;
            saveExercises.start_time = startedTime;
            saveExercises.id = saveExercises.exerciseId = ex.getExerciseId();
            saveExercises.length = 30;
            saveExercises.reps = ex.getReps();
            saveExercises.skipped = ex.getExerciseSkipped();
            saveExercises.calories_burned = i;

            totalCalz += saveExercises.calories_burned;
            program.exercises.add(saveExercises);

            startedTime = endedTime;
        }

        Date endDate = new Date(programStarted.getTime() + totalExes * 30 * 1000);
        Map<String, Integer> userCalz = new HashMap<>();
        String userId = mLS.getUserId();

        userCalz.put(userId, totalCalz);

        saveWorkout.setInfo(totalTime, program, programStarted, endDate, userCalz);

        return saveWorkout;
    }

    /**
     * Rebuilds the timeline from zero while keeping each exercise's recorded duration (end minus
     * start). Example: recorded 100–130 becomes 0–30. A following zero-length exercise recorded
     * 140–140 becomes 30–30, and the next exercise then starts at 31.
     */
    public SaveWorkout getSessionData(int totalLength) {
        int startedTime = 0;
        int endedTime = 0;
        int totalLen = 0;

        SaveProgram program = new SaveProgram();
        SaveWorkout saveWorkout = new SaveWorkout();

        int totalExes = mWS.getExercisesCount();
        program.exercises = new ArrayList<>();
        int totalCalz = 0;

        for (int i = 0 ; i < totalExes ; ++i) {
            Exercise ex = mWS.getExercise(i);

            startedTime = ex.getStartTime();
            int exEndTime  = ex.getEndTime();
            int length  = ex.getTimeWithoutPause();
            totalLen += length;

            SaveExercises saveExercises = new SaveExercises();

            saveExercises.start_time = endedTime;
            // Moves the recorded interval so that it begins at the end of the previous exercise.
            saveExercises.end_time = exEndTime -startedTime + endedTime;
            saveExercises.id = saveExercises.exerciseId = ex.getExerciseId();
            saveExercises.length = length;
            saveExercises.reps = ex.getReps();
            saveExercises.skipped = ex.getExerciseSkipped();
            saveExercises.calories_burned = ex.getCalories_burned();

            totalCalz += saveExercises.calories_burned;
            program.exercises.add(saveExercises);

            // A zero-length entry would otherwise share its start time with the next one, so the
            // next start is moved one second later.
            if (saveExercises.start_time == saveExercises.end_time) {
                endedTime = saveExercises.end_time + 1;
            } else {
                endedTime = saveExercises.end_time;
            }
        }

        // The end date uses the summed time without pauses, not the rebuilt timeline, so the two
        // can differ.
        Date endDate = new Date(programStarted.getTime() + totalLen * 1000);
        Map<String, Integer> userCalz = new HashMap<>();
        String userId = mLS.getUserId();

        userCalz.put(userId, totalCalz);

        saveWorkout.setInfo(totalLength, program, programStarted, endDate, userCalz);

        return saveWorkout;
    }

    public int getTimeCountDown() { return timeCountDown; }
    void setTimeCountDown(int t) { timeCountDown = t; }
    /**
     * Counts down one second and reports true once the value goes below zero: starting at 1, the
     * first call leaves 0 and returns false, and the second leaves -1 and returns true.
     */
    boolean devTimeCountDown() {
        timeCountDown--;
        return timeCountDown < 0;
    }

    int getNextExerciseId() {
        if (mNextCrtEx != null) {
            return mNextCrtEx.getExerciseId();
        }
        // -1 signals that no exercise follows.
        return -1;
    }
}
