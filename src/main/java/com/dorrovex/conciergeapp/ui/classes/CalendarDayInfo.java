package com.dorrovex.conciergeapp.ui.classes;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * One calendar day and the appointment times that fall on it.
 */
public class CalendarDayInfo {
    private final LocalDate day;
    private final List<Date> dates = new ArrayList<>();

    public CalendarDayInfo(LocalDate day) {
        this.day = day;
    }

    public void addDate(Date date) {
        dates.add(date);
    }

    /**
     * The day of the date in the device's time zone.
     */
    public static LocalDate getLocalDate(Date date) {
        return date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }
}
