/*
 * Reserves a group class by tapping its row's reserve button and then the reserve button in the
 * dialog that opens. It waits until the row shows its reserved button, then checks that
 * appointment 501 lists ALEX as a client and that alex's credits on the server are 4.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReserveAGroupClassThroughItsDialogTest extends ClassesScreens {

    @Test
    public void reserveAGroupClassThroughItsDialog() {
        View page = page(1);
        click(row(page, "Morning Yoga").findViewById(R.id.toreserve_button));
        click(dialog().findViewById(R.id.bt_reserve));
        waitFor("the reserved row", () -> shows(row(page, "Morning Yoga"), R.id.reserved_button));
        assertTrue(appointment(501).clientIds.contains(ALEX));
        assertEquals(4, server.getState().userByEmail("alex@liftclub.test").credits);
    }
}
