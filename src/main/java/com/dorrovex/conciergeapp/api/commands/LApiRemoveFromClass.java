/*
 * Sends a delete request for an appointment. The body is a JSON object holding the reason, and the
 * request carries token and club headers. The URL comes from the REMOVEFROMAPPOINTEMENT template
 * with the user id, the appointment id and the user id again. A 200 reply is parsed into
 * LiftRemoveAppointmentReturn. The flag is true on every path, so a listener detects failure only
 * by a null ret. The result step reports to the listener and calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftRemoveAppointmentReturn;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiRemoveFromClass extends LApiBase {

    public interface RemoveFromClassListner {
        void onRemoveFromClass(Boolean result, LiftRemoveAppointmentReturn ret);
    }
    public LiftRemoveAppointmentReturn ret;
    private final RemoveFromClassListner mCB;
    private int mAppointementId;
    private String mReason;

    public LApiRemoveFromClass(LiftApiServer pSrv, RemoveFromClassListner pCb, LLStorage storage, int appointementId, String reason) {
        super(pSrv, storage);
        mCB = pCb;
        mAppointementId = appointementId;
        mReason = reason;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("removeFromClass");
        // The format arguments are user id, appointment id, then user id again, so the template
        // must take three values in that order.
        LiftHttpDataRet jret = getDeleteFromServer(String.format(mLS.REMOVEFROMAPPOINTEMENT(),mLS.getUserId(), mAppointementId, mLS.getUserId()), getBody(), getTokenAndClubHeader());
        if (jret.statusCode == 200) {
            LiftLog.v("removeFromClass success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftRemoveAppointmentReturn>() {}.getType());

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // True even after a non-200 status or a parse exception; in those cases ret stays null.
        return true;
    }

    /**
     * Example: the reason said "no" gives {"reason":"said \"no\""}.
     */
    private String getBody(){
        // reason is JSON-encoded so quotes or backslashes cannot break the body
        return "{\"reason\":"+LiftGson.create().toJson(mReason)+"}";
    }
    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if(mCB!=null) {
            mCB.onRemoveFromClass(aBoolean, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
