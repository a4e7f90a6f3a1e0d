/*
 * Holds the views of one calendar day cell and, when tapped, toggles its date in the owning
 * fragment's selection.
 */
package com.dorrovex.conciergeapp.ui.classes;

import android.view.View;
import android.widget.TextView;

import com.kizitonwose.calendarview.model.CalendarDay;
import com.kizitonwose.calendarview.model.DayOwner;
import com.kizitonwose.calendarview.ui.ViewContainer;
import com.dorrovex.LiftReminder.R;

class DayViewContainer extends ViewContainer {




    /**
     * Set by the fragment's binder on every bind; the click listener reads it, so a cell must be
     * bound before it is tapped.
     */
    CalendarDay day;
    final TextView textView;
    final View dotView;
    final CalendarFragment calendarFragment;
    public DayViewContainer(CalendarFragment cf, View view) {
        super(view);
        calendarFragment=cf;
        textView = view.findViewById(R.id.exOneDayText);
        dotView =  view.findViewById(R.id.exThreeDotView);

        view.setOnClickListener(v-> {
            // Only days of the shown month toggle; the day is then redrawn and the same selection
            // list is posted to calendarUpdate.
            if (day.getOwner() == DayOwner.THIS_MONTH) {
                if (calendarFragment.selectedDates.contains(day.getDate())) {
                    calendarFragment.selectedDates.remove(day.getDate());
                } else {
                    calendarFragment.selectedDates.add(day.getDate());
                }
                calendarFragment.exOneCalendar.notifyDayChanged(day);
                calendarFragment.calendarUpdate.setValue(calendarFragment.selectedDates);
            }
        });
    }
}
