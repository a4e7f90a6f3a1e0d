package com.dorrovex.conciergeapp.api.items;

/**
 * An appointment (workout) type: its id, its display name and a description.
 */
public class LiftAppointmentNameType {
    private int id;
    private String type;
    private String description;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }
}
