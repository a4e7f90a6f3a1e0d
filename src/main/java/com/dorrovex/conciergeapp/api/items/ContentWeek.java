/*
 * Groups a week's workouts under a week index and counts them by summing each WeekWorkouts entry's
 * count, giving 0 when journeyContent is null.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.List;

public class ContentWeek {
	public int weekIndex;
	public List<WeekWorkouts> journeyContent;

	public int getWorkoutsCount() {
		int result = 0;
		if (journeyContent != null) for (WeekWorkouts week : journeyContent) result += week.getWorkoutsCount();
		return result;
	}
}
