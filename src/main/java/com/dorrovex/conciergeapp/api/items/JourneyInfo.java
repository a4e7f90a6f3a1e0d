/*
 * Holds one locale's name and description for a journey.
 */
package com.dorrovex.conciergeapp.api.items;

public class JourneyInfo {
    public String locale;
    public String name;
    public String description;
}
