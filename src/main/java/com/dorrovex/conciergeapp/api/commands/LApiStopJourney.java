/*
 * Stops a journey for the current user, identified by a journey-user id rather than the journey id
 * that LApiStartJourney sends. doInBackground PUTs that id as JSON, with token and club headers,
 * to a URL formatted with the user id. A 200 reply parsed into ret returns true; otherwise false
 * is returned with ret null. onPostExecute forwards both to the optional listener, then calls
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStopRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiStopJourney extends LApiBase {
    public interface StopJourneyListner {
        void onStopJourneyResult(Boolean ret, LiftJourneyStopRet val);
    }

    private final StopJourneyListner mCB;
    /**
     * Goes in the request body, while the URL carries only the user id.
     */
    private final int mJourneyUserId;
    private LiftJourneyStopRet ret;

    public LApiStopJourney(LiftApiServer server, StopJourneyListner callback, LLStorage storage, int journeyUserId) {
        super(server, storage);
        mCB = callback;
        mJourneyUserId = journeyUserId;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("StopJourney");
        // For journeyUserId 12 the body is { "journeyUserId":12}.
        String data = "{ \"journeyUserId\":" + mJourneyUserId + "}";
        LiftHttpDataRet val = putDataToServer( String.format(mLS.STOPJOURNEY(), mLS.getUserId() ), data, getTokenAndClubHeader());
        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("StopJourney success");
            Gson gson = LiftGson.create();

            try {
                // An empty 200 body parses to null yet still returns true.
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftJourneyStopRet>() {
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
            mCB.onStopJourneyResult(result, ret);
        ApiWorker.removeScheduleNext(LApiStopJourney.this);
    }
}
