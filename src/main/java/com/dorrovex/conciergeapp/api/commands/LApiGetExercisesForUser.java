/*
 * Fetches the current user's exercise list from the server in the background and hands it to a
 * listener afterwards. doInBackground builds the request from the stored club, the user id and a
 * language code, and parses a 200 response into ret. onPostExecute then passes ret to the listener
 * and calls ApiWorker.removeScheduleNext with this task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.Exercise;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LApiGetExercisesForUser extends LApiBase {
    public interface LApiGetExercisesForUserListner {
        void onGetExercisesForUser(Boolean success, List<Exercise> result);
    }

    private final LApiGetExercisesForUserListner mCB;

    public LApiGetExercisesForUser(LiftApiServer api_server, LApiGetExercisesForUserListner cb,
                                   LLStorage storage) {
        super(api_server, storage);
        mCB = cb;
        // The language is read once, at construction, so a locale change after that does not reach
        // this request; an English default locale gives "en".
        mLang = Locale.getDefault().getLanguage();
    }

    public List<Exercise> ret;

    /**
     * This field is public, so a caller may set it to null before the task runs, and the lang
     * parameter is then left out of the query.
     */
    public String mLang;

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get GetSessionInfoForAppointment");
        String query = "?selectedHealthClub=" + mLS.getClub() + "&hideObsoleteExercises=1";
        if(mLang !=null){
            query += "&lang=" + mLang;
        }
        // the query string is passed as a format argument, after the user id
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETEXERCISESFORUSER(), mLS.getUserId(), query), getTokenAndClubHeader());
        // Only a 200 response is parsed. Any other status, or a parse failure, leaves ret null.
        if (ls.statusCode == 200) {
            LiftLog.v("get GetSessionInfoForAppointment success");
            try {
                ret = LiftGson.create().fromJson(ls.mStrData, new TypeToken<ArrayList<Exercise>>() {}.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        // The result is true whatever the server answered, so the listener must test the list for
        // null to detect a failed request.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetExercisesForUser(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
