/*
 * Fetches location info. The background step GETs the LOCATIONINFO URL with null headers and, on a
 * 200 reply, parses the body into LocationInfoRet. The result step saves a non-null result through
 * setLocationInfo, reports to the listener, and then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LocationInfoRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiLocationinfo extends LApiBase {

    public interface LocationinfoListner {
        void onLocationResult(Boolean result, LocationInfoRet ret);
    }

    private final LocationinfoListner mCB;
    private LocationInfoRet ret;

    public LApiLocationinfo(LiftApiServer pSrv, LocationinfoListner pCb, LLStorage storage) {
        super(pSrv, storage);
        mCB = pCb;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("get Location Info");
        // Headers are passed as null here, unlike the challenge calls, which send token and club
        // headers.
        LiftHttpDataRet jret = getDataFromServer(mLS.LOCATIONINFO(), null);
        if (jret.statusCode == 200) {
            LiftLog.v("get User Info success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LocationInfoRet>() {}.getType());

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }
        // The flag is true on every path, so a listener detects a failed request or parse only by
        // a null ret.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (mCB != null) {
            // Storage is updated only inside the listener check, so without a listener the fetched
            // info is not saved.
            if (ret != null) {
                mLS.setLocationInfo(ret);
            }
            mCB.onLocationResult(aBoolean, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
