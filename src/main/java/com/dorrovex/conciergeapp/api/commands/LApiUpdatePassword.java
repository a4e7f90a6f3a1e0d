/*
 * POSTs a JSON body with a single password property to the UPDATEPASSWORD URL with the token
 * header, and reports the result to an optional listener. Only a 200 whose body parses returns
 * true. Every failure path still fills ret, so the listener gets a message or a status code. A 200
 * with an unparsable body keeps the raw text as the message, and any other status goes through
 * HandleErrorMessage. onPostExecute forwards the flag and ret, then passes this task to
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftBaseRet;
import com.dorrovex.conciergeapp.api.items.LiftReserveAppointmentsReturn;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;

/**
 * Update Password
 */
public class LApiUpdatePassword extends LApiBase {
    public interface UpdatePasswordListner {
        void onPasswordUpdateResult(Boolean result, LiftBaseRet ret);
    }

    private final UpdatePasswordListner mCB;
    private final String mNewPassword;
    private LiftBaseRet ret;

    public LApiUpdatePassword(
            LiftApiServer server,
            UpdatePasswordListner callBack,
            LLStorage storage,
            String newPassword
    ) {
        super(server,storage);
        mCB = callBack;
        mNewPassword = newPassword;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("update password");
        // Build the body with Gson so quotes and backslashes in the password are escaped
        JsonObject body = new JsonObject();
        body.addProperty("password", mNewPassword);
        String dataToSend = body.toString();
        LiftHttpDataRet resp = postDataToServer(mLS.UPDATEPASSWORD(), dataToSend,getTokenHeader());
        if(resp.statusCode == HttpURLConnection.HTTP_OK)
        {
            LiftLog.v("update client success");
            try
            {
                ret = LiftGson.create().fromJson(resp.mStrData, new TypeToken<LiftBaseRet>() {}.getType());
                return true;
            }
            catch(Exception ex)
            {
                LiftLog.e("Exception parsing JSON.", ex);
                ret = new LiftReserveAppointmentsReturn();
                // Keeps the server's raw text, so the listener can still show what came back.
                ret.message = resp.mStrData;
            }
        }
        else
        {
            // ret is already set inside HandleErrorMessage; assigning the return value here stores
            // the same object.
            ret = HandleErrorMessage(resp);
        }

        return false;
    }

    /**
     * Builds the failure result from a non-200 response and stores it in ret. With a body, it
     * parses the body as LiftBaseRet. If parsing throws, it falls back to a new LiftBaseRet
     * carrying the raw text as its message, and it stamps rc with the HTTP status. For example, a
     * 400 whose body fails to parse gives message equal to that body and rc 400. With a null body,
     * it returns LiftBaseRet built from the status alone.
     */
    private LiftBaseRet HandleErrorMessage(LiftHttpDataRet resp) {
        String dto = resp.mStrData;

        if (dto != null) {
            Gson gson = LiftGson.create();
            try {
                ret = gson.fromJson(dto, new TypeToken<LiftBaseRet>() {
                }.getType());
            } catch (Exception e) {
                ret = new LiftBaseRet();
                ret.message = resp.mStrData;
            }

            // Gson returns null for an empty body, so this guard keeps the rc assignment below
            // from throwing.
            if (ret == null) {
                ret = new LiftBaseRet();
            }
            ret.rc = resp.statusCode;
            return ret;
        } else {
            return new LiftBaseRet(resp.statusCode);
        }
    }

    @Override
    protected void onPostExecute(final Boolean success){
        if(mCB != null)
        {
            mCB.onPasswordUpdateResult(success, ret);
        }
        ApiWorker.removeScheduleNext(this);
    }
}
