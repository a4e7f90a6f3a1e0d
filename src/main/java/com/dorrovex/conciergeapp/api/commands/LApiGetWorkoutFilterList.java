/*
 * Loads the workout filter options for the device language and hands them to a listener.
 * doInBackground puts the language code into the filter-list URL, sends token and club headers,
 * and parses a 200 body with Gson into ret. Only that path returns true. On a non-200 status or a
 * parse error, ret is a new empty LiftWorkoutFilterInfo and the result is false. onPostExecute
 * then reports success and ret, and calls ApiWorker.removeScheduleNext.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.Locale;

public class LApiGetWorkoutFilterList extends LApiBase {
	public interface LApiGetWorkoutFilterListListner {
		void onGetWorkoutFilerList(Boolean success, LiftWorkoutFilterInfo info);
	}

	public LiftWorkoutFilterInfo ret;
	private final LApiGetWorkoutFilterListListner mCB;
	private String userId;
	
	public LApiGetWorkoutFilterList(LiftApiServer server, LApiGetWorkoutFilterListListner cb, LLStorage storage) {
		super(server,storage);
		mCB = cb;
		userId = storage.getUserId();
	}

	@Override
	protected Boolean doInBackground(Object... arg0) {		
		LiftHttpDataRet ret = getDataFromServer(String.format(mLS.GETAPPOINTMENT_WORKOUT_FILTER_LIST(),Locale.getDefault().getLanguage()), getTokenAndClubHeader());
				
		if (ret.statusCode == HttpURLConnection.HTTP_OK) {			
			LiftLog.v("Get Workout detail success");
			try {
				Gson gson = LiftGson.create();
				this.ret = new LiftWorkoutFilterInfo();
				
				// Parses with the class literal because the target is not generic. An empty body
				// gives null here while the method still returns true.
				this.ret = gson.fromJson(ret.mStrData, LiftWorkoutFilterInfo.class);
				return true;
			} catch (Exception ex) {
				LiftLog.e("Exception parsing JSON.", ex);
				this.ret = new LiftWorkoutFilterInfo();				
			}
		} else {
			this.ret = HandleErrorMessage(ret);
		}		
		return false;
	}
	
	/**
	 * Ignores the response and its status. The error result is just a new empty instance, stored
	 * in ret and returned.
	 */
	private LiftWorkoutFilterInfo HandleErrorMessage(LiftHttpDataRet ret) {
		this.ret = new LiftWorkoutFilterInfo();
		return this.ret;
	}
	
	@Override
	protected void onPostExecute(final Boolean success) {		
		if (mCB != null) {
			mCB.onGetWorkoutFilerList(success, ret);
		}
		ApiWorker.removeScheduleNext(LApiGetWorkoutFilterList.this);
	}
}
