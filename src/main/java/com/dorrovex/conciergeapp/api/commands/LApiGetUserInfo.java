/*
 * Loads the current user's info from the server and reports it to a listener. doInBackground sends
 * token and club headers to the GETCURRENTUSER URL and, on a 200 response, parses the body with
 * Gson into the ret field. onPostExecute passes success and that field to the callback, then calls
 * ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;

public class LApiGetUserInfo extends LApiBase
{
	 public interface GetUserInfoListener
	    {
	    	void onGetUserInfo(boolean success, LiftUserInfo userInfo);
	    }
     public LiftUserInfo ret;
	 private final GetUserInfoListener mCB;
	 
	 public LApiGetUserInfo(LiftApiServer server, GetUserInfoListener cb,LLStorage storage) {
			super(server,storage);
			mCB = cb;
	 }
	 
	 @Override
	 protected Boolean doInBackground(Object... arg0) {
		 LiftLog.v("get User Info");
		 // The local ret hides the field of the same name, which is why the parsed value is stored
		 // through this.ret.
		 LiftHttpDataRet ret = getDataFromServer(mLS.GETCURRENTUSER(), getTokenAndClubHeader());
		 if (ret.statusCode != 200) {
			 // A non-200 status or a parse error returns false and leaves the field null.
			 return false;
		 }
		 LiftLog.v("get User Info success");
		 try {
			 Gson gson = LiftGson.create();
   				Type infoType = new TypeToken<LiftUserInfo>() {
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
	           mCB.onGetUserInfo(success, this.ret);
	       }
	    ApiWorker.removeScheduleNext(LApiGetUserInfo.this);
	 }
	
}
