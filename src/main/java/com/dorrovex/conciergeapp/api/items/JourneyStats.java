/*
 * Holds journey totals whose time and calorie values may arrive as numbers or strings; the getters
 * parse them and return 0 when parsing fails.
 */
package com.dorrovex.conciergeapp.api.items;

public class JourneyStats {

	public int totalSessions;
	public Object totalTimeSeconds;            // int or string
	public Object totalCalories;

	public int getTotalTimeSeconds()
	{
		try {
			return Double.valueOf(Double.parseDouble(String.valueOf(totalTimeSeconds))).intValue();

		} catch (Exception e)
		{
			return 0;
		}
	}

	public int getTotalCalories()
	{
		try {
			 return Integer.parseInt(totalCalories.toString());

		} catch (Exception e)
		{
			return 0;

		}
	}
}
