/*
 * Fetches the user's current appointments of one type, filtered by a group-training flag, and
 * passes the result object to a listener. doInBackground appends a fixed query to the formatted
 * GETMYAPPOINTMENTS path. A 200 response is parsed directly; any other status goes through the
 * offline-mode check or HandleErrorMessage. The task always returns true, so listeners read the
 * outcome from ret's fields.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetMyAppointmentsRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.util.Locale;

public class LApiGetMyAppointmentsForType extends LApiBase {
    public interface LApiGetAppointmentsListner {
        void onGetAppointments(Boolean success, LiftGetMyAppointmentsRet result);
    }

    private final LApiGetAppointmentsListner mCB;

    public LApiGetMyAppointmentsForType(LiftApiServer api_server, LApiGetAppointmentsListner cb, LLStorage storage, String appointmentType, boolean isGroupTraining) {
        super(api_server, storage);
        mCB = cb;
        mAppointmentType = appointmentType;
        mIsGroupTraining = isGroupTraining;
    }

    private String mAppointmentType;
    private final boolean mIsGroupTraining;
    public LiftGetMyAppointmentsRet ret;

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("login");
        // The query asks for page 1 with up to 50 rows. Locale.ROOT keeps the formatting
        // independent of the device locale. For type "A" with the flag false, the tail reads
        // appointmentType=A&isGroupTraining=false.
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETMYAPPOINTMENTS(), mLS.getUserId())+String.format(
                Locale.ROOT,
                "?allVisibleGroupTraining=true&currentAppointmentsOnly=true&onlyUserRegistered=true&page=1&rowsPerPage=50&appointmentType=%s&isGroupTraining=%s",
                mAppointmentType,
                mIsGroupTraining ? "true" : "false" ), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("get appointments success");
            try {
                ret = LiftGson.create().fromJson(ls.mStrData, new TypeToken<LiftGetMyAppointmentsRet>() {}.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
                ret = new LiftGetMyAppointmentsRet();
                ret.message = ls.mStrData;
            }
        } else {
            // In offline mode a failed request yields an empty result with no message or status
            // code, so the listener gets no error details.
            if(LLStorage.isOfflineMode()){
                ret = new LiftGetMyAppointmentsRet();
            }else{
                ret = HandleErrorMessage(ls);
            }

        }
        return true;
    }

    /**
     * Sets the ret field as well as returning it. With a body, the method tries to keep
     * server-sent fields by parsing the body as a result object. If the body has another shape,
     * the raw text goes into message, and in both cases rc gets the HTTP status. With no body, a
     * 500 response, for example, returns new LiftGetMyAppointmentsRet(500).
     */
    private LiftGetMyAppointmentsRet HandleErrorMessage(LiftHttpDataRet ls) {
        if (ls.mStrData != null) {
            Gson gson = LiftGson.create();
            try {
                ret = gson.fromJson(ls.mStrData, new TypeToken<LiftGetMyAppointmentsRet>() {
                }.getType());
            } catch (Exception e) {
                ret = new LiftGetMyAppointmentsRet();
                ret.message = ls.mStrData;
            }
            // An empty body makes Gson return null, and this guard keeps the rc assignment below
            // from failing.
            if (ret == null) {
                ret = new LiftGetMyAppointmentsRet();
            }
            ret.rc = ls.statusCode;
            return ret;
        } else {
            return new LiftGetMyAppointmentsRet(ls.statusCode);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetAppointments(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
