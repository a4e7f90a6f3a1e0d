/*
 * Fetches three sets of session statistics from the server one after another and hands them to a
 * listener. doInBackground requests the group stats, then the personal stats, then the automated
 * stats, and parses each body with Gson into its own field. The automated request is made only
 * when the stored UI mode carries the journey flag. The first non-200 status or parse error
 * returns false at once. onPostExecute passes the success flag and the three results to the
 * callback, then calls ApiWorker.removeScheduleNext with this task.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftStatsRet;
import com.dorrovex.conciergeapp.api.items.LiftUserInfo;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.lang.reflect.Type;

public class LApiGetSessionStats extends LApiBase {

	public interface GetSessionStats {
		void onGetStats(Boolean success, LiftStatsRet ret,
				LiftStatsRet ret2, LiftStatsRet ret3);
	}
	public LiftStatsRet retAutomated;
	public LiftStatsRet retGroup;
	public LiftStatsRet retPersonal;
	private final GetSessionStats mCB;
	/**
	 * UI mode flags are read from storage once, in the constructor, so changing storage later does
	 * not affect a task already built.
	 */
	private int bModeUI;

	public LApiGetSessionStats(LiftApiServer server, GetSessionStats cb, LLStorage storage){	
		super(server, storage);
		mCB = cb;
		bModeUI = storage.getUIMode2();
	}

	@Override
	protected Boolean doInBackground(Object... arg0) {
		LiftLog.v("get User Info");
		// Each request puts a stats scope (group, pt, automated) into the same GETSTATS template
		// and sends only the token header.
		LiftHttpDataRet ret = getDataFromServer(String.format(mLS.GETSTATS(), "group"), getTokenHeader());
		if (ret.statusCode != 200) {
			// Failing here leaves all three results null. A failure on a later request keeps the
			// results parsed before it, and the listener still receives them with success false.
			return false;
		}
		LiftLog.v("get Stats success");
		try {
			Gson gson = LiftGson.create();
			Type infoType = new TypeToken<LiftStatsRet>(){}.getType();
			retGroup = gson.fromJson(ret.mStrData, infoType);
		} catch (Exception ex) {
			LiftLog.e("Exception parsing JSON.", ex);
			return false;
		}
		LiftHttpDataRet ret2 = getDataFromServer(String.format(mLS.GETSTATS(), "pt"), getTokenHeader());
		if (ret2.statusCode != 200) {
			return false;
		}
		LiftLog.v("get Stats success");
		try {
			Gson gson = LiftGson.create();
			Type infoType = new TypeToken<LiftStatsRet>(){}.getType();
			retPersonal = gson.fromJson(ret2.mStrData, infoType);
		} catch (Exception ex) {
			LiftLog.e("Exception parsing JSON.", ex);
			return false;
		}
		// The test needs every bit of I_JOURNEY set in the mode. Otherwise the automated request
		// is skipped, retAutomated stays null and the task still returns true.
		if((bModeUI & LiftUserInfo.I_JOURNEY) == LiftUserInfo.I_JOURNEY) {
			LiftHttpDataRet ret3 = getDataFromServer(String.format(mLS.GETSTATS(), "automated"), getTokenHeader());
			if (ret3.statusCode != 200) {
				return false;
			}
			LiftLog.v("get Stats success");
			try {
				Gson gson = LiftGson.create();
				Type infoType = new TypeToken<LiftStatsRet>(){}.getType();
				retAutomated = gson.fromJson(ret3.mStrData, infoType);
			} catch (Exception ex) {
				LiftLog.e("Exception parsing JSON.", ex);
				return false;
			}
		}
		return true;		
	}

	@Override
	protected void onPostExecute(final Boolean success) {
		if (mCB != null) {
			// The arguments are passed as personal, group, automated. Implementations therefore
			// receive personal stats in ret, group stats in ret2 and automated stats in ret3.
			mCB.onGetStats(success,retPersonal,retGroup,retAutomated);
		}
		ApiWorker.removeScheduleNext(this);
	}
}
