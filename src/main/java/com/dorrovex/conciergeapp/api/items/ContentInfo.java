/*
 * Holds workout and session ids with a start date kept as a string.
 */
package com.dorrovex.conciergeapp.api.items;

public class ContentInfo {
	public int workoutId;
	public int sessionId;
	public String startDate;
}
