/*
 * Builds the record of a finished session; setInfo fills every field at once, marking it closed
 * with reason session_completed and formatting both dates as strings through TimeToString.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.Date;
import java.util.Map;

public class SaveWorkout {
	public String session_id;
	public int template_program_id;
	public SaveProgram program;
	public Object flags;
	public String status;
	public String close_reason;
	public Object error;
	public String start_date;
	public String end_date;

	public transient Date programStarted;
	public transient Date programEnd;

	public Map<String, Integer> userCaloriesBurned;

	public SaveWorkout() {
	}

	public void setInfo(int aProgramId, SaveProgram aProgram, Date aStarted, Date aEnd, Map<String, Integer> aCaloreis) {
		session_id = null;
		template_program_id = aProgramId;
		program = aProgram;
		flags = null;
		status = "closed";
		close_reason = "session_completed";
		error = null;
		start_date = TimeToString.stringFromDate(aStarted);
		end_date = TimeToString.stringFromDate(aEnd);

		// The calorie map is stored as the same reference, not copied.
		userCaloriesBurned = aCaloreis;

		// Keeps the original Date objects beside their string forms; being transient, they are
		// left out of Java serialization.
		programStarted = aStarted;
		programEnd = aEnd;
	}

	public Map<String, Integer> getCalories() {
		return this.userCaloriesBurned;
	}

}
