// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// which month a shown day belongs to.
package com.kizitonwose.calendarview.model;

public enum DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
