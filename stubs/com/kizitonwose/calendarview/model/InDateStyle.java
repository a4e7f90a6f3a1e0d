// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// which months show the previous month's days (in-dates) before their first day.
package com.kizitonwose.calendarview.model;

public enum InDateStyle {
    ALL_MONTHS, FIRST_MONTH, NONE
}
