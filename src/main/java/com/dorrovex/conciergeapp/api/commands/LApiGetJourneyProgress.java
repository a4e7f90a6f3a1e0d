/*
 * Requests the user's journey progress, optionally limited to the active journey, and reports it
 * to a listener. The activeJourneyOnly flag fixed at construction is sent to the server as 1 or 0.
 * The same flag is passed back unchanged in the callback, so one listener shared by both kinds of
 * request can tell which one answered.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.JourneyProgress;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.ArrayList;
import java.util.List;

public class LApiGetJourneyProgress extends LApiBase {
    public interface LApiGetJourneyProgressListener {
        void onGetJourneyProgress(Boolean success, List<JourneyProgress> result, boolean activeJourneyOnly);
    }

    private final LApiGetJourneyProgressListener mCB;

    public LApiGetJourneyProgress(LiftApiServer api_server, LApiGetJourneyProgressListener cb, LLStorage storage, boolean activeJourneyOnly)
    {
        super(api_server, storage);
        mCB = cb;
        mActiveJourneyOnly = activeJourneyOnly;
    }

    private boolean mActiveJourneyOnly;
    private List<JourneyProgress> mJourneyProgressList;

    @Override
    protected Boolean doInBackground(Object... params)
    {
        LiftLog.v("GetJourneyProgress");

        // true becomes 1 and false becomes 0, the second format argument after the user id.
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETPATHJOURNEYPROGRESS(), mLS.getUserId(), mActiveJourneyOnly ? 1 : 0), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("GetJourneyProgress success");
            try {
                // A non-200 status or a parse failure leaves mJourneyProgressList null.
                mJourneyProgressList = LiftGson.create().fromJson(ls.mStrData, new TypeToken<ArrayList<JourneyProgress>>() {}.getType());
            } catch (Exception e) {
                LiftLog.e("GetJourneyProgress Exception parsing JSON.", e);
            }
        }

        // The result is true for every outcome, so failure shows only as a null list.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            // The third argument echoes the constructor flag, not anything read from the response.
            mCB.onGetJourneyProgress(result, mJourneyProgressList, mActiveJourneyOnly);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
