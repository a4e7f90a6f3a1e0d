/*
 * Builds an activity record from an external fitness session. It passes the value, activity type
 * id and intensity to the superclass constructor, then fills the inherited date fields and the
 * parameter maps.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class FitSessionData extends DorroVexData {
	public Map<String, String> nativeActivity;

	public FitSessionData(String value,
						  Date startDate, Date endDate,
						  int liftActivityTypeId,
						  int intensity,
						  String activityType,
						  String stringUUID){
		super(value, liftActivityTypeId, intensity);

		// nativeActivity holds a fixed source label together with the caller's activity type and
		// UUID strings.
		nativeActivity = new HashMap<>();
		nativeActivity.put("externalActivitySource", "Google");
		nativeActivity.put("externalActivityType", activityType);
		nativeActivity.put("externalActivityUUID", stringUUID);

		start_date = TimeToString.stringFromDate(startDate);
		end_date = TimeToString.stringFromDate(endDate);

		// Each date is formatted once by TimeToString.stringFromDate and stored under both an
		// activity-specific key and a generic key, so each pair of values matches. This replaces
		// whatever paramDates the superclass constructor set.
		paramDates = new HashMap<>();
		paramDates.put("activityStartDate", start_date);
		paramDates.put("activityEndDate", end_date);
		paramDates.put("startDate", start_date);
		paramDates.put("endDate", end_date);
	}
}
