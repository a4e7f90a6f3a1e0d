/*
 * Checks two reserve failures in turn on the same page. HIIT Express is reserved through its
 * dialog and must end in the class-full toast. Morning Yoga is then reserved with alex's server
 * credits set to zero, which must bring up an out-of-credit dialog after the reserve dialog.
 * Finally it checks that appointment 501 did not gain ALEX.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ReserveFailuresShowTheirMessagesTest extends ClassesScreens {

    @Test
    public void reserveFailuresShowTheirMessages() {
        appointment(502).date = appointment(501).date; // the list shows the first day with classes
        View page = page(1);
        click(row(page, "HIIT Express").findViewById(R.id.toreserve_button));
        click(dialog().findViewById(R.id.bt_reserve));
        waitFor("the class-full toast", () -> string(R.string.error_class_full).equals(ShadowToast.getTextOfLatestToast()));

        // The credits are set to zero on the server state only after the class-full wait, so the
        // first failure runs with the seeded credits.
        server.getState().userByEmail("alex@liftclub.test").credits = 0;
        click(row(page, "Morning Yoga").findViewById(R.id.toreserve_button));
        Dialog reserve = dialog();
        click(reserve.findViewById(R.id.bt_reserve));
        // The reserve dialog is kept in a local so the wait can tell when a different, newer
        // dialog has appeared. The next dialog() call then reads the message from that newer one.
        waitFor("the out-of-credit dialog", () -> ShadowDialog.getLatestDialog() != reserve);
        assertEquals(string(R.string.out_of_credit_message),
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        assertFalse(appointment(501).clientIds.contains(ALEX));
    }
}
