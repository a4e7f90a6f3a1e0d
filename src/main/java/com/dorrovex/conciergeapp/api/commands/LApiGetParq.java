package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftParqInfo;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

/**
 * Fetches the Parq info with the token and club headers and hands it to the listener on the UI
 * thread.
 */
public class LApiGetParq extends LApiBase {

    private final GetParqListner mCB;
    public LiftParqInfo ret;

    //callback interface for the command you are calling
    public interface GetParqListner {
        void onGetParqInfo(Boolean result, LiftParqInfo parqInfo);
    }

    //constructor for the command you are calling
    public LApiGetParq(LiftApiServer server, GetParqListner cb, LLStorage storage) {
        super(server, storage);
        mCB = cb;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get Parq");
        LiftHttpDataRet data = super.getDataFromServer(mLS.GETPARQ(), getTokenAndClubHeader());
        // Any status other than 200 skips parsing, so ret stays null and the listener gets false.
        if (data.statusCode == 200) {
            LiftLog.v("get Parq success");
            try {
                ret = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<LiftParqInfo>() {
                        }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
            // A 200 reports true even if parsing threw, so parqInfo can be null alongside a true
            // result.
            return true;
        }
        return false;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetParqInfo(result, ret);
        }
        // Called whether or not a listener was given, so the command always leaves the queue.
        ApiWorker.removeScheduleNext(this);
    }

}
