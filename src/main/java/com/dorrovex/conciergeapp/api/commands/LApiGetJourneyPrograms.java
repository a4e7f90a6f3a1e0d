/*
 * Loads the programs of one journey for the user and wraps them in a LiftWorkouts object for the
 * listener. The user id is taken from storage at construction and the language at request time;
 * both go, with journeyId, into the GETJOURNEYPROGRAMS format string. ret is never null after
 * doInBackground. A parse failure or a non-200 status yields an empty LiftWorkouts whose message
 * holds the raw response body.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftJourneyPrograms;
import com.dorrovex.conciergeapp.api.items.LiftWorkouts;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Locale;

public class LApiGetJourneyPrograms extends LApiBase {

    private final GetJourneyProgramsListner mCB;

    public interface GetJourneyProgramsListner{
        void onGetJourneyPrograms(Boolean success, LiftWorkouts result);
    }

    private String userId;
    private int journeyId;

    public LApiGetJourneyPrograms(LiftApiServer api_server, GetJourneyProgramsListner cb, LLStorage storage, int journeyId) {
        super(api_server, storage);
        mCB = cb;
        // This is a snapshot of the user id. Later changes in storage do not affect this request.
        userId = storage.getUserId();
        this.journeyId = journeyId;
    }

    public LiftWorkouts ret;

    @Override
    protected Boolean doInBackground(Object... params) {
        String operation = mLS.GETJOURNEYPROGRAMS();

        // The format arguments go in this order: user id, device language code, journey id.
        LiftHttpDataRet ls = getDataFromServer(String.format(operation, userId, Locale.getDefault().getLanguage(),journeyId), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("Get JourneyPrograms success");
            try {
                Gson gson = LiftGson.create();
                ret = new LiftWorkouts();

                // The response is an object whose result field holds the programs, and only that
                // list is copied into ret.
                LiftJourneyPrograms list = gson.fromJson(ls.mStrData, new TypeToken<LiftJourneyPrograms>() {}.getType());
                ret.setWorkouts(list.result);
            } catch (Exception e) {
                // This also catches the NullPointerException thrown when the body parses to null.
                // ret is then rebuilt so it carries only the raw body as its message.
                LiftLog.e("Exception parsing JSON.", e);
                ret = new LiftWorkouts();
                ret.message = ls.mStrData;
            }
        } else {
            ret = HandleErrorMessage(ls);
        }
        return true;
    }

    /**
     * Assigns the ret field itself and returns the same object, so the caller's assignment points
     * at the same instance.
     */
    private LiftWorkouts HandleErrorMessage(LiftHttpDataRet ls) {
        ret = new LiftWorkouts();
        ret.message = ls.mStrData;
        return ret;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetJourneyPrograms(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
