package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetPublicSessionsRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

/**
 * Loads the public sessions list with the token and club headers and passes it to the listener.
 */
public class LApiGetPublicSessions extends LApiBase {

    private final GetPublicSessions mCB;
    public LiftGetPublicSessionsRet ret;

    //callback interface for the command you are calling
    public interface GetPublicSessions {
        void onGetPublicSessions(Boolean result, LiftGetPublicSessionsRet sessions);
    }

    //constructor for the command you are calling
    public LApiGetPublicSessions(LiftApiServer server, GetPublicSessions cb, LLStorage storage) {
        super(server, storage);
        mCB = cb;
    }

    // the http call goes in doInBackground();
    // return data just gets passed back to onPostExecute()
    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("GetPublicSessions");
        LiftHttpDataRet data = super.getDataFromServer(mLS.GETPUBLICSESSIONS(), getTokenAndClubHeader());
        // A non-200 status skips parsing and leaves ret null.
        if (data.statusCode == 200) {
            LiftLog.v("GetPublicSessions success");
            try {
                ret = LiftGson.create().fromJson(data.mStrData,
                        new TypeToken<LiftGetPublicSessionsRet>() {
                        }.getType());
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // True is returned on every path, so listeners tell failure apart only by a null sessions
        // argument.
        return true;
    }

    // this runs on the ui threads, so none of your ret checking needs to be synchronized
    // make sure that if onPostExecute must call ApiWorker.removeScheduleNext(this), so that the cmd gets removed from the queue
    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetPublicSessions(result, ret);
        }
        // Always reached, so the command leaves the queue even when no listener was given.
        ApiWorker.removeScheduleNext(this);
    }

}
