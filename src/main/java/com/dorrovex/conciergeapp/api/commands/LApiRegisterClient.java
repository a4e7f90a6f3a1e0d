/*
 * Registers a client. The background step serializes ClientInfo with Gson and posts it via
 * postOpenToServer to the REGISTERCLIENT template, filled with a language code. On 200 it parses
 * LiftRegisterClientReturn and forces rc to 200. On any other status it parses the error body into
 * the same type and yields false. The result step passes the flag and ret to the listener, then
 * calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.ClientInfo;
import com.dorrovex.conciergeapp.api.items.LiftRegisterClientReturn;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiRegisterClient extends LApiBase {

    public interface RegisterClientListner {
        void onSignUpResult(Boolean result, LiftRegisterClientReturn ret);
    }

    public LiftRegisterClientReturn ret;
    /**
     * Only "en" or "fr" ever reaches the URL. The constructor switches to "fr" for exactly "fr";
     * null, "FR" and "de" all keep "en".
     */
    private String lang = "en";

    private RegisterClientListner mCB;
    private ClientInfo mClientInfo;

    public LApiRegisterClient(LiftApiServer pSrv, RegisterClientListner pCb, LLStorage storage
            , ClientInfo clientInfo, String lang) {
        super(pSrv, storage);
        mCB = pCb;
        mClientInfo = clientInfo;
        if(lang != null  && lang.equals("fr")){
            this.lang = "fr";
        }
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("register client");
        LiftHttpDataRet jret = postOpenToServer(String.format(mLS.REGISTERCLIENT(), lang), getLoginInfo());
        if (jret.statusCode == 200) {
            LiftLog.v("register client success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftRegisterClientReturn>() {}.getType());
                // Fixed at 200 on success whatever the body held. If fromJson returned null, this
                // throws; the catch logs it, giving false with ret null.
                ret.rc = 200;
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }else{
            // The error path sets ret but still returns false, so the listener gets false together
            // with the parsed error object.
            ret = HandleErrorMessage(jret);
        }
        return false;
    }

    /**
     * Returns the parsed error body, or an empty LiftRegisterClientReturn when parsing throws.
     * Unlike the login handler, it does not copy the status code into rc.
     */
    private LiftRegisterClientReturn HandleErrorMessage(LiftHttpDataRet httpErrorResult) {
        try {
            return  LiftGson.create().fromJson(httpErrorResult.mStrData, new TypeToken<LiftRegisterClientReturn>() {
            }.getType());
        } catch (Exception e) {
            return new LiftRegisterClientReturn();
        }
    }

    /**
     * The whole ClientInfo is written by Gson, so the request body follows that object's field
     * names.
     */
    private String getLoginInfo() {
        return LiftGson.create().toJson(mClientInfo);
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null) {
            if (ret != null && result) {
                int rc = ret.rc;
            }
            mCB.onSignUpResult(result, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
