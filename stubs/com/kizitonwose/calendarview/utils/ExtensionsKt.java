// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// the date helpers callers use (Kotlin extension functions, seen from Java as statics).
package com.kizitonwose.calendarview.utils;

import java.time.LocalDate;
import java.time.YearMonth;

public final class ExtensionsKt {

    private ExtensionsKt() {
    }

    public static YearMonth getYearMonth(LocalDate date) {
        return YearMonth.of(date.getYear(), date.getMonth());
    }

    public static YearMonth getNext(YearMonth yearMonth) {
        return yearMonth.plusMonths(1);
    }
}
