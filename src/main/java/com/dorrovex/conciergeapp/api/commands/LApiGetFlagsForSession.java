/*
 * Fetches the flags of the stored session in the background and delivers the parsed result to a
 * listener. The session id is read from mLS when the request runs, not when the task is built. A
 * 200 response is parsed into ret, which onPostExecute passes on before calling
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetFlagsForSessionRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiGetFlagsForSession extends LApiBase {
    public interface GetFlagsForSessionListen {
        void onGetFlagsForSession(Boolean success, LiftGetFlagsForSessionRet result);
    }

    private final GetFlagsForSessionListen mCB;

    public LApiGetFlagsForSession(LiftApiServer api_server, GetFlagsForSessionListen cb,
                                  LLStorage storage) {
        super(api_server, storage);
        mCB = cb;
    }

    public LiftGetFlagsForSessionRet ret;

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiGetFlagsForSession");

        // The session id is the only format argument given to the GETFLAGSFORSESSION path.
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETFLAGSFORSESSION(), mLS.getSessionId()), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("LApiGetFlagsForSession success");
            try {
                ret = LiftGson.create().fromJson(ls.mStrData, new TypeToken<LiftGetFlagsForSessionRet>() {}.getType());
            } catch (Exception e) {
                // A parse failure is only logged. ret stays null, but the task still reports true.
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        // true comes back for every status, so a null ret is the listener's only sign that the
        // request failed.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetFlagsForSession(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
