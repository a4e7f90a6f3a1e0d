/*
 * Logs out. The background step posts the stored web token as the body to the LOGOUT URL with the
 * token header, and yields true whatever the status. The result step runs only when mCtx is set:
 * it calls mCtx.onLogoutResult and then the listener. It then always calls
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiLogout extends LApiBase {

		
	public interface LApiLogoutListener {
        void onLogoutResult(Boolean result);
	}

    private LApiLogoutListener mCB;

    public LApiLogout(LiftApiServer pSrv, LApiLogoutListener pCb, LLStorage storage) {
        super(pSrv, storage);
        mCB = pCb;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
        LiftLog.v("logout");
        LiftHttpDataRet jret = postOpenToServer(mLS.LOGOUT(),  mLS.getLiftWebToken(),  getTokenHeader());
        // A 200 reply only adds a log line; the outcome passed on is true in every case.
        if (jret.statusCode == 200) {
            LiftLog.v("logout success");
        }
        return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
        if(mCtx != null) {
            mCtx.onLogoutResult(result);
            // This call sits inside the mCtx check, so when mCtx is null the listener is skipped
            // even if one was given.
            if(mCB != null) {
                mCB.onLogoutResult(result);
            }
        }
        ApiWorker.removeScheduleNext(this);
	}	
}
