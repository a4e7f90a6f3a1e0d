/*
 * Copies workout activity between Google Fit and the app's own server in both directions. On the
 * read path, getInfoFromGoogleFit asks getHistory for Fit history bucketed by activity segment,
 * hands the response to saveDataToServer, and each bucket goes through saveWorkoutToLift, which
 * drops long or unlisted activities (isIgnored), normalises the name (translateWorkout) and posts
 * it to the server. On the write path, saveWorkoutToGoogleFit turns a finished workout into a Fit
 * session with one calorie data point, choosing the Fit activity with getActivity. All callers
 * share one lazily created instance; the last-sync time, current journey id and user id live in
 * LLStorage. Fit read access is checked and requested separately from Fit write access.
 */
package com.dorrovex.conciergeapp.fit;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Value;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.karumi.dexter.R;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.commands.LApiSaveActivity;
import com.dorrovex.conciergeapp.api.items.FitSessionData;
import com.dorrovex.conciergeapp.api.items.LiftSaveActivityRet;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.items.SaveWorkout;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class FitManager {

    /**
     * Created on the first call to Instance and reused afterwards, so every caller shares the same
     * fitness options and the same storage and server references.
     */
    public static FitManager _inst;
    public static FitManager Instance()
    {
        if(_inst == null)
            _inst = new FitManager();
        return _inst;
    }

    /**
     * Holds the state this class reads and writes between calls: the last Google Fit sync time,
     * the current journey id and the user id sent with each posted activity.
     */
    private final LLStorage mStorage = LLStorage.Instance();
    private final LiftApiServer mServer = LiftApiServer.Instance();


    /**
     * Read access to activity segments. The same options object is used to find the account, check
     * and request permissions, build the history client and revoke access, so these calls all
     * refer to one permission set.
     */
    private final FitnessOptions fitnessOptions = FitnessOptions.builder()
            .addDataType(DataType.TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_READ)
                .build();

    /**
     * Write access for workout exercises. It is checked only by hasGoogleFitWritePermisions, which
     * gates saveWorkoutToGoogleFit.
     */
    GoogleSignInOptionsExtension fitnessWriteOptions =
            FitnessOptions.builder()
                    .addDataType(DataType.TYPE_WORKOUT_EXERCISE, FitnessOptions.ACCESS_WRITE)
                    .build();



    /**
     * Passing a null date makes getHistory derive the window from the stored last-sync time. On
     * success every bucket is posted under the current journey id and the last-sync time is then
     * set to now, so the next null-date call starts seven days before this moment. The callback
     * reports true once the posting calls have been issued; server responses are not consulted. A
     * failed Fit read reports false and leaves the last-sync time unchanged.
     */
    public void getInfoFromGoogleFit(Context ctx, Date date, FitManagerCallback callback)
    {
        getHistory(ctx, date, new OnSuccessListener<DataReadResponse>() {
            @Override
            public void onSuccess(DataReadResponse dataReadResponse) {

                // Buckets are posted before the sync time is stored. If posting throws, the old
                // sync time stays and the next call reads the same window again.
                saveDataToServer(dataReadResponse, mStorage.getCrtJourneyId());
                mStorage.setLastGoogleFitSync(new Date().getTime());

                if(callback != null)
                    callback.onComplete(true);
            }

        }, new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
                String wtf = e.getMessage();
                if(callback != null)
                    callback.onComplete(false);
            }
        });
    }

    /**
     * An empty bucket list does nothing. Otherwise each bucket is handed to saveWorkoutToLift in
     * the order Fit returned it, and each one can still be dropped there.
     */
    public void saveDataToServer(DataReadResponse dataReadResponse, int journeyId) {
        if (dataReadResponse.getBuckets().size() > 0) {
            for (Bucket bucket : dataReadResponse.getBuckets()) {
                saveWorkoutToLift(bucket, journeyId);
            }
        }
    }


    /**
     * Returns false only when activity recognition has not been granted (Android Q and up; the
     * permission does not exist below Q). Otherwise it returns true, even while the Fit permission
     * request is still open. The callback fires here only when Fit access already exists.
     */
    public boolean connectToGoogleFitPermisions(Fragment fr, FitManagerCallback callback)
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && ContextCompat.checkSelfPermission(fr.getContext(), Manifest.permission.ACTIVITY_RECOGNITION) != PackageManager.PERMISSION_GRANTED) {
            // Permission is not granted
            return false;
        }else{

            // The account is looked up for the read options. If those scopes are missing, the
            // request uses code 5 and its result arrives in the fragment's onActivityResult. In
            // that branch the callback is not called, so the fragment must finish the flow itself.
            GoogleSignInAccount account = GoogleSignIn.getAccountForExtension(fr.getContext(), fitnessOptions);
            if (!GoogleSignIn.hasPermissions(account, fitnessOptions)) {
                GoogleSignIn.requestPermissions(
                        fr,
                        5, //it calls onActivityResult in fragment
                        account,
                        fitnessOptions);
            }else{
               if(callback != null)
                   callback.onComplete(true);
            }
        }

        return true;
    }


    /**
     * Builds a read window that ends at the current time and runs the Fit history query
     * asynchronously. Its result reaches the caller only through the two listeners.
     */
    public void getHistory(Context ctx, Date from, OnSuccessListener<DataReadResponse> onSuccessListener,
                    OnFailureListener onFailureListener) {

        Calendar endTime = Calendar.getInstance();
        endTime.setTime(new Date());
        endTime.add(Calendar.WEEK_OF_YEAR, 0);

        Calendar startTime = Calendar.getInstance();

        long end = endTime.getTimeInMillis();
        long start;

        // How the start of the window is chosen. With an explicit date the window starts exactly
        // there. Otherwise it starts seven days before the last sync, or seven days before now
        // when no sync has been stored.
        if(from == null) {
            long lastSync = mStorage.getLastGoogleFitSync();
            if (lastSync == 0) {
                // A stored value of zero means no sync yet, so the read reaches back seven days
                // from now. With Calendar.add, DAY_OF_WEEK moves by whole days, the same as
                // DAY_OF_MONTH.
                startTime.add(Calendar.DAY_OF_WEEK, -7);
                start = startTime.getTimeInMillis();
            } else {
                // The window overlaps the previous one by seven days. For example, a last sync at
                // 1,000,000,000 ms gives a start of 395,200,000 ms (minus 604,800,000). Segments
                // inside the overlap are read and posted again; each carries its start second as
                // lid.
                startTime.setTimeInMillis(lastSync);
                startTime.add(Calendar.DAY_OF_WEEK, -7);
                start = startTime.getTimeInMillis();
            }
        }else{
            start = from.getTime();
        }

        try {

            // Reads raw activity segments and also asks Fit to sum expended calories.
            // bucketByActivitySegment(1, SECONDS) makes one bucket per segment lasting at least
            // one second, and each bucket carries the calorie total for that segment and the
            // segment's activity name.
            DataReadRequest readRequest = new DataReadRequest.Builder()

                    .read(DataType.TYPE_ACTIVITY_SEGMENT)
                    .aggregate(DataType.TYPE_CALORIES_EXPENDED,
                            DataType.AGGREGATE_CALORIES_EXPENDED)
                    .setTimeRange(start, end, TimeUnit.MILLISECONDS)
                    .bucketByActivitySegment(1, TimeUnit.SECONDS)
                    .build();

            // If building the request or client throws, the catch below only prints the trace and
            // neither listener runs. A caller such as getInfoFromGoogleFit then never receives its
            // callback.
            com.google.android.gms.fitness.Fitness.getHistoryClient(ctx, GoogleSignIn.getAccountForExtension(ctx, fitnessOptions))
                    .readData(readRequest)
                    .addOnSuccessListener(onSuccessListener)

                    .addOnFailureListener(onFailureListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Checks the write scope for workout exercises on the account found for the write options.
     * saveWorkoutToGoogleFit returns early when this is false.
     */
    public boolean hasGoogleFitWritePermisions(Context ctx)
    {
        if(!GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(ctx, fitnessWriteOptions), fitnessWriteOptions)
        ) {

            return false;
        }

        return true;
    }

    /**
     * Returns whether the account found for the read options already holds the activity-segment
     * read scope. It never starts a permission request.
     */
    public boolean hasGoogleFitPermisions(Context ctx)
    {
        return GoogleSignIn.hasPermissions(
                GoogleSignIn.getAccountForExtension(ctx, fitnessOptions),
                fitnessOptions);
    }

    /**
     * Revokes access through a sign-in client built with the read options. Only a successful
     * revocation is logged and reported, so on failure the callback is never called.
     */
    public boolean revokeGoogleFitPermisions(Context ctx, final FitManagerCallback callback)
    {
        GoogleSignIn.getClient(ctx,
                new GoogleSignInOptions.Builder().addExtension(fitnessOptions).build()
        ).revokeAccess().addOnSuccessListener(aVoid-> {
            LiftLog.i("disconnectGoogleFit: onSuccess!");

            if(callback != null)
                callback.onComplete(true);
        });

        return false;
    }


    /**
     * Writes one completed workout to Fit as a session with a calorie data set. Without the write
     * scope it returns silently. Any exception while building the request is caught and only
     * logged, and the asynchronous insert result is only logged, so callers learn nothing about
     * the outcome.
     */
    public void saveWorkoutToGoogleFit(Context ctx, LiftWorkout wo, int journeyId, SaveWorkout lastSaved)
    {
        if(!hasGoogleFitWritePermisions(ctx))
            return;

        try{

            DataSource datasource = new DataSource.Builder()
                    .setAppPackageName("com.dorrovex.LiftReminder")
                    .setDataType(DataType.TYPE_CALORIES_EXPENDED)
                    .setType(DataSource.TYPE_RAW)
                    .build();

            // An end that is null or earlier than the start is replaced by now, so the interval is
            // never reversed. A null start makes Date.before or getTime throw, and that ends in
            // the catch below.
            Date start = lastSaved.programStarted;
            Date end = lastSaved.programEnd;
            if (end == null || end.before(start))
                end = new Date();

            // Calories come from the saved workout's map, keyed by the current user's id. A null
            // map or a missing entry leaves the value at 0, and a session is still inserted.
            float calories = 0;
            Map<String, Integer> cals = lastSaved.getCalories();
            if(cals != null){
                String userId = LLStorage.Instance(ctx).getUserId();
                Integer userCals = cals.get(userId);
                if(userCals != null)
                    calories = userCals;
            }

            DataSet calorieDataSet = DataSet.create(datasource);
            // One data point spans the whole workout, from start to end, and carries the total
            // calories rather than a series of samples.
            DataPoint dataPoint = calorieDataSet.createDataPoint().setTimeInterval(start.getTime(), end.getTime(), TimeUnit.MILLISECONDS);
            dataPoint.getValue(Field.FIELD_CALORIES).setFloat(calories);
            calorieDataSet.add(dataPoint);

            // The identifier is the app name plus the current milliseconds, so inserting the same
            // workout twice creates two distinct sessions. The activity string comes from
            // getActivity.
            Session session = new Session.Builder()
                    .setName(wo.getName())
                    .setDescription(wo.getDescription())
                    .setIdentifier(ctx.getString(R.string.app_name) + " " + System.currentTimeMillis())
                    .setActivity(getActivity(wo))
                    .setStartTime(start.getTime(), TimeUnit.MILLISECONDS)
                    .setEndTime(end.getTime(), TimeUnit.MILLISECONDS)
                    .build();

            SessionInsertRequest insertRequest = new SessionInsertRequest.Builder()
                    .setSession(session)
                    .addDataSet(calorieDataSet)
                    .build();

            // Uses the last signed-in account rather than the account found for the write options.
            // Success and failure are only logged here.
            com.google.android.gms.fitness.Fitness.getSessionsClient(ctx, GoogleSignIn.getLastSignedInAccount(ctx))
                    .insertSession(insertRequest)
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void avoid) {
                            LiftLog.i("Session insert was successful!");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            LiftLog.e("There was a problem inserting the session: " +
                                    e.getLocalizedMessage());
                        }
                    });

        }catch (Exception e)
        {
            LiftLog.e("There was a problem inserting the session: " + e.getLocalizedMessage());
        }

    }

    /**
     * Turns Fit's dotted lowercase activity names into uppercase underscore forms. The only caller
     * then lowercases the result, for example "biking.road" becomes "BIKING_ROAD" and then
     * "biking_road". Some entries also reorder words: "interval_training.high_intensity" ends up
     * as "high_intensity_interval_training". Names not listed, such as "yoga", come back
     * unchanged.
     */
    private String translateWorkout(String name){

        switch (name) {
            case "strength_training":
                return "STRENGTH_TRAINING";
            case "biking.hand":
                return "BIKING_HAND";
            case "biking.mountain":
                return "BIKING_MOUNTAIN";
            case "biking.road":
                return "BIKING_ROAD";
            case "biking.spinning":
                return "BIKING_SPINNING";
            case "biking.stationary":
                return "BIKING_STATIONARY";
            case "biking.utility":
                return "BIKING_UTILITY";
            case "circuit_training":
                return "CIRCUIT_TRAINING";
            case "football.american":
                return "FOOTBALL_AMERICAN";
            case "football.australian":
                return "FOOTBALL_AUSTRALIAN";
            case "football.soccer":
                return "FOOTBALL_SOCCER";
            case "frisbee_disc":
                return "FRISBEE_DISC";
            case "horseback_riding":
                return "HORSEBACK_RIDING";
            case "ice_skating":
                return "ICE_SKATING";
            case "interval_training.high_intensity":
                return "HIGH_INTENSITY_INTERVAL_TRAINING";
            case "interval_training":
                return "INTERVAL_TRAINING";
            case "jump_rope":
                return "JUMP_ROPE";
            case "kettlebell_training":
                return "KETTLEBELL_TRAINING";
            case "kick_scooter":
                return "KICK_SCOOTER";
            case "martial_arts.mixed":
                return "MIXED_MARTIAL_ARTS";
            case "martial_arts":
                return "MARTIAL_ARTS";
            case "rock_climbing":
                return "ROCK_CLIMBING";
            case "rowing.machine":
                return "ROWING_MACHINE";
            case "running.jogging":
                return "RUNNING_JOGGING";
            case "running.sand":
                return "RUNNING_SAND";
            case "running.treadmill":
                return "RUNNING_TREADMILL";
            case "scuba_diving":
                return "SCUBA_DIVING";
            case "skating.cross":
                return "SKATING_CROSS";
            case "skating.indoor":
                return "SKATING_INDOOR";
            case "skating.inline":
                return "SKATING_INLINE";
            case "skiing.back_country":
                return "SKIING_BACK_COUNTRY";
            case "skiing.cross_country":
                return "SKIING_CROSS_COUNTRY";
            case "skiing.downhill":
                return "SKIING_DOWNHILL";
            case "skiing.kite":
                return "SKIING_KITE";
            case "skiing.roller":
                return "SKIING_ROLLER";
            case "sleep.awake":
                return "SLEEP_AWAKE";
            case "sleep.deep":
                return "SLEEP_DEEP";
            case "sleep.light":
                return "SLEEP_LIGHT";
            case "sleep.rem":
                return "SLEEP_REM";
            case "stair_climbing.machine":
                return "STAIR_CLIMBING_MACHINE";
            case "stair_climbing":
                return "STAIR_CLIMBING";
            case "standup_paddleboarding":
                return "STANDUP_PADDLEBOARDING";
            case "swimming.open_water":
                return "SWIMMING_OPEN_WATER";
            case "swimming.pool":
                return "SWIMMING_POOL";
            case "table_tennis":
                return "TABLE_TENNIS";
            case "team_sports":
                return "TEAM_SPORTS";
            case "volleyball.beach":
                return "VOLLEYBALL_BEACH";
            case "volleyball.indoor":
                return "VOLLEYBALL_INDOOR";
            case "walking.fitness":
                return "WALKING_FITNESS";
            case "walking.nordic":
                return "WALKING_NORDIC";
            case "walking.stroller":
                return "WALKING_STROLLER";
            case "walking.treadmill":
                return "WALKING_TREADMILL";
            case "water_polo":
                return "WATER_POLO";
            case "in_vehicle":
                return "IN_VEHICLE";
            case "on_foot":
                return "ON_FOOT";
            default:
                return name;
        }
    }


    /**
     * Maps the workout's type to a Fit activity name by prefix, testing the prefixes in the order
     * written; the first match wins. For example, "group_training_type_pilates_45" gives
     * "pilates". Prefix matching is case sensitive, so "Foundations" and "Stretching" match only
     * with a capital first letter. A null or unmatched type falls back to
     * "interval_training.high_intensity".
     */
    private String getActivity(LiftWorkout wo){

        if( wo.getType() != null) {
            if (wo.getType().startsWith("group_training_type_mobility"))
                return "crossfit";

            if (wo.getType().startsWith("training_type_asssessment"))
                return "interval_training.high_intensity";

            if (wo.getType().startsWith("group_training_type_cardioblast"))
                return "crossfit";

            if (wo.getType().startsWith("group_training_type_core"))
                return "interval_training.high_intensity";

            if (wo.getType().startsWith("Foundations"))
                return "crossfit";

            if (wo.getType().startsWith("group_training_type_general"))
                return "interval_training.high_intensity";

            if (wo.getType().startsWith("group_training_type_hiit_tabata"))
                    return "interval_training.high_intensity";

            if (wo.getType().startsWith("group_training_type_pilates"))
                    return "pilates";

            if (wo.getType().startsWith("group_training_type_metcon"))
                    return "interval_training.high_intensity";

            if (wo.getType().startsWith("group_training_type_plyo_tabata"))
                    return "interval_training.high_intensity";

            if (wo.getType().startsWith("group_training_type_poweryoga"))
                return "yoga";

            if (wo.getType().startsWith("pt_workout"))
                return "interval_training.high_intensity";

            if (wo.getType().startsWith("Stretching"))
                return "interval_training.high_intensity";

            if (wo.getType().startsWith("training_type_yoga"))
                return "yoga";
        }
        return "interval_training.high_intensity";
    }


    /**
     * Converts one Fit bucket into a FitSessionData and posts it under the given journey. Times
     * are taken in whole seconds.
     */
    public void saveWorkoutToLift(Bucket bucket, int journeyId) {

        long startTime = bucket.getStartTime(TimeUnit.SECONDS);
        long endTime = bucket.getEndTime(TimeUnit.SECONDS);
        int duration = (int) (endTime - startTime);

        // Buckets longer than 28800 seconds are skipped. A 9-hour bucket (32400 s) is dropped,
        // while one of exactly 8 hours (28800 s) is kept.
        if(duration > 28800) // 8 hours
            return;

        String activity = bucket.getActivity();

        // The allow-list check runs on the raw Fit name, before translation, so the keys in
        // isIgnored must match Fit's own spelling.
        if(isIgnored(activity))
            return;

        activity = translateWorkout(activity).toLowerCase();

        // The start second doubles as the local id, so two buckets starting in the same second
        // share one lid.
        String lid = Long.toString(startTime);
        int calories = 0;

        for (DataSet dataSet : bucket.getDataSets()) {

            List<DataPoint> points = dataSet.getDataPoints();

            for (DataPoint point : points) {

                // Only points with a positive time span count. Every field of each such point is
                // truncated to int and then added. For example, 120.7 and 80.6 add up to 200, not
                // 201.
                if(point.getEndTime(TimeUnit.MILLISECONDS) > point.getStartTime(TimeUnit.MILLISECONDS)) {

                    for (Field field : point.getDataType().getFields()) {
                        Value value = point.getValue(field);
                        calories += (int) value.asFloat();
                    }
                }
            }
        }

        // Start and end go back to Date by multiplying seconds by 1000, so any sub-second part of
        // the bucket bounds is lost. Duration is in seconds.
        FitSessionData data = new FitSessionData(
                mStorage.getUserId(),
                new Date(startTime*1000),
                new Date(endTime*1000),
                duration,
                calories,
                activity,
                lid);

        // The server result is received but not acted on, so this method gives its caller no
        // success or failure signal.
        mServer.saveActivity(
                data,
                journeyId,
                new LApiSaveActivity.SaveActivityListner() {
                    @Override
                    public void onSaveActivityResult(Boolean success, LiftSaveActivityRet result) {

                    }
                });
    }

    /**
     * Allow-list of raw Fit activity names. A listed name returns false and is kept. Any other
     * name returns true and its bucket is skipped, for example "still" or a name with different
     * capitalisation, because matching is exact and case sensitive.
     */
    private boolean isIgnored(String activity) {

        switch (activity)
        {
            case "running": return false;
            case "interval_training":return false;
            case "interval_training.high_intensity": return false;
            case "basketball": return false;
            case "football.soccer": return false;
            case "swimming": return false;
            case "swimming.pool": return false;
            case "swimming.open_water": return false;
            case "hiking": return false;
            case "walking.fitness": return false;
            case "walking.treadmill": return false;
            case "walking.stroller": return false;
            case "biking": return false;
            case "biking.road": return false;
            case "biking.hand": return false;
            case "biking.mountain": return false;
            case "biking.stationary": return false;
            case "biking.spinning": return false;
            case "biking.utility": return false;
            case "strength_training": return false;
            case "circuit_training": return false;
            case "yoga": return false;
            case "kickboxing": return false;
            case "martial_arts": return false;
            case "martial_arts.mixed": return false;
            case "kitesurfing": return false;
            case "windsurfing": return false;
            case "calisthenics": return false;
            case "skating": return false;
            case "skating.inline": return false;
            case "skating.indoor": return false;
            case "skating.cross": return false;
            case "gymnastics": return false;
            case "stair_climbing.machine": return false;
            case "stair_climbing": return false;
            case "rock_climbing": return false;
            case "aerobics": return false;
            case "boxing": return false;
            case "tennis": return false;
            case "zumba": return false;
            case "dancing": return false;
            case "kettlebell_training": return false;
            case "rowing.machine": return false;
            case "rowing": return false;
            case "jump_rope": return false;
            case "wakeboarding": return false;
            case "surfing": return false;
            case "badminton": return false;
            case "table_tennis": return false;
            case "volleyball.indoor": return false;
            case "volleyball": return false;
            case "volleyball.beach": return false;
            case "horseback_riding": return false;
            case "treadmill": return false;
            case "meditation": return false;
            case "sailing": return false;
            case "softball": return false;
            case "golf": return false;
            case "biathlon": return false;
            case "pilates": return false;
            case "snowshoeing": return false;
            case "polo": return false;
            case "walking.nordic": return false;
            case "football.american": return false;
            case "skiing.downhill": return false;
            case "frisbee_disc": return false;
            case "cricket": return false;
            case "football.australian": return false;
            case "baseball": return false;
            case "fencing": return false;
            case "water_polo": return false;
            case "kick_scooter": return false;
            case "sleep.rem": return false;
            case "sleep.light": return false;
            case "paragliding": return false;
            case "skiing.back_country": return false;
            case "archery": return false;
            case "diving": return false;
            case "running.treadmill": return false;
            case "running.jogging": return false;
            case "squash": return false;
            case "snowboarding": return false;
            case "racquetball": return false;
            case "sleep": return false;
            case "handball": return false;
            case "sleep.deep": return false;
            case "running.sand": return false;
            case "skateboarding": return false;
            case "skiing.kite": return false;
            case "skiing.roller": return false;
            case "skiing.cross_country": return false;
            case "skiing": return false;
            case "hockey": return false;
            case "rugby": return false;
            case "gardening": return false;
            case "ice_skating": return false;
            case "standup_paddleboarding": return false;
            case "sleep.awake": return false;
            case "scuba_diving": return false;
            case "on_foot": return false;
            case "elliptical": return false;
            case "curling": return false;
            case "kayaking": return false;
            case "crossfit": return false;

            default:
                return true;
        }
    }

    /**
     * Single-method result hook used by the sync, permission and revoke flows. Each flow decides
     * for itself whether it calls it and with what value.
     */
    public interface FitManagerCallback{
        void onComplete(boolean success);
    }
}
