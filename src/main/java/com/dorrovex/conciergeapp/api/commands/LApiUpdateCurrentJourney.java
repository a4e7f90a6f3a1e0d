/*
 * Sends the held UpdateJourney as JSON in a PUT to a user-specific URL and reports the outcome to
 * an optional listener. doInBackground serializes the journey, fills the stored user id into the
 * URL template, sends it with the token header, and parses a 200 response into ret. onPostExecute
 * passes the success flag and ret to the listener, then hands this task to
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
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.api.items.UpdateJourney;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiUpdateCurrentJourney extends LApiBase
{
    public interface UpdateCurrentJourneyListner
    {
        void onUpdateCurrentJourney(Boolean result, LiftBaseRet ret);
    }

    private final UpdateCurrentJourneyListner mCB;
    private final UpdateJourney mUpdateJourney;
    /**
     * Stays null unless the server answers 200 with a body Gson can parse; the listener receives
     * it either way.
     */
    private LiftBaseRet ret;

    public LApiUpdateCurrentJourney(
            LiftApiServer server,
            UpdateCurrentJourneyListner callBack,
            LLStorage storage,
            UpdateJourney mUpdateJourney) {
        super(server, storage);
        mCB = callBack;
        this.mUpdateJourney = mUpdateJourney;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiUpdateCurrentJourney");

        Gson gson = LiftGson.create();

        String dataToPush = gson.toJson(mUpdateJourney);

        // String.format puts the user id into the template's format specifier, so a template
        // holding "%s" and user id 7 ends in 7.
        String url = String.format(mLS.UPDATEJOURNEYSWITCHCURRENT(), mLS.getUserId());
        LiftHttpDataRet resp = putDataToServer(url, dataToPush, getTokenHeader());
        // Every other status, including other 2xx codes, returns false with ret left null.
        if (resp.statusCode == HttpURLConnection.HTTP_OK)
        {
            LiftLog.v("LApiUpdateCurrentJourney success");
            try
            {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftBaseRet>() {}.getType());
                return true;
            }
            catch(Exception ex)
            {
                LiftLog.e("Exception parsing JSON.", ex);
            }
        }

        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success)
    {
        if(mCB != null)
        {
            mCB.onUpdateCurrentJourney(success, ret);
        }
        // Runs after the listener, and also when there is no listener.
        ApiWorker.removeScheduleNext(this);
    }

}
