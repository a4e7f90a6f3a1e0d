/*
 * Books ALEX on broadcast appointment 504 and taps join on its Evening Stretch row. It expects an
 * appcompat notice dialog with a title view and an OK negative button, and no started activity.
 */
package com.dorrovex.conciergeapp.ui.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.dorrovex.LiftReminder.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TooEarlyToJoinABroadcastTest extends ClassesScreens {

    @Test
    public void tooEarlyToJoinABroadcast() throws Exception {
        // booked on tomorrow's broadcast: more than 30 minutes before its start
        appointment(504).clientIds.add(ALEX);
        View page = page(0);
        row(page, "Live Core Blast");
        pull(page);
        click(row(page, "Evening Stretch").findViewById(R.id.join_session_button));
        androidx.appcompat.app.AlertDialog notice = (androidx.appcompat.app.AlertDialog) dialog();
        assertNotNull(notice.findViewById(R.id.dialogTitle));
        assertEquals(string(R.string.button_dlg_ok),
                notice.getButton(androidx.appcompat.app.AlertDialog.BUTTON_NEGATIVE).getText().toString());
        // No started activity shows that joining did not go ahead while the broadcast is too far
        // off.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
