/*
 * Builds the page request from the stored user id and a fixed query string, then turns every HTTP
 * outcome into a LiftGetAppointmentsRet. A 200 response is parsed directly. A parse failure
 * becomes an empty result whose message holds the raw body. Any other status goes through
 * HandleErrorMessage, which records the status code, unless offline mode is on. doInBackground
 * returns true on every path, and the listener is given only ret, so callers judge the outcome
 * from ret's fields.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetAppointmentsRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

/**
 * Requests one page of current appointment dates for the stored user. The outcome is left in ret
 * and handed to the listener.
 */
public class LApiGetAppointmentsDates extends LApiBase {

    public LiftGetAppointmentsRet ret;

    private final GetAppointmentsDatesListener mCB;
    private final int mPage;
    private final String mAppointmentType;

    public LApiGetAppointmentsDates(LiftApiServer server, GetAppointmentsDatesListener cb,
                                    LLStorage storage, int page, String appointmentType) {
        super(server, storage);
        mCB = cb;
        mPage = page;
        mAppointmentType = appointmentType;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("GetAppointmentsDates");
        // rc is never set to false, so the Boolean handed on is true even for failed requests.
        boolean rc = true;

        // For page 2 and type "X", the suffix is
        // "?allVisibleGroupTraining=true&currentAppointmentsOnly=true&page=2&rowsPerPage=50&appointmentType=X".
        // The page size is fixed at 50.
        LiftHttpDataRet httpRet = getDataFromServer(
                String.format(mLS.GETAPPOINTMENTS_DATES(), mLS.getUserId())
                        + String.format("?allVisibleGroupTraining=true&currentAppointmentsOnly=true&page=%d&rowsPerPage=%d&appointmentType=%s",
                        mPage, 50, mAppointmentType),
                getTokenAndClubHeader());
        if (httpRet.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("get appointments success");
            try {
                Gson gson = LiftGson.create();
                java.lang.reflect.Type myt = new TypeToken<LiftGetAppointmentsRet>() {
                }.getType();
                ret = gson.fromJson(httpRet.mStrData, myt);
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
                // The listener still gets a non-null result, with the unparsable text in message.
                ret = new LiftGetAppointmentsRet();
                ret.message = httpRet.mStrData;
            }
        } else {
            // In offline mode a failed status leaves ret as it was, which is null for a new
            // command.
            if (!LLStorage.isOfflineMode()) {
                ret = HandleErrorMessage(httpRet);
            }
        }
        return rc;
    }

    /**
     * Reads the error body as the same result type and stamps the HTTP status into rc. It also
     * writes the field ret, and the caller then assigns the returned value to ret again.
     */
    private LiftGetAppointmentsRet HandleErrorMessage(LiftHttpDataRet httpRet) {
        if (httpRet.mStrData != null) {
            Gson gson = LiftGson.create();
            try {
                java.lang.reflect.Type myt = new TypeToken<LiftGetAppointmentsRet>() {
                }.getType();
                ret = gson.fromJson(httpRet.mStrData, myt);
            } catch (Exception e) {
                ret = new LiftGetAppointmentsRet();
                ret.message = httpRet.mStrData;
            }
            // Gson yields null for an empty body, so a fresh object stands in before rc is set.
            if (ret == null) {
                ret = new LiftGetAppointmentsRet();
            }
            ret.rc = httpRet.statusCode;
            return ret;
        } else {
            // With no body, only the status code is carried, for example 500.
            return new LiftGetAppointmentsRet(httpRet.statusCode);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // The Boolean result is dropped, so the listener sees only ret.
        if (mCB != null)
            mCB.onGetAppointmentsDates(ret);
        ApiWorker.removeScheduleNext(this);
    }

    public interface GetAppointmentsDatesListener {
        void onGetAppointmentsDates(LiftGetAppointmentsRet result);
    }
}
