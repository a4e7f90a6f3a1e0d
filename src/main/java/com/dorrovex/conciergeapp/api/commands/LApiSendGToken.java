/*
 * Sends the device's push token and device details to the server and, on success, saves the token
 * in storage. The constructor fills an LApiUpdateGToken with the token, user id, device id, build
 * model and release, plus fixed app and push settings. doInBackground appends that object's query
 * string to the update URL and issues a GET with the token header. Only a 200 reply sets ret with
 * responseCode OK. onPostExecute stores the token only when ret shows OK, then calls
 * ApiWorker.removeScheduleNext; there is no listener.
 */
package com.dorrovex.conciergeapp.api.commands;

import android.os.Build;

import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LApiUpdateGToken;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

public class LApiSendGToken extends LApiBase {
    private final String mToken;
    private LApiUpdateGToken mData;
    private LiftBaseRet ret;

    public LApiSendGToken(LiftApiServer server, LLStorage storage, String googleToken) {
        super(server, storage);
        mToken = googleToken;

        mData = new LApiUpdateGToken();
        // The token is set both through this field and through setDevicetoken below, with the same
        // value.
        mData.devicetoken = googleToken;
        mData.setAppname("LiftReminderAndroid");
        mData.setAppversion("5.0.0.15989");
        mData.setClientid(storage.getUserId());
        mData.setDevicemodel("android");
        mData.setDevicename(Build.MODEL);
        mData.setDeviceuid(storage.getDevideId());
        mData.setDeviceversion(Build.VERSION.RELEASE);
        mData.setDevicetoken(mToken);
        mData.setEnvironment("sandbox");
        mData.setPushalert("enabled");
        mData.setPushbadge("enabled");
        mData.setPushsound("enabled");
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("Update GToken");
        try {
            // A null query skips the request and returns false; any exception, whether from
            // getQuery or from the GET, is logged and also returns false.
            String data = mData.getQuery();
            if (data != null) {
                LiftHttpDataRet val = getDataFromServer(mLS.UPDATETOKEN() + data, getTokenHeader());
                if (val.statusCode == HttpURLConnection.HTTP_OK) {
                    LiftLog.v("Update token success");
                    ret = new LiftBaseRet();
                    ret.responseCode = "OK";
                    return true;
                }
            }
        } catch (Exception e) {
            LiftLog.e("Send token error:", e);
        }

        return false;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        // ret is created only on a 200, so a failed send never calls setGoogleToken.
        if (ret != null && ret.responseCode.equalsIgnoreCase("OK")) {
            mLS.setGoogleToken(mToken);
        }
        ApiWorker.removeScheduleNext(LApiSendGToken.this);
    }
}
