/*
 * Retrieves the journeys of one journey type in the device language, stores them in mLS and passes
 * them to a listener. The type id and language are fixed at construction. doInBackground formats
 * them with the user id into the request path and parses a 200 response into a list.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.Journey;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LApiGetJourneysFromType extends LApiBase
{
    public interface LApiGetJourneysFromTypeListner {
        void onGetJourneysFromType(Boolean success, List<Journey> result);
    }

    private final LApiGetJourneysFromTypeListner mCB;
    private final String mLang;
    /**
     * The journey type id sent as the second format argument.
     */
    private final int mJourneyType;

    public LApiGetJourneysFromType(LiftApiServer api_server, LApiGetJourneysFromTypeListner cb, LLStorage storage, int journeyType)
    {
        super(api_server, storage);
        mCB = cb;
        mJourneyType = journeyType;
        mLang = Locale.getDefault().getLanguage();
    }

    private List<Journey> mJourneyTypes;

    @Override
    protected Boolean doInBackground(Object... params)
    {
        LiftLog.v("LApiGetJourneysFromType");

        // The format arguments go in this order: user id, journey type, language code.
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETPATHJOURNEYSFROMTYPE(), mLS.getUserId(), mJourneyType, mLang), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("LApiGetJourneysFromType success");
            try {
                mJourneyTypes = LiftGson.create().fromJson(ls.mStrData, new TypeToken<ArrayList<Journey>>() {}.getType());
            } catch (Exception e) {
                LiftLog.e("LApiGetJourneysFromType Exception parsing JSON.", e);
            }
        }
        // true is returned even when the status was not 200 or parsing failed; the list is then
        // null.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result)  {
        if (mCB != null) {
            // The list is stored even when it is null, which replaces any earlier cached value. It
            // is stored only when a listener is set.
            mLS.setJourneysFromType(mJourneyTypes);
            mCB.onGetJourneysFromType(result, mJourneyTypes);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
