/*
 * Looks up server data for the connection that belongs to a video Stream. The connection id is
 * read from the stream at construction, and the request adds the session id when storage has a
 * nonzero one. A parsed result gets the original Stream attached before the listener receives it.
 */
package com.dorrovex.conciergeapp.api.commands;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorrovex.conciergeapp.api.ApiWorker;
import com.dorrovex.conciergeapp.api.LApiBase;
import com.dorrovex.conciergeapp.api.LLStorage;
import com.dorrovex.conciergeapp.api.LiftApiServer;
import com.dorrovex.conciergeapp.api.LiftHttpDataRet;
import com.dorrovex.conciergeapp.api.items.LiftGetConnectionIdRet;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;
import com.opentok.android.Stream;

import java.net.HttpURLConnection;

public class LApiGetConnectionId extends LApiBase {

	public LiftGetConnectionIdRet ret;
	private final LApiGetConnectionIdListner mCB;
	public String mConnectionId;
	private Stream mSt;

	public LApiGetConnectionId(LiftApiServer server, LApiGetConnectionIdListner cb, LLStorage storage, Stream st) {
		super(server, storage);
		mCB = cb;
		mSt = st;
		// This is read immediately, so the stream and its connection must be non-null when the
		// command is built.
		mConnectionId = mSt.getConnection().getConnectionId();
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		LiftLog.v("LApiGetConnectionId");
		// rc stays false unless a result was parsed from a successful response.
		boolean rc = false;

		LiftHttpDataRet httpRet = null;
		int sessionId = mLS.getSessionId();
		String inwait = "";
		// A session id of 0 adds nothing. A value of 42 gives "?sessionId=42", which is appended
		// to the connection id and fills the second format slot.
		if (sessionId != 0) {
			inwait = "?sessionId=" + String.valueOf(sessionId);
		}

		httpRet = getDataFromServer(String.format(mLS.GETCONNECTIONID(), mLS.getUserId(), mConnectionId + inwait), getTokenAndClubHeader());
		if(httpRet.statusCode == HttpURLConnection.HTTP_OK) {
			LiftLog.v("LApiGetConnectionId success");
			try {

				Gson gson = LiftGson.create();
				java.lang.reflect.Type myt = new TypeToken<LiftGetConnectionIdRet>(){}.getType();
				ret = gson.fromJson(httpRet.mStrData, myt);
				rc = ret != null;

			} catch (Exception e) {
				LiftLog.e("Exception parsing JSON.", e);

			}
		}

		return rc;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (mCB != null){
			// ret stays null when the request or parsing failed
			if (ret != null) {
				// The stream is attached so the listener can link the result to the video stream
				// that triggered it.
				ret.stream = mSt;
			}
			mCB.onGetConnectionId(result, ret);
		}
		ApiWorker.removeScheduleNext(this);
	}

	public interface LApiGetConnectionIdListner {
		void onGetConnectionId(Boolean result, LiftGetConnectionIdRet ret);
	}
}
