/*
 * Fetches member details for the stored user and appointment and passes the parsed object to a
 * listener. Both ids are read from mLS when the task runs, so they must be set in storage before
 * execution.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftMemberDetails;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiGetMemberDetails extends LApiBase {
    public interface GetMemberDetailsListener {
        void onGetMemberDetails(Boolean success, LiftMemberDetails result);
    }
    private final GetMemberDetailsListener mCB;

    public LApiGetMemberDetails(LiftApiServer api_server, GetMemberDetailsListener cb,
                                LLStorage storage) {
        super(api_server, storage);
        mCB = cb;
    }

    public LiftMemberDetails ret;

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("get GetMemberDetails");

        // The format arguments are the user id, then the appointment id.
        LiftHttpDataRet ls = getDataFromServer(String.format(mLS.GETMEMBERDETAILS(), mLS.getUserId(), mLS.getAppointementId()), getTokenAndClubHeader());
        if (ls.statusCode == 200) {
            LiftLog.v("get GetMemberDetails success");
            try {
                ret = LiftGson.create().fromJson(ls.mStrData, new TypeToken<LiftMemberDetails>() {}.getType());
            } catch (Exception e) {
                // A parse failure is logged and ret stays null.
                LiftLog.e("Exception parsing JSON.", e);
            }
        }

        // The result is true for every outcome, so the listener detects failure by a null ret.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            mCB.onGetMemberDetails(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }

}
