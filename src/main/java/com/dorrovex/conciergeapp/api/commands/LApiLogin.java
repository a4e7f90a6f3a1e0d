/*
 * Logs in with email and password. The background step posts a JSON body built from both values to
 * the LOGIN URL via postOpenToServer and, on 200, parses the reply into LiftLoginRet. On any other
 * status, unless offline mode is on, it marks the reply LOGIN_FAILS and builds a LiftLoginRet from
 * the error body, carrying the status code. The background step always yields true, so callers
 * tell outcomes apart by ret. The result step passes both to the listener and calls
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftErrorCode;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftLoginRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiLogin extends LApiBase {

    public interface LoginListner {
        void onLoginResult(Boolean result, LiftLoginRet ret);
    }

    /**
     * Public so the result can also be read from the command object. It is null after a 200 reply
     * whose parse throws, and after a failure in offline mode.
     */
    public LiftLoginRet ret;

    private LoginListner mCB;
    private String mUser;
    private String mPassword;

    public LApiLogin(LiftApiServer pSrv, LoginListner pCb, LLStorage storage
            , String user, String password) {
        super(pSrv, storage);
        mCB = pCb;
        mUser = user;
        mPassword = password;
    }

    @Override
    protected Boolean doInBackground(Object... arg0) {
        LiftLog.v("login");
        LiftHttpDataRet jret = postOpenToServer(mLS.LOGIN(), getLoginInfo());
        if (jret.statusCode == 200) {
            LiftLog.v("login success");
            try {
                ret = LiftGson.create().fromJson(jret.mStrData, new TypeToken<LiftLoginRet>() {}.getType());

            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
            }
        }else{
            // In offline mode a failed request leaves ret null instead of building an error
            // object.
            if(!LLStorage.isOfflineMode()) {
                // The failure code is recorded on the HTTP result before it is turned into ret.
                jret.mResult = LiftErrorCode.LOGIN_FAILS;
                ret = HandleErrorMessage(jret);
            }
        }
        return true;
    }

    /**
     * Handles three cases. A body that parses keeps its fields and gets rc set to the status code.
     * A body that throws while parsing becomes a new LiftLoginRet whose message is the raw text,
     * with rc also set. A null body, or one that parses to null, becomes LiftLoginRet built from
     * the status code alone. For example, a 401 with a JSON body gives the parsed object with rc
     * 401. The field ret is written along the way, and the caller assigns the returned object to
     * ret again.
     */
    private LiftLoginRet HandleErrorMessage(LiftHttpDataRet httpErrorResult) {
        if (httpErrorResult.mStrData != null) {
            final Gson gson = LiftGson.create();
            //first let's try to extract mesage data
            try {
                ret = gson.fromJson(httpErrorResult.mStrData, new TypeToken<LiftLoginRet>() {}.getType());

            } catch (Exception e) {
                ret = new LiftLoginRet();
                ret.message = httpErrorResult.mStrData; // no other option for now. hopefully at least the message is there.
            }
            if (ret == null) {
                ret = new LiftLoginRet(httpErrorResult.statusCode);
                return ret;
            }
            int httpRet = httpErrorResult.statusCode;
            ret.rc = httpErrorResult.statusCode;
            return ret;
        }
        //if we have no data just set the defaults for string
        return new LiftLoginRet(httpErrorResult.statusCode);
    }

    private String getLoginInfo() {
        // values are JSON-encoded so quotes or backslashes cannot break the body
        final Gson gson = LiftGson.create();
        // Example: user a"b and password p give {"email":"a\"b", "password":"p"}.
        return String.format("{\"email\":%s, \"password\":%s}", gson.toJson(mUser), gson.toJson(mPassword));
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        if (mCB != null) {
            mCB.onLoginResult(aBoolean, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
