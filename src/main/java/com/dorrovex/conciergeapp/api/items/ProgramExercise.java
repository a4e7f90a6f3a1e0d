/*
 * Holds one exercise of a recorded program and turns its display time into a short label.
 */
package com.dorrovex.conciergeapp.api.items;

import android.content.Context;

import com.dorrovex.LiftReminder.R;

public class ProgramExercise {

	public int id;
	public int start_time;
	public int end_time;
	public int exerciseId;
	public int length;
	public String name;
	public String display_time;
	public boolean skipped;
	public int reps;

	public String getDispalyType(Context context) {
		if (skipped) {
			return context.getString(R.string.skipped);
		}
		String dispType = "--";
		try {
			// With " (1)" present, keeps the text before the first space, so "45 (1)" becomes
			// "45"; a null display_time throws inside the try and yields "--".
			if (display_time.contains(" (1)")) {
				dispType = display_time.split(" ")[0];
			} else {
				dispType = display_time;
			}
		} catch (Exception ex) {
		}
		return dispType;
	}
}
