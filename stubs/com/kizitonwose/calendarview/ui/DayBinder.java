// Small working replacement of CalendarView 1.x (com.kizitonwose.calendarview, not served here):
// makes a container for each day view and binds a day to it.
package com.kizitonwose.calendarview.ui;

import android.view.View;

import com.kizitonwose.calendarview.model.CalendarDay;

public interface DayBinder<T extends ViewContainer> {

    T create(View view);

    void bind(T container, CalendarDay day);
}
