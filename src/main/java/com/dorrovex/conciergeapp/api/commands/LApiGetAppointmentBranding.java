/*
 * Fetches the list of name-and-type entries for one appointment id and reports it to a listener.
 * doInBackground fills the URL pattern from mLS with mAppointmentId, sends the token and club
 * headers, and parses the body into the public field ret. onPostExecute then passes the Boolean
 * outcome and ret to the listener, which may be null, and always calls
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
import com.dorrovex.conciergeapp.api.items.LiftAppointmentNameType;
import com.dorrovex.conciergeapp.utils.LiftGson;
import com.dorrovex.conciergeapp.utils.LiftLog;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

public class LApiGetAppointmentBranding extends LApiBase {

	private final GetAppointmentBrandingListner mCB;
	public List<LiftAppointmentNameType> ret;
	private String mAppointmentId;

	public LApiGetAppointmentBranding(LiftApiServer server, GetAppointmentBrandingListner cb,
									  LLStorage storage, String appointmentId) {
		super(server, storage);
		mCB = cb;
		mAppointmentId = appointmentId;
	}

	@Override
	protected Boolean doInBackground(Object... params) {
		LiftLog.v("get Appointments Types");
		boolean rc = true;
		LiftHttpDataRet ld = getDataFromServer(
				String.format(mLS.GETAPPOINTMENT_BRANDING(), mAppointmentId),
				getTokenAndClubHeader());
		// Only HTTP 200 with a body that parses to a list yields true. A JSON parse failure is
		// logged.
		if(ld.statusCode == HttpURLConnection.HTTP_OK) {
			LiftLog.v("get Appointments Types success");
			try {
				Gson gson = LiftGson.create();
				java.lang.reflect.Type myt = new TypeToken<ArrayList<LiftAppointmentNameType>>(){}.getType();
				// A parse exception is only logged, so ret stays null and the return below gives
				// false.
				ret = gson.fromJson(ld.mStrData, myt);

			} catch (Exception e) {
				LiftLog.e("Exception parsing JSON.", e);

			}
		}
		else {
			rc=false;
		}
		// Gson returns null for an empty body, so a 200 with no content still reports false here.
		return rc && ret != null;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		if (mCB != null) {
			// The entries belong to one appointment, so they go to the listener alone and leave
			// the stored workout types as they are.
			mCB.onGetApointmentBranding(result, ret);
		}
		// This is reached even when mCB is null, so it runs on every completion.
		ApiWorker.removeScheduleNext(this);
	}

	public interface GetAppointmentBrandingListner {
		void onGetApointmentBranding(Boolean result, List<LiftAppointmentNameType> appointmentTypes);

	}
}
