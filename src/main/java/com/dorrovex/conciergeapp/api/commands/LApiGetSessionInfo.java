package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.DorroVexInfo;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

/**
 * Loads info for the session id held in mLS and passes it to the listener.
 */
public class LApiGetSessionInfo extends LApiBase {

    private final LApiGetSessionInfoListner mCB;
    public DorroVexInfo ret;

    //callback interface for the command you are calling
    public interface LApiGetSessionInfoListner {
        void onGetSessionInfo(Boolean result, DorroVexInfo sessionInfo);
    }

    //constructor for the command you are calling
    public LApiGetSessionInfo(LiftApiServer server, LApiGetSessionInfoListner cb, LLStorage storage) {
        super(server, storage);
        mCB = cb;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get GetSessionInfo");
        // The session id is read from storage when the command runs, not when it is built.
        LiftHttpDataRet data = super.getDataFromServer(String.format(mLS.GETSESSIONINFO(), mLS.getSessionId()), getTokenAndClubHeader());
        if (data.statusCode == 200) {
            LiftLog.v("get GetSessionInfo success");
            try {
                ret = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<DorroVexInfo>() {
                        }.getType());
                // Success means a 200 and a body that parsed; otherwise the listener gets false
                // and a null sessionInfo.
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        return false;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetSessionInfo(result, ret);
        }
        // Always reached, so the command leaves the queue even without a listener.
        ApiWorker.removeScheduleNext(this);
    }

}
