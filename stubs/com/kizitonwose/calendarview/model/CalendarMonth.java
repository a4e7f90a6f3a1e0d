// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// one page of the calendar: a month (or, without month boundaries, a run of weeks) as rows of
// seven days.
package com.kizitonwose.calendarview.model;

import java.time.YearMonth;
import java.util.List;

public final class CalendarMonth {

    private final YearMonth yearMonth;
    private final List<List<CalendarDay>> weekDays;

    public CalendarMonth(YearMonth yearMonth, List<List<CalendarDay>> weekDays) {
        this.yearMonth = yearMonth;
        this.weekDays = weekDays;
    }

    public YearMonth getYearMonth() {
        return yearMonth;
    }

    public List<List<CalendarDay>> getWeekDays() {
        return weekDays;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarMonth)) return false;
        CalendarMonth other = (CalendarMonth) o;
        return yearMonth.equals(other.yearMonth) && weekDays.equals(other.weekDays);
    }

    @Override
    public int hashCode() {
        return yearMonth.hashCode() * 31 + weekDays.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarMonth { yearMonth = " + yearMonth + ", weeks = " + weekDays.size() + "}";
    }
}
