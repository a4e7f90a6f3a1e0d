package com.dorrovex.conciergeapp.api.items;

/**
 * An appointment as listed in the public sessions answer. The app reads none of its fields.
 */
public class LiftAppointment {
}
