/*
 * With alex's schedule loaded, clears every booking of classes 503 and 505 on the server and
 * refreshes. It checks that the empty state appears with its start button, and that this button
 * switches the pager to position 1.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EmptyScheduleButtonOpensTheGroupClassesTabTest extends ClassesScreens {

    @Test
    public void emptyScheduleButtonOpensTheGroupClassesTab() throws Exception {
        View page = page(0);
        // Waits for the first load, so the refresh is what picks up the cleared bookings.
        row(page, "Live Core Blast");
        appointment(503).clientIds.clear();
        appointment(505).clientIds.clear();
        pull(page);
        RecyclerView list = page.findViewById(R.id.list);
        // The empty state has no titles but a visible start button; both conditions are polled
        // together.
        waitFor("the empty state", () -> titles(page).isEmpty() && !views(list, R.id.bt_startschedule).isEmpty());
        click(views(list, R.id.bt_startschedule).get(0));
        assertEquals(1, ((ViewPager2) main.findViewById(R.id.pager)).getCurrentItem());
    }
}
