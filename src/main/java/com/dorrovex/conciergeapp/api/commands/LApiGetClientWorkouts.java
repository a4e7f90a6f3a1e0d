/*
 * Fetches the stored user's program workouts using the query's parameters, and parses the body
 * into a LiftClientWorkouts held in ret. Failures still produce a non-null ret whose message holds
 * the raw body. onPostExecute stamps each returned workout with the query's type before handing
 * the Boolean outcome and ret to the listener.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftClientWorkouts;
import com.dorrovex.conciergeapp.api.items.LiftWorkout;
import com.dorrovex.conciergeapp.api.query.ClientWOQuery;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.dorrovex.conciergeapp.utils.StringUtils;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.List;

public class LApiGetClientWorkouts extends LApiBase {
    private final GetClientWorkoutsListner mCB;
    public LiftClientWorkouts ret;
    private final String userId;
    private final ClientWOQuery mQuery;

    public LApiGetClientWorkouts(LiftApiServer server, GetClientWorkoutsListner cb, LLStorage storage, ClientWOQuery mQuery) {
        super(server, storage);
        mCB = cb;
        // The user id is read once, at construction, so later changes in storage do not affect
        // this command.
        this.userId = storage.getUserId();
        this.mQuery = mQuery;
    }

    /**
     * Joins the numbers with commas, for example [3, 7, 9] gives "3,7,9". A null or empty list
     * gives "".
     */
    private String getNumberListAsString(List<Integer> numberList) {
        StringBuilder builder = new StringBuilder();

        if (numberList != null) {
            for (Integer item : numberList) {
                if (builder.length() > 0)
                    builder.append(",");

                builder.append(item);
            }
        }
        return builder.toString();
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        boolean rc = false;

        // With no user id, no request is made, ret stays null and the outcome is false.
        if (StringUtils.isEmpty(userId)) {
            return rc;
        }

        LiftHttpDataRet httpRet = getDataFromServer(String.format(mLS.GETCLIENTPROGRAMWORKOUTS(), userId) + mQuery.getQueryString(), getTokenAndClubHeader());
        if (httpRet.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("Get Workouts success");
            try {
                Gson gson = LiftGson.create();
                Type myt = new TypeToken<LiftClientWorkouts>() {}.getType();
                ret = gson.fromJson(httpRet.mStrData, myt);
                // This is true only when fromJson did not throw. An empty body still reaches here
                // with ret null.
                rc = true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
                ret = new LiftClientWorkouts();
                ret.message = httpRet.mStrData;
            }
        } else {
            // For a non-200 status, only the raw body is kept and the status code is not recorded.
            ret = HandleErrorMessage(httpRet);
        }
        return rc;
    }

    private LiftClientWorkouts HandleErrorMessage(LiftHttpDataRet httpRet) {
        ret = new LiftClientWorkouts();
        ret.message = httpRet.mStrData;
        return ret;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            // Every workout gets mQuery.getCrtType(), and this happens only when a listener is
            // set.
            if (null != ret && null != ret.result) {
                String defaultType = mQuery.getCrtType();
                for (LiftWorkout workout : ret.result) {
                    workout.setWorkoutType(defaultType);
                }
            }
            mCB.onGetClientWorkouts(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

    public interface GetClientWorkoutsListner {
        void onGetClientWorkouts(Boolean result, LiftClientWorkouts clientWorkouts);
    }

}
