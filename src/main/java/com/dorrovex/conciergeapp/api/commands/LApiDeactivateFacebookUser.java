/*
 * Sends a DELETE with no body to the current user's Facebook status path, using token and club
 * headers, and reports only success or failure to the listener. A 200 status gives true and any
 * other status gives false. The reply body is never read into a result object. After the listener
 * is called, ApiWorker schedules the next task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiDeactivateFacebookUser extends LApiBase {

    public interface LApiDeactivateFacebookUserListner
    {
        public void onFacebookStatusAccess(Boolean isSucess);
    }



    private final LApiDeactivateFacebookUserListner mCB;


    public LApiDeactivateFacebookUser(LiftApiServer server, LApiDeactivateFacebookUserListner cb, LLStorage storage) {
        super(server, storage);
        mCB = cb;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiDeactivateFacebookUser");
        // The path comes from the same GETFACEBOOKSTATUSACCESS format that the status read uses,
        // filled with the stored user id, so this DELETE targets that same resource.
        LiftHttpDataRet ret = getDeleteFromServer(String.format(mLS.GETFACEBOOKSTATUSACCESS(),mLS.getUserId()), null, getTokenAndClubHeader());


        if (ret.statusCode == 200) {
            LiftLog.v("LApiDeactivateFacebookUser success");
            try {
                Gson gson = LiftGson.create();

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        else
            return false;
        // Only a 200 status reaches this line.
        return true;
    }


    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onFacebookStatusAccess(success);
        }
        // The listener is notified before this task is removed from ApiWorker.
        ApiWorker.removeScheduleNext(this);
    }
}
