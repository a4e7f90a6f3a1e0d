package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetProgramRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

/**
 * Requests the program for the stored appointment with startSession=true and hands the result to
 * the listener.
 */
public class LApiGetProgram extends LApiBase {

    private final GetProgramListner mCB;
    public LiftGetProgramRet ret;

    //callback interface for the command you are calling
    public interface GetProgramListner {
        void onGetProgram(Boolean result, LiftGetProgramRet programRet);
    }

    //constructor for the command you are calling
    public LApiGetProgram(LiftApiServer server, GetProgramListner cb, LLStorage storage, String appointmentId) {
        super(server, storage);
        mCB = cb;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get Appointment");
        // The appointment id is read from mLS when the command runs.
        String programs = getPrograms(mLS.getAppointementId());
        // The query string is appended after the formatted path, so the template must not carry
        // its own query.
        LiftHttpDataRet data = super.getDataFromServer(String.format(mLS.GETPROGRAM(), mLS.getUserId()) +  programs, getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("get Appointment success");
            try {
                ret = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<LiftGetProgramRet>() {
                        }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // The result is true for every status and parse outcome; only a null programRet shows that
        // nothing was loaded.
        return true;
    }
    /**
     * Builds the query suffix, e.g. 42 gives "?startSession=true&appointmentId=42".
     */
    private String getPrograms(int appointmentId) {
        return  "?startSession=true&appointmentId="+String.valueOf(appointmentId);
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetProgram(result, ret);
        }
        // Always reached, so the command leaves the queue even without a listener.
        ApiWorker.removeScheduleNext(this);
    }

}
