/*
 * Saves one activity session for the current user within a journey. doInBackground serializes the
 * session data with Gson and posts it with token and club headers to a URL formatted from the user
 * id, journey id and activity id. A 200 reply is parsed into ret and yields true. Other statuses
 * or a parse error yield false and leave ret null. onPostExecute hands both to the optional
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
import com.dorrovex.conciergeapp.api.items.FitSessionData;
import com.dorrovex.conciergeapp.api.items.LiftSaveActivityRet;
import com.dorrovex.conciergeapp.api.items.DorroVexData;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiSaveActivity extends LApiBase {
    public interface SaveActivityListner {
        void onSaveActivityResult(Boolean ret, LiftSaveActivityRet val);
    }

    private final SaveActivityListner mCB;
    private final DorroVexData mSessionData;
    private final int mJourneyId;
    private final String mActivityId;
    private LiftSaveActivityRet ret;

    /**
     * Takes a FitSessionData, stored as DorroVexData, and leaves the activity id empty when the
     * URL is formatted.
     */
    public LApiSaveActivity(LiftApiServer server, SaveActivityListner callback, LLStorage storage, FitSessionData sessionData, int journeyId) {
        super(server, storage);
        mCB = callback;
        mSessionData = sessionData;
        mJourneyId = journeyId;
        mActivityId = "";
    }

    /**
     * Variant for any DorroVexData with an explicit activity id, which fills the third placeholder
     * of SAVEACTIVITY.
     */
    public LApiSaveActivity(LiftApiServer server, SaveActivityListner callback, LLStorage storage, DorroVexData sessionData, int journeyId, String activityId) {
        super(server, storage);
        mCB = callback;
        mSessionData = sessionData;
        mJourneyId = journeyId;
        mActivityId = activityId;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update SaveFitnessAssessment");
        Gson gson = LiftGson.create();
        String data = gson.toJson(mSessionData);

        // Argument order must match the SAVEACTIVITY format string: user id, journey id, then
        // activity id.
        LiftHttpDataRet val = postDataToServer(String.format( mLS.SAVEACTIVITY(), mLS.getUserId(), mJourneyId, mActivityId ), data, getTokenAndClubHeader());

        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("Save Activity success");
            gson = LiftGson.create();

            try {
                // An empty body parses to null, so true may come with a null ret.
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftSaveActivityRet>() {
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
            mCB.onSaveActivityResult(result, ret);
        ApiWorker.removeScheduleNext(LApiSaveActivity.this);
    }
}
