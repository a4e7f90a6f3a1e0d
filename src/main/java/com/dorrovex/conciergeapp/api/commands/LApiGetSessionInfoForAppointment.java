package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.uiitems.DorroVexInfoForAppointment;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

/**
 * Loads session info for the stored user and appointment, optionally with the trackDevice flag
 * set.
 */
public class LApiGetSessionInfoForAppointment extends LApiBase {

    private final SessionInfoForAppointmentListner mCB;
    private boolean mTrackDevice;
    public DorroVexInfoForAppointment ret;

    //callback interface for the command you are calling
    public interface SessionInfoForAppointmentListner {
        void onGetSessionInfoForAppointment(Boolean result, DorroVexInfoForAppointment sessionInfo);
    }

    //constructor for the command you are calling
    public LApiGetSessionInfoForAppointment(LiftApiServer server, SessionInfoForAppointmentListner cb, LLStorage storage, boolean trackDevice) {
        super(server, storage);
        mCB = cb;
        mTrackDevice = trackDevice;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get GetSessionInfoForAppointment");
        // User id and appointment id are read from mLS at run time, in that placeholder order.
        String command = (String.format(mLS.GETSESSIONINFOFORAPPOINTMENT(), mLS.getUserId(), mLS.getAppointementId()));
        if (mTrackDevice) {
            // Appended as the whole query string, so the template must not already contain a "?".
            command = command + "?trackDevice=1";
        }
        LiftHttpDataRet data = super.getDataFromServer(command, getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("get GetSessionInfoForAppointment success");
            try {
                ret = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<DorroVexInfoForAppointment>() {
                        }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // True on every path, so a null sessionInfo is the only sign of a non-200 status or a
        // parse failure.
        return true;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetSessionInfoForAppointment(result, ret);
        }
        // Always reached, so the command leaves the queue even without a listener.
        ApiWorker.removeScheduleNext(this);
    }

}
