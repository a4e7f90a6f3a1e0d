/*
 * Pairs a workout id with the time it was done, stamped in epoch milliseconds at construction;
 * after and before compare that instant with a date strictly.
 */
package com.dorrovex.conciergeapp.api;

import com.dorrovex.conciergeapp.api.items.LiftWorkout;

import java.util.Date;

public class JourneyDoneInfo
{
    private long execTime;
    private long woId;

    public JourneyDoneInfo() {
    }

    public JourneyDoneInfo(final  LiftWorkout w) {
        execTime = (new Date()).getTime();
        woId = w.getId();
    }

    /**
     * Equal instants make both after and before return false.
     */
    public boolean after(Date date)
    {
        Date d1 = new Date(execTime);
        return (d1.after(date));
    }
    public boolean before(Date date)
    {
        Date d1 = new Date(execTime);
        return (d1.before(date));
    }

    public void setExecTime(long execTime) {
        this.execTime = execTime;
    }

    public long getExecTime() {
        return execTime;
    }

    public long getWoId() {
        return woId;
    }

    public void setWoId(long woId) {
        this.woId = woId;
    }
}
