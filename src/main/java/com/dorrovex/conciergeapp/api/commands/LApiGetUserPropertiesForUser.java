/*
 * Retrieves the user properties of the stored user and hands them to a listener. doInBackground
 * puts the user id from storage into the GETUSERPROPERTIESFORUSER URL, sends token and club
 * headers, and parses a 200 body with Gson into the ret field. onPostExecute reports success and
 * that field to the callback and then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftUserProperties;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;

public class LApiGetUserPropertiesForUser extends LApiBase {
    public LiftUserProperties ret;
    private final UpdateUserPropertiesListener mCB;
	
	public LApiGetUserPropertiesForUser(LiftApiServer server, UpdateUserPropertiesListener cb, LLStorage storage) {
		super(server,storage);
		mCB = cb;
	}
    
    public interface UpdateUserPropertiesListener
    {
    	void onGetUserPropertiesForUser(Boolean success, LiftUserProperties userProperties);
    }
    
    @Override
    protected Boolean doInBackground(Object... arg0) {
    	LiftLog.v("get User Properties");
    	// The user id is read from storage when the request runs, not when the task is built. The
    	// local ret hides the field, so the parse result is stored through this.ret.
    	LiftHttpDataRet ret = getDataFromServer(String.format(mLS.GETUSERPROPERTIESFORUSER(), mLS.getUserId()), getTokenAndClubHeader());
        if (ret.statusCode != 200) {
            // Returns false on any status other than 200, or on a parse error, and leaves the
            // field null.
            return false;
        }
        LiftLog.v("get User Properties success");
        try {
            Gson gson = LiftGson.create();
            Type infoType = new TypeToken<LiftUserProperties>() {
            }.getType();
            this.ret = gson.fromJson(ret.mStrData, infoType);
        } catch (Exception ex) {
            LiftLog.e("Exception parsing JSON.", ex);
            return false;
        }

        return true;
    }

    @Override
    protected void onPostExecute(final Boolean success) {
        if (mCB != null) {
        	mCB.onGetUserPropertiesForUser(success, this.ret);
        }
        ApiWorker.removeScheduleNext(LApiGetUserPropertiesForUser.this);
    }
}
