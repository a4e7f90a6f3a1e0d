/*
 * Fetches the image file list for one session of the stored user and passes it to a listener.
 * doInBackground puts the user id and the session id into the GETUSERIMAGEFILES URL, sends token
 * and club headers, and parses a 200 response with Gson into ret. onPostExecute hands success and
 * ret to the callback and then calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetUserSessionImagesRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

public class LApiGetUserImageFiles extends LApiBase {

	public interface GetUserImageFilesListner {
		void onGetUserImageFiles(Boolean success, LiftGetUserSessionImagesRet ret);
		
	}
	public LiftGetUserSessionImagesRet ret;
	private final GetUserImageFilesListner mCB;
	private final int mSessionId; 
	
	public LApiGetUserImageFiles(LiftApiServer server, GetUserImageFilesListner cb, LLStorage storage, int sessionId) {
		super(server,storage);
		mCB = cb;
		mSessionId = sessionId;
	}

	@Override
	protected Boolean doInBackground(Object... arg0) {		
		LiftLog.v("LApiGetUserImageFiles");
				
		LiftHttpDataRet data = getDataFromServer(String.format(mLS.GETUSERIMAGEFILES(),mLS.getUserId(),mSessionId), getTokenAndClubHeader());
				
		if (data.statusCode == HttpURLConnection.HTTP_OK) {			
			LiftLog.v("get appointments success");
			try {
				Gson gson = LiftGson.create();
				Type infoType = new TypeToken<LiftGetUserSessionImagesRet>() {
				}.getType();
				ret = gson.fromJson(data.mStrData, infoType);
			} catch (Exception ex) {
				LiftLog.e("Exception parsing JSON.", ex);
			}
		}
		// Success is true on every path, including a non-200 status or a parse error. On those
		// paths ret is left unset (null for a fresh task), so only a null check on ret tells the
		// outcomes apart.
		return true;
	}
	
	@Override
	protected void onPostExecute(final Boolean success) {		
		if (mCB != null) {
			mCB.onGetUserImageFiles(success, ret);
		}
		ApiWorker.removeScheduleNext(LApiGetUserImageFiles.this);
	}
}
