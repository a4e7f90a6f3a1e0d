package com.dorrovex.conciergeapp.ui.classes;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;
import com.kizitonwose.calendarview.CalendarView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CalendarShowsDotsFiltersByDayAndScrollsTest extends ClassesScreens {

    static String title(YearMonth month) {
        return DateTimeFormatter.ofPattern("MMMM, yyyy").format(month);
    }

    /** The day cell showing the day of the month on the calendar's shown page. */
    static View cell(CalendarView calendar, int day) {
        layout(calendar);
        for (View v : views(calendar, R.id.exOneDayText))
            if (((TextView) v).getText().toString().equals(String.valueOf(day)))
                return (View) v.getParent().getParent();
        throw new AssertionError("no day " + day);
    }

    @Test
    public void calendarShowsDotsFiltersByDayAndScrolls() {
        View page = page(0);
        row(page, "Personal Training");
        CalendarView calendar = page.findViewById(R.id.exOneCalendar);
        TextView month = page.findViewById(R.id.exTimeText);
        // my broadcast starts 20 minutes from now (the server replacement's data), so late at
        // night it is tomorrow
        int broadcastDay = LocalDateTime.now().plusMinutes(20).getDayOfMonth();

        // the weekday legend, from the locale's first day (Sunday here)
        android.widget.LinearLayout legend = page.findViewById(R.id.legendLayout);
        assertEquals("SUN", ((TextView) legend.getChildAt(0)).getText().toString());
        assertEquals("SAT", ((TextView) legend.getChildAt(6)).getText().toString());

        // a dot on the day of my broadcast; a tap on it keeps that day's classes only
        View broadcastCell = cell(calendar, broadcastDay);
        assertEquals(View.VISIBLE, broadcastCell.findViewById(R.id.exThreeDotView).getVisibility());
        click(broadcastCell);
        assertEquals(List.of("Live Core Blast"), titles(page));

        // the month text expands the week to its month; the arrows go from month to month
        int day = calendar.getDaySize().getHeight();
        click(month);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(6 * day, calendar.getLayoutParams().height);
        assertEquals(title(YearMonth.now()), month.getText().toString());
        click(page.findViewById(R.id.exRightAction));
        assertEquals(title(YearMonth.now().plusMonths(1)), month.getText().toString());
        click(page.findViewById(R.id.exLeftAction));
        assertEquals(title(YearMonth.now()), month.getText().toString());
        click(month);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(day, calendar.getLayoutParams().height);
    }
}
