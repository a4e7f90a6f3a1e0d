/*
 * Fetches the available journey types in the device language, caches them in storage and notifies
 * a listener. Here success means a list was actually parsed. doInBackground returns whether
 * mJourneyTypes is non-null, and onPostExecute stores the list through mLS.setJourneyTypes only in
 * that case.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.JourneyType;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LApiGetJourneyTypes extends LApiBase {
    public interface GetJourneyTypesListner {
        void onGetJourneyTypes(Boolean success, List<JourneyType> result);
    }

    private final GetJourneyTypesListner mCB;

    public LApiGetJourneyTypes(LiftApiServer api_server, GetJourneyTypesListner cb, LLStorage storage)
    {
        super(api_server, storage);
        mCB = cb;
        // Fixed at construction, so the request uses the language that was current when the task
        // was created.
        mLang = Locale.getDefault().getLanguage();
    }

    private final String mLang;
    private List<JourneyType> mJourneyTypes;

    @Override
    protected Boolean doInBackground(Object... params)
    {
        LiftLog.v("GetJourneyTypes");

        // The format arguments are the user id, then the language code.
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETJOURNEYSTYPES(), mLS.getUserId(), mLang), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("GetJourneyTypes success");
            try {
                mJourneyTypes = LiftGson.create().fromJson(ls.mStrData, new TypeToken<ArrayList<JourneyType>>() {}.getType());
            } catch (Exception e) {
                LiftLog.e("GetJourneyTypes Exception parsing JSON.", e);
            }
        }

        // A non-200 status, a parse failure or a body that parses to null all give false.
        return mJourneyTypes != null;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            // The cache write sits inside the listener null check, so without a listener nothing
            // is stored, even on success.
            if (result)
                mLS.setJourneyTypes(mJourneyTypes);
            mCB.onGetJourneyTypes(result, mJourneyTypes);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
