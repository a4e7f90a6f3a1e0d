/*
 * Builds a closed, completed session record for one activity, with durations and calories kept in
 * string-keyed maps. The first constructor also fills the date strings and the activity
 * parameters. The second constructor fills only the duration and a calorie entry.
 */
package com.dorrovex.conciergeapp.api.items;

import com.dorrovex.conciergeapp.utils.TimeToString;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DorroVexData {
    public String status;
    public String close_reason;
    public String session_id;
    public String start_date;
    public String end_date;
    public SaveProgram program;
    public int template_program_id;
    public Map<String, Integer> params;
    public Map<String, String> paramDates;
    public Map<String, Integer> userCaloriesBurned;
    public Object flags;
    public Map<String, Integer> activityParameters;
    public Object error;

    /**
     * end_date is start plus duration seconds: for example, duration 1800 gives an end 30 minutes
     * after startDate. Both dates go through TimeToString.stringFromDate.
     */
    public DorroVexData(Date startDate, String activityId, int duration, int calories, boolean isInfite) {
        status = "closed";
        close_reason = "session_completed";

        params = new HashMap<>();
        params.put("activityDuration", duration);

        paramDates = new HashMap<>();
        paramDates.put("activityStartDate", TimeToString.stringFromDate(startDate));

        activityParameters = new HashMap<>();
        // The value passed as calories is stored under "steps" only when isInfite is true;
        // otherwise activityParameters stays an empty map.
        if (isInfite) activityParameters.put("steps", calories);

        userCaloriesBurned = new HashMap<>();
        // Records activityId with 0 here, whatever calories holds.
        userCaloriesBurned.put(activityId, 0);

        start_date = TimeToString.stringFromDate(startDate);
        end_date = TimeToString.stringFromDate(new Date(startDate.getTime() + duration * 1000));
    }

    /**
     * Leaves the dates, paramDates, activityParameters, program and flags null, and assigns error.
     */
    public DorroVexData(String activityId, int duration, int calories) {
        status = "closed";
        close_reason = "session_completed";
        error = "";

        params = new HashMap<>();
        params.put("activityDuration", duration);

        userCaloriesBurned = new HashMap<>();
        userCaloriesBurned.put(activityId, calories);
    }
}
