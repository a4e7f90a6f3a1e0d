/*
 * Lists three schedule modes: All, Group and Broadcast.
 */
package com.dorrovex.conciergeapp.api.items;

public enum ScheduleMode {
	All, Group, Broadcast
}
