/*
 * Fetches the details of one workout for the stored user, in the device language, and passes them
 * to a listener. doInBackground puts the user id, workout id and language code into the
 * GETWORKOUTDETAIL URL and parses a 200 body with Gson into ret. On a non-200 status or a parse
 * error, ret becomes a new details object whose message holds the raw response text. The listener
 * therefore gets a non-null object on both of those paths.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftWorkoutDetails;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.util.Locale;

public class LApiGetWorkoutDetail extends LApiBase {
	public interface GetWorkoutDetailListner {
		void onGetWorkoutDetails(Boolean success, LiftWorkoutDetails info);
	}

	public LiftWorkoutDetails ret;
	private final GetWorkoutDetailListner mCB;
	private final int mWoId;
	/**
	 * Read from storage in the constructor, so the request uses the user id that was current when
	 * the task was built.
	 */
	private String userId;
	
	public LApiGetWorkoutDetail(LiftApiServer server, GetWorkoutDetailListner cb, LLStorage storage, int woId) {
		super(server,storage);
		mCB = cb;
		userId = storage.getUserId();
		mWoId = woId;
	}

	@Override
	protected Boolean doInBackground(Object... arg0) {		
		// Locale.getDefault().getLanguage() gives a lowercase code such as en, which goes into the
		// URL after the workout id.
		LiftHttpDataRet ret = getDataFromServer(String.format(mLS.GETWORKOUTDETAIL(),userId,mWoId, Locale.getDefault().getLanguage()), getTokenAndClubHeader());
		boolean ok = false;
				
		if (ret.statusCode == HttpURLConnection.HTTP_OK) {			
			LiftLog.v("Get Workout detail success");
			try {
				Gson gson = LiftGson.create();
				this.ret = new LiftWorkoutDetails();
				Type infoType = new TypeToken<LiftWorkoutDetails>() {
				}.getType();
				// An empty body makes Gson return null here, so ok can be true while ret is null.
				this.ret = gson.fromJson(ret.mStrData, infoType);
				ok = true;
			} catch (Exception ex) {
				LiftLog.e("Exception parsing JSON.", ex);
				this.ret = new LiftWorkoutDetails();
				// The body that could not be parsed is kept in message so the listener can show or
				// log what the server sent.
				this.ret.message = ret.mStrData;
			}
		} else {
			this.ret = HandleErrorMessage(ret);
		}		
		// Reports true only when the body was parsed. On both failure paths ret is a fresh details
		// object that carries the raw response in message.
		return ok;
	}
	
	/**
	 * Builds the error result for a non-200 response, stores it in the ret field and returns that
	 * same object. The assignment at the call site therefore sets the field to the value it
	 * already holds.
	 */
	private LiftWorkoutDetails HandleErrorMessage(LiftHttpDataRet ret) {
		this.ret = new LiftWorkoutDetails();
		this.ret.message = ret.mStrData;
		
		return this.ret;
	}
	
	@Override
	protected void onPostExecute(final Boolean success) {		
		if (mCB != null) {
			mCB.onGetWorkoutDetails(success, ret);
		}
		ApiWorker.removeScheduleNext(LApiGetWorkoutDetail.this);
	}
}
