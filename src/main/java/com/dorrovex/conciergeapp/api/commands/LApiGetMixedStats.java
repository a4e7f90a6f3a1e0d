/*
 * Fetches a map of named integer statistics for the user and delivers it to a listener. Success is
 * reported only when a 200 response parses without an exception.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.HashMap;
import java.util.Map;

public class LApiGetMixedStats extends LApiBase {
    public interface GetMixedStatsListner {
        void onGetMixedStats(Boolean success, Map<String, Integer> result);
    }

    private final GetMixedStatsListner mCB;

    public LApiGetMixedStats(LiftApiServer api_server, GetMixedStatsListner cb, LLStorage storage)
    {
        super(api_server, storage);
        mCB = cb;
    }

    private Map<String, Integer> mInfo;

    @Override
    protected Boolean doInBackground(Object... params)
    {
        LiftLog.v("LApiGetMixedStats");

        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETMIXEDSTATS(), mLS.getUserId()), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("GetJourneyTypes success");
            try {
                // The body must be a JSON object whose values are whole numbers, such as {"x": 3},
                // which becomes a map entry x → 3. A non-integer value throws, and the method
                // falls through to false. A body of null parses to a null map but still returns
                // true.
                mInfo = LiftGson.create().fromJson(ls.mStrData, new TypeToken<HashMap<String, Integer>>() {}.getType());
                return true;
            } catch (Exception e) {
                LiftLog.e("LApiGetMixedStats Exception parsing JSON.", e);
            }
        }

        // Reached on any non-200 status or parse failure, with mInfo left null.
        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetMixedStats(result, mInfo);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
