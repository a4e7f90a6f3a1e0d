/*
 * Books alex into group class 501 directly in the server's state, then cancels it from the row's
 * reserved button with text typed into the confirm dialog's message field. It checks that the
 * server removed alex and that the row shows its reserve button again.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancelAGroupClassWithAMessageTest extends ClassesScreens {

    @Test
    public void cancelAGroupClassWithAMessage() {
        // The state is edited before page(1) is shown, so the list loads the class already
        // reserved.
        appointment(501).clientIds.add(ALEX);
        View page = page(1);
        click(row(page, "Morning Yoga").findViewById(R.id.reserved_button));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) dialog();
        ((TextView) confirm.findViewById(R.id.message)).setText("Sorry, a meeting");
        click(confirm.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        waitFor("request sent", () -> string(R.string.request_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(appointment(501).clientIds.contains(ALEX));
        // The row changes only after the list reloads, so it is polled.
        waitFor("the reservable row", () -> shows(row(page, "Morning Yoga"), R.id.toreserve_button));
    }
}
