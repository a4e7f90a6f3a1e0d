/*
 * Requests a workout count summary for the stored user. The URL is the formatted endpoint followed
 * by the query object's getQueryString(), and the body is parsed into ret as a
 * LiftWorkoutCountInfo. The listener gets the Boolean outcome together with ret.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.query.GetAutomatedWorkoutsCountForUserQuery;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiGetAutomatedWorkoutsCountForUser extends LApiBase {

    private final GetAutomatedWorkoutsCountForUserListner mCB;
    public LiftWorkoutCountInfo ret;
    public GetAutomatedWorkoutsCountForUserQuery mQuery;

    public LApiGetAutomatedWorkoutsCountForUser(LiftApiServer server, GetAutomatedWorkoutsCountForUserListner cb,
                                                LLStorage storage, GetAutomatedWorkoutsCountForUserQuery query) {
        super(server, storage);
        mCB = cb;
        mQuery = query;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get Appointments Types");
        boolean rc = true;
        LiftHttpDataRet ld = getDataFromServer(
                String.format(mLS.GETAUTOMATED_WORKOUTS_COUNT_FOR_USER(), mLS.getUserId())
                        + mQuery.getQueryString(), getTokenAndClubHeader());
        // Any 200 yields true, even when parsing throws or the body is empty. In those cases ret
        // stays null, so a listener must null-check it even on success.
        if (ld.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("get Appointments Types success");
            try {
                Gson gson = LiftGson.create();
                ret = gson.fromJson(ld.mStrData, LiftWorkoutCountInfo.class);
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        } else {
            // For a non-200 status the method returns false, and ret stays null unless it was
            // already set.
            rc = false;
        }
        return rc;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetAutomatedWorkoutsCountForUser(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

    public interface GetAutomatedWorkoutsCountForUserListner {
        void onGetAutomatedWorkoutsCountForUser(Boolean result, LiftWorkoutCountInfo workoutCountInfo);
    }
}
