/*
 * Opens broadcast 503's details screen from its row in my schedule (pager position 0) and cancels
 * it with the details screen's reserved button and the confirm alert. It then checks that the
 * server dropped alex and that the schedule no longer lists the class.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static com.dorrovex.conciergeapp.AppHost.waitFor;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CancelMyBroadcastFromItsDetailsTest extends ClassesScreens {

    @Test
    public void cancelMyBroadcastFromItsDetails() {
        View page = page(0);
        click(row(page, "Live Core Blast"));
        View details = details();
        click(details.findViewById(R.id.reserved_button));
        androidx.appcompat.app.AlertDialog confirm = (androidx.appcompat.app.AlertDialog) dialog();
        click(confirm.getButton(androidx.appcompat.app.AlertDialog.BUTTON_POSITIVE));
        // The toast confirms the request was sent before the server state is read.
        waitFor("request sent", () -> string(R.string.request_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(appointment(503).clientIds.contains(ALEX));
        // After the cancel the schedule reloads and the class leaves the list entirely, instead of
        // its button changing as in the other lists.
        waitFor("my schedule reloaded", () -> !titles(page).contains("Live Core Blast"));
    }
}
