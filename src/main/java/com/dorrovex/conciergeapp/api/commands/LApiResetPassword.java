/*
 * Requests a password reset for one email address and reports the outcome to an optional listener.
 * doInBackground posts an empty JSON object to the reset URL, with the email URL-encoded into it,
 * and then fills ret in one of three ways. A 200 reply is parsed from its body. An unparsable 200
 * body gets a fallback object. Any other status goes through HandleErrorMessage. onPostExecute
 * passes the Boolean and ret to the listener, then calls ApiWorker.removeScheduleNext with this
 * command.
 */
package com.dorrovex.conciergeapp.api.commands;

import android.net.Uri;

import com.google.gson.Gson;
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

public class LApiResetPassword extends LApiBase {
    public interface ResetPasswordListner {
        void onResetPasswordResult(Boolean ret, LiftBaseRet val);
    }

    private final ResetPasswordListner mCB;
    private final String mSend;
    private LiftBaseRet ret;

    public LApiResetPassword(LiftApiServer server, ResetPasswordListner callback, LLStorage storage, String email) {
        super(server, storage);
        mCB = callback;
        mSend = email;
    }

    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("reset password");
        // Uri.encode escapes characters such as '@' and '+' so the address fits in the URL; the
        // body is an empty object because the email travels only in the formatted URL.
        LiftHttpDataRet val = postDataToServer(String.format( mLS.RESETPASSWORD(), Uri.encode(mSend) ), "{}", getTokenHeader());

        if (val.statusCode == HttpURLConnection.HTTP_OK) {
            LiftLog.v("reset password success");
            Gson gson = LiftGson.create();

            try {
                // Gson returns null for an empty body, so a 200 with no content still returns true
                // with a null ret.
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftBaseRet>() {
                }.getType());
                return true;
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
                // An unparsable 200 body is kept as the message text so the listener can still
                // show it; false is returned below.
                this.ret = new LiftReserveAppointmentsReturn();
                this.ret.message = val.mStrData;
            }
        } else {
            this.ret = HandleErrorMessage(val);
        }

        return false;
    }

    /**
     * Parses the error body when there is one. A null parse falls back to an empty LiftBaseRet,
     * and a parse error falls back to one holding the raw text. rc is then set to the HTTP status,
     * e.g. 404. A null body yields new LiftBaseRet(statusCode) instead. Besides returning the
     * result, the method also assigns this.ret.
     */
    private LiftBaseRet HandleErrorMessage(LiftHttpDataRet val) {
        if (val.mStrData != null) {
            Gson gson = LiftGson.create();

            try {
                this.ret = gson.fromJson(val.mStrData, new TypeToken<LiftBaseRet>() {
                }.getType());
                if (this.ret == null)
                    this.ret = new LiftBaseRet();
            } catch (Exception e) {
                this.ret = new LiftBaseRet();
                this.ret.message = val.mStrData;
            }
            this.ret.rc = val.statusCode;
            return this.ret;
        } else {
            return new LiftBaseRet(val.statusCode);
        }
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (mCB != null)
            mCB.onResetPasswordResult(result, ret);
        ApiWorker.removeScheduleNext(LApiResetPassword.this);
    }
}
