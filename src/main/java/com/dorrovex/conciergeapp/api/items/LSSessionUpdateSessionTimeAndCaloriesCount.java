/*
 * A session's elapsed seconds and calories, ping values, and per-client calorie totals keyed by
 * string in a synchronized Hashtable.
 */
package com.dorrovex.conciergeapp.api.items;

import java.util.Date;
import java.util.Hashtable;
import java.util.List;

public class LSSessionUpdateSessionTimeAndCaloriesCount {
	public int seconds;
	public double calories;
	public int kAveragePing;
	public String kPingID;
	public Date kTrainerTimePing;
	public Hashtable<String,Double> caloriesBurnedForClients;

	private List<Object> timeComponents;

}
