/*
 * Starts a journey for the current user. doInBackground PUTs a JSON body holding the journey id,
 * with token and club headers, to a URL formatted with the user id. A 200 reply is parsed into ret
 * and returns true. Other statuses or parse errors return false with ret null. onPostExecute
 * forwards result and ret to the optional listener, then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftJourneyStartRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiStartJourney extends LApiBase {
    public interface LApiStartJourneyListener {
        void onStartJourneyResult(Boolean ret, LiftJourneyStartRet val);
    }

    private final LApiStartJourneyListener mCB;
    private final int mJourneyId;
    private LiftJourneyStartRet ret;

    public LApiStartJourney(LiftApiServer server, LApiStartJourneyListener callback, LLStorage storage, int journeyId) {
        super(server, storage);
        mCB = callback;
        mJourneyId = journeyId;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("StartJourney");
        // For journey 7 the body is { "journeyId":7}, with the id written as a JSON number by
        // concatenation.
        String data = "{ \"journeyId\":" + mJourneyId + "}";
        LiftHttpDataRet val = putDataToServer( String.format(mLS.STARTJOURNEY(), mLS.getUserId() ), data, getTokenAndClubHeader());
        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("StartJourney success");
            Gson gson = LiftGson.create();

            try {
                // An empty 200 body parses to null yet still returns true.
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftJourneyStartRet>() {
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
            mCB.onStartJourneyResult(result, ret);
        ApiWorker.removeScheduleNext(LApiStartJourney.this);
    }
}
