/*
 * Books alex into class 501 and checks that on the group classes page its row shows the reserved
 * button, while the row for HIIT Express shows the reserve button.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupClassesMarkMyReservedRowsTest extends ClassesScreens {

    @Test
    public void groupClassesMarkMyReservedRows() {
        // Edited before page(1) is shown, so the first load already sees the booking.
        appointment(501).clientIds.add(ALEX);
        appointment(502).date = appointment(501).date; // the list shows the first day with classes
        View page = page(1);
        assertTrue(shows(row(page, "Morning Yoga"), R.id.reserved_button));
        assertTrue(shows(row(page, "HIIT Express"), R.id.toreserve_button));
    }
}
