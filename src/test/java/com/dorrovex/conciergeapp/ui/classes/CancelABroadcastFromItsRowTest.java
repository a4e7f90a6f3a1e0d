/*
 * Cancels alex's booking of broadcast 503 from the reserved button on its row at pager position 2
 * and confirms the alert. It then checks that the server dropped alex from the class and that the
 * row switched back to its reserve button.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancelABroadcastFromItsRowTest extends ClassesScreens {

    @Test
    public void cancelABroadcastFromItsRow() {
        // the broadcast's dialog has no message field
        View page = page(2);
        click(row(page, "Live Core Blast").findViewById(R.id.reserved_button));
        AlertDialog confirm = (AlertDialog) dialog();
        // The positive button sends the cancel request; the toast shows it was sent before the
        // server state is checked.
        click(confirm.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor("request sent", () -> string(R.string.request_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(appointment(503).clientIds.contains(ALEX));
        // The list reloads after the request, so the change of button is polled.
        waitFor("the reservable row", () -> shows(row(page, "Live Core Blast"), R.id.toreserve_button));
    }
}
