package com.dorrovex.conciergeapp.api.items;

/**
 * One member of an appointment's member details. The app reads none of its fields.
 */
public class LiftMemberDetailsItem {
}
