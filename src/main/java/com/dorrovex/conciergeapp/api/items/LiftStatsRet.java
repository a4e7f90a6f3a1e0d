/*
 * Holds three string fields. Only sessionCount has a getter and setter, so appointmentType and
 * pageSize have no accessors here.
 */
package com.dorrovex.conciergeapp.api.items;

public class LiftStatsRet {
    private String appointmentType;
    private String sessionCount;
    private String pageSize;

    public String getSessionCount() {
        return sessionCount;
    }

    public void setSessionCount(String sessionCount) {
        this.sessionCount = sessionCount;
    }
}
