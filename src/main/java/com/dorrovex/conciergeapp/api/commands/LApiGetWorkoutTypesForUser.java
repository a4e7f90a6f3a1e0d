/*
 * Fetches the list of workout and appointment name types in the device language. On success it
 * stores the list and reports it to a listener. doInBackground appends a fixed query string to the
 * GETAPPOINTMENT_WORKOUT_LIST URL and parses the 200 body into an ArrayList with Gson.
 * onPostExecute writes the list to storage through setWorkoutsNameTypes, calls the listener, and
 * then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LApiGetWorkoutTypesForUser extends LApiBase {
    public interface GetWorkoutTypesForUserListner {
        void onGetAppointmentsTypes(Boolean success, List<LiftAppointmentNameType> info);
    }

    public List<LiftAppointmentNameType> ret;
    private final GetWorkoutTypesForUserListner mCB;

    public LApiGetWorkoutTypesForUser(LiftApiServer server, GetWorkoutTypesForUserListner cb, LLStorage storage) {
        super(server, storage);
        mCB = cb;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("get Appointments Types");
    	// The query is appended with no separator, so the base URL must already end in ? or &.
    	// With language en the appended text reads
    	// sort=name&asc=true&lang=en&type=both&onlyActive=true, asking for active items of both
    	// types sorted by name in ascending order.
    	String params = String.format("sort=name&asc=true&lang=%s&type=both&onlyActive=true", Locale.getDefault().getLanguage());
        LiftHttpDataRet ret = getDataFromServer(mLS.GETAPPOINTMENT_WORKOUT_LIST()+params, getTokenAndClubHeader());
        if (ret.statusCode != HttpURLConnection.HTTP_OK) {
            return false;
        }
        LiftLog.v("get Appointments Types success");
        try {
            Gson gson = LiftGson.create();
            // A TypeToken is needed because the target is a generic list. A plain ArrayList class
            // literal would lose the element type, and Gson would fill the list with untyped maps.
            Type infoType = new TypeToken<ArrayList<LiftAppointmentNameType>>() {
            }.getType();
            this.ret = gson.fromJson(ret.mStrData, infoType);

        } catch (Exception ex) {
            LiftLog.e("Exception parsing JSON.", ex);
            return false;
        }
        // A parse error, or an empty body that parses to null, returns false, so null is never
        // written to storage.
        return this.ret != null;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            // Storage is written only when a listener is set and success is true. After a parse
            // error success is false, so storage is left as it was.
            if (success) {
                mLS.setWorkoutsNameTypes(this.ret);
            }
            mCB.onGetAppointmentsTypes(success, this.ret);
        }
        ApiWorker.removeScheduleNext(LApiGetWorkoutTypesForUser.this);
    }
}
