package com.dorrovex.conciergeapp.api.items;

/**
 * A client signed up to an appointment. The app reads none of its fields.
 */
public class LApiAppointementClient {
}
