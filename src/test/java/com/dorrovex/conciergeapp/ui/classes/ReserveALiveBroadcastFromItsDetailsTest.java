/*
 * Reserves a class from its details view rather than from a dialog. It first checks that the Live
 * Core Blast row already shows as reserved, then taps Evening Stretch's reserve button and the
 * reserve button on the details view. It waits for appointment 504 to list ALEX and for the
 * Evening Stretch row to show its reserved button.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReserveALiveBroadcastFromItsDetailsTest extends ClassesScreens {

    @Test
    public void reserveALiveBroadcastFromItsDetails() {
        appointment(504).date = appointment(503).date; // the list shows the first day with classes
        View page = page(2);
        assertTrue(shows(row(page, "Live Core Blast"), R.id.reserved_button));
        click(row(page, "Evening Stretch").findViewById(R.id.toreserve_button));
        click(details().findViewById(R.id.toreserve_button));
        waitFor("the reservation", () -> appointment(504).clientIds.contains(ALEX));
        waitFor("the reserved row", () -> shows(row(page, "Evening Stretch"), R.id.reserved_button));
    }
}
