/*
 * Reads the current user's Facebook access status with a GET carrying token and club headers, and
 * stores the parsed reply in the public field ret. The listener receives only a success flag, so a
 * caller that needs the data reads ret from the task itself. True needs both a 200 status and a
 * body that parses without an exception. Afterwards ApiWorker removes the task and schedules the
 * next one.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetFacebookStatusAccessRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

public class LApiFacebookStatusAccess extends LApiBase {

    public interface FacebookStatusAccessListner
    {
        public void onFacebookStatusAccess(Boolean isSucess);
    }


    public LiftGetFacebookStatusAccessRet ret;
    private final FacebookStatusAccessListner mCB;


    private final String mToken;
    private final String mUserID;

    public LApiFacebookStatusAccess(LiftApiServer server, FacebookStatusAccessListner cb, LLStorage storage, String token, String userIdFacebook) {
        super(server, storage);
        mCB = cb;
        mToken = token;
        mUserID = userIdFacebook;
    }


    @Override
    protected Boolean doInBackground(Object... params) {
        LiftLog.v("LApiFacebookStatusAccess");
        // The path is built from the stored user id, not from the constructor's Facebook user id.
        LiftHttpDataRet ret = getDataFromServer(String.format(mLS.GETFACEBOOKSTATUSACCESS(),mLS.getUserId()), getTokenAndClubHeader());


        if (ret.statusCode == 200) {
            LiftLog.v("LApiFacebookStatusAccess success");
            try {
                Gson gson = LiftGson.create();
                // Gson yields null for an empty body, so a 200 with no content still returns true
                // and leaves ret null.
                this.ret = ((LiftGetFacebookStatusAccessRet) gson.fromJson(ret.mStrData, new TypeToken<LiftGetFacebookStatusAccessRet>() {
                }.getType()));
            } catch (Exception e) {
                LiftLog.e("Exception parsing JSON.", e);
                return false;
            }
        }
        else
            return false;
        // A 200 whose body fails to parse gives false.
        return true;
    }


    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
            mCB.onFacebookStatusAccess(success);
        }
        // The listener is called before the queue advances.
        ApiWorker.removeScheduleNext(this);
    }
}
