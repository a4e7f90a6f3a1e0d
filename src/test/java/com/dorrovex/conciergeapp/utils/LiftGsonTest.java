/*
 * Checks how LiftGson reads dates, using a one-field class: an ISO string with an offset, a number
 * read as epoch milliseconds, and unreadable text, which gives the epoch start instead of an
 * error.
 */
package com.dorrovex.conciergeapp.utils;

import static org.junit.Assert.assertEquals;

import com.google.gson.annotations.SerializedName;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

public class LiftGsonTest {

    static class Item {
        @SerializedName("start")
        Date start;
    }

    @Test
    public void readsServerDatesAsTheAppNeeds() {
        Item parsed = LiftGson.create().fromJson("{\"start\":\"2026-03-04T05:06:07+00:00\"}", Item.class);
        // Calendar reads the date in the JVM's default time zone, so the hour check passes only
        // where that zone puts the instant at hour 5.
        Calendar c = Calendar.getInstance();
        c.setTime(parsed.start);
        assertEquals(2026, c.get(Calendar.YEAR));
        assertEquals(Calendar.MARCH, c.get(Calendar.MONTH));
        assertEquals(4, c.get(Calendar.DAY_OF_MONTH));
        assertEquals(5, c.get(Calendar.HOUR_OF_DAY));
        assertEquals(7, c.get(Calendar.SECOND));

        assertEquals(new Date(1234L), LiftGson.create().fromJson("{\"start\":1234}", Item.class).start);
        assertEquals(new Date(0), LiftGson.create().fromJson("{\"start\":\"not a date\"}", Item.class).start);
    }
}
