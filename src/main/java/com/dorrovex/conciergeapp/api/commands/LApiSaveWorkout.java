/*
 * Saves one workout's data for the current user within a journey. doInBackground serializes the
 * SaveWorkout object with Gson and PUTs it, with token and club headers, to a URL formatted from
 * the user id, workout id and journey id. A 200 reply parsed into ret returns true. Other statuses
 * or parse errors return false and leave ret null. onPostExecute gives both to the optional
 * listener, then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftSaveWorkoutRet;
import com.dorrovex.conciergeapp.api.items.SaveWorkout;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiSaveWorkout extends LApiBase {
    public interface SaveWorkoutListner {
        void onSaveWorkout(Boolean ret, LiftSaveWorkoutRet val);
    }

    private final SaveWorkoutListner mCB;
    private final SaveWorkout mSessionData;
    private final int mWorkoutId;
    private final int mJourneyId;
    private LiftSaveWorkoutRet ret;

    /**
     * Parameter order is workout id, then journey id, with the session data last, which differs
     * from LApiSaveActivity's constructors.
     */
    public LApiSaveWorkout(LiftApiServer server, SaveWorkoutListner callback, LLStorage storage, int workoutId, int journeyId, SaveWorkout sessionData) {
        super(server, storage);
        mCB = callback;
        mWorkoutId = workoutId;
        mJourneyId =journeyId;
        mSessionData = sessionData;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiSaveWorkout");
        Gson gson = LiftGson.create();
        String data = gson.toJson(mSessionData);

        // Placeholder order in SAVEWORKOUT must be user id, workout id, then journey id.
        LiftHttpDataRet val = putDataToServer( String.format( mLS.SAVEWORKOUT(), mLS.getUserId(), mWorkoutId, mJourneyId ), data, getTokenAndClubHeader());
        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("LApiSaveWorkout success");
            gson = LiftGson.create();

            try {
                // A 200 with an empty body parses to null and still returns true.
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftSaveWorkoutRet>() {
                }.getType());
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null)
            mCB.onSaveWorkout(result, ret);
        ApiWorker.removeScheduleNext(LApiSaveWorkout.this);
    }
}
