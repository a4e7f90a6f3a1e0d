/*
 * Fetches one page of the current user's appointments with a GET. The query asks for all visible
 * group training, current appointments only, the given page, 50 rows per page and the given
 * appointment type. Success is true only when a 200 reply parses into LiftGetPageAppointmentsRet.
 * A parse failure gives an empty result whose message holds the raw body. A non-200 reply sets ret
 * from HandleErrorMessage, unless storage reports offline mode. The listener then receives the
 * flag and ret, and ApiWorker schedules the next task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetPageAppointmentsRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiGetAllAppointments extends LApiBase {

    public interface GetAllAppointmentsListener
    {
        public void onGetAllAppointments(Boolean isSucess, LiftGetPageAppointmentsRet appointments);
    }

    private LiftGetPageAppointmentsRet ret;

    private final GetAllAppointmentsListener mCB;

    private final int mPage;
    private final String mAppointmentType;


    public LApiGetAllAppointments(LiftApiServer server, GetAllAppointmentsListener cb, LLStorage storage, int page, String appointmentType) {
        super(server, storage);
        mCB = cb;
        mPage = page;
        mAppointmentType = appointmentType;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("GetAppointmentsDates");
        // For page 2 and type PT, the query part is
        // ?allVisibleGroupTraining=true&currentAppointmentsOnly=true&page=2&rowsPerPage=50&appointmentType=PT.
        // The type is inserted as given, and a null type becomes the text null.
        LiftHttpDataRet rez = getDataFromServer(String.format(mLS.GETMYAPPOINTMENTS(), mLS.getUserId()) + String.format("?allVisibleGroupTraining=true&currentAppointmentsOnly=true&page=%d&rowsPerPage=%d&appointmentType=%s", mPage, 50, mAppointmentType), getTokenAndClubHeader());

        if (rez.statusCode == 200) {
            LiftLog.v("get appointments success");
            try {
                Gson gson = LiftGson.create();
                ret = gson.fromJson(rez.mStrData, new TypeToken<LiftGetPageAppointmentsRet>() {
                }.getType());

                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
                 // The raw body is kept as the message so the listener still has some text, even
                 // though the method goes on to return false.
                 ret = new LiftGetPageAppointmentsRet();
                 ret.message = rez.mStrData;
            }
        }
        else
        {
            // In offline mode ret is left untouched, which is null for a fresh task.
            if (!LLStorage.isOfflineMode()) {
                ret = HandleErrorMessage(rez);
            }
        }



        return false;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onGetAllAppointments(success, ret);
        }

        ApiWorker.removeScheduleNext(this);
    }

    /**
     * This returns null for every input, so an online non-200 reply hands the listener a null ret.
     */
    private LiftGetPageAppointmentsRet HandleErrorMessage(LiftHttpDataRet ret) {

        return null;
    }
}
